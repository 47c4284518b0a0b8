/*
 * Plays the song_unhealing sound and a note particle for an entity holding a waifucraft:ocarinas
 * item in its main hand. It then puts both ocarina items on a 180-tick cooldown and closes the
 * player's container, doing all of it on the server.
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

public class ButtonSongUnhealingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The whole body is skipped on the client side, so a client call does nothing at all.
		if (!world.isClientSide()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))) {
				{
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// The sound point sits half a block along x and z and one block up
							// from the entity, then is floored to a block. For example, y 64.0
							// becomes 65.
							_level.playSound(null, BlockPos.containing(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_unhealing")), SoundSource.RECORDS, 1, 1);
						} else {
							_level.playLocalSound(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5,
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_unhealing")), SoundSource.RECORDS, 1, 1, false);
						}
					}
				}
				{
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.NOTE, entity.getX(), entity.getY() + 2, entity.getZ(), 1, 0, 0, 0, 1);
				}
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA.get()), 180);
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA_OF_TIME.get()), 180);
			}
			// The container closes even when the hand check failed.
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
