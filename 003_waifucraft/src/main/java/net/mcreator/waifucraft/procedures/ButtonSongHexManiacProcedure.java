/*
 * When run on the server with an entity holding a waifucraft:ocarinas item in its main hand, plays
 * song_hex_maniac at the entity, sends a note particle and sets a 180-tick cooldown on both
 * ocarina items. Player entities then have their container closed.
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

public class ButtonSongHexManiacProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Offsets are added before BlockPos.containing floors the values, so x =
						// 5.6 becomes 6.1 and the sound comes from block 6.
						_level.playSound(null, BlockPos.containing(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_hex_maniac")), SoundSource.RECORDS, 1, 1);
					} else {
						_level.playLocalSound(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5,
								(BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_hex_maniac"))), SoundSource.RECORDS, 1, 1, false);
					}
				}
				// One NOTE particle with zero spread and speed 1, 2 blocks above the feet.
				if (world instanceof ServerLevel _level) {
					_level.sendParticles(ParticleTypes.NOTE, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 1);
				}
				// 180 ticks is 9 seconds at 20 ticks per second.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA.get()), 180);
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA_OF_TIME.get()), 180);
			}
			// Closing sits outside the ocarina check, so it happens whether or not a song played.
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
