/*
 * Plays song_internet to nearby players when the caller holds an ocarina-tagged item in its main
 * hand, sends a single note particle two blocks over its head, and locks both ocarina items for 60
 * ticks. On the server side a player caller then has its open container closed, song or not.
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

public class ButtonSongInternetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any world access, so even the container close is skipped.
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// A non-living entity is tested with the empty stack in place of a held item.
			if ((entity instanceof LivingEntity _livingEntity5 ? _livingEntity5.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_internet")), SoundSource.RECORDS, 1, 1);
					} else {
						_level.playLocalSound(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5,
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_internet")), SoundSource.RECORDS, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					// A count of 1 with zero spread puts the particle exactly at the entity's x
					// and z; the last argument is the particle speed.
					_level.sendParticles(ParticleTypes.NOTE, entity.getX(), entity.getY() + 2, entity.getZ(), 1, 0, 0, 0, 1);
				}
				// 60 ticks is 3 seconds at 20 ticks per second, and it is applied to each ocarina
				// separately.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA.get()), 60);
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA_OF_TIME.get()), 60);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
