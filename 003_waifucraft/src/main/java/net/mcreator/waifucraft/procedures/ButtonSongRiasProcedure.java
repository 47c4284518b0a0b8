/*
 * Plays the song_rias sound and shows a note particle when a server-side entity holds an item
 * tagged waifucraft:ocarinas in its main hand. It then sets a 180-tick cooldown on both ocarina
 * items. Any player has its open container closed afterwards, whether or not the song played. A
 * null entity or a client-side world does nothing.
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

public class ButtonSongRiasProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// Only the main hand is tested; a non-living entity counts as holding nothing and
			// skips the song.
			if ((entity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_rias")), SoundSource.RECORDS, 1, 1);
					} else {
						_level.playLocalSound(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5,
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_rias")), SoundSource.RECORDS, 1, 1, false);
					}
				}
				// One NOTE particle appears two blocks above the entity, with zero spread and
				// speed 1.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.NOTE, (entity.getX()), (entity.getY() + 2), (entity.getZ()), 1, 0, 0, 0, 1);
				if (entity instanceof Player _player) {
					// 180 ticks is 9 seconds at 20 ticks per second, applied to both ocarinas so
					// switching items does not skip the wait.
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA.get()), 180);
				}
				if (entity instanceof Player _player) {
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA_OF_TIME.get()), 180);
				}
			}
			if (entity instanceof Player _player) {
				// This sits outside the ocarina check, so the screen closes even when no song
				// plays.
				_player.closeContainer();
			}
		}
	}
}
