/*
 * Plays waifucraft:song_nezuko and one note particle when the entity's main-hand item is tagged
 * waifucraft:ocarinas, then blocks both ocarina items for 140 ticks. Any player's open container
 * is closed last. The method acts only on the server and only for a non-null entity.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ButtonSongNezukoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All effects are limited to the server side, and a client call leaves the world
		// unchanged.
		if (!world.isClientSide()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The null player means all nearby players hear the song, including the
						// entity that plays it.
						_level.playSound(null, BlockPos.containing(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_nezuko")), SoundSource.RECORDS, 1, 1);
					} else {
						_level.playLocalSound(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5,
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_nezuko")), SoundSource.RECORDS, 1, 1, false);
					}
				}
				// Sends a single note particle with no spread, two blocks above the entity's feet.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.NOTE, entity.getX(), entity.getY() + 2, entity.getZ(), 1, 0, 0, 0, 1);
				// 140 ticks is 7 seconds at 20 ticks a second. The cooldown covers both items, so
				// switching ocarinas gives no way around it.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA.get()), 140);
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA_OF_TIME.get()), 140);
			}
			// This sits outside the tag check, so any player's container closes.
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
