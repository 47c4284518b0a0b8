/*
 * On the server, an entity whose main hand holds an item tagged waifucraft:ocarinas triggers
 * song_glados, a single note particle over its head and a 160-tick cooldown on both ocarina items.
 * Any player passed in has its container closed at the end.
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

public class ButtonSongGladosProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before anything else, so no sound, particle or closing occurs.
		if (entity == null)
			return;
		// Every effect below, the container closing included, is skipped when the world is a
		// client.
		if (!world.isClientSide()) {
			if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The null player argument makes the sound reach all nearby listeners;
						// with y = 64.0 the +1 offset places it in block row 65.
						_level.playSound(null, BlockPos.containing(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_glados")), SoundSource.RECORDS, 1, 1);
					} else {
						_level.playLocalSound(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5,
								(BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_glados"))), SoundSource.RECORDS, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					_level.sendParticles(ParticleTypes.NOTE, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 1);
				}
				// 160 ticks is 8 seconds at 20 ticks per second.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA.get()), 160);
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA_OF_TIME.get()), 160);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
