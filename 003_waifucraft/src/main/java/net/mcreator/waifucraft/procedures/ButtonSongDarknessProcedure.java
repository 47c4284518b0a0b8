/*
 * On the server, plays the song_darkness sound if the entity's main-hand item is tagged
 * waifucraft:ocarinas, sends one note particle above it and gives both ocarina items a 180-tick
 * cooldown. A player's open container is closed afterwards either way.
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

public class ButtonSongDarknessProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// A non-living entity is tested as ItemStack.EMPTY, which carries no tag, so it never
			// gets the song.
			if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// BlockPos.containing floors each offset coordinate, so x = 10.7 becomes
						// 11.2 and the sound plays from block 11; the null player sends the sound
						// to everyone nearby, the holder included.
						_level.playSound(null, BlockPos.containing(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_darkness")), SoundSource.RECORDS, 1, 1);
					} else {
						_level.playLocalSound(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5,
								(BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_darkness"))), SoundSource.RECORDS, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					_level.sendParticles(ParticleTypes.NOTE, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 1);
				}
				// 180 ticks is 9 seconds at 20 ticks per second.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA.get()), 180);
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA_OF_TIME.get()), 180);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
