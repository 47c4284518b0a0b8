/*
 * Server-side handler for the spawn button. It closes the player's open screen and turns away
 * players below 5 experience levels unless they have instabuild (creative). It also turns away a
 * player whose selected_waifu is 0. On success it takes 5 levels and damages the main-hand item by
 * 1 outside creative. It then hands a point one block above the player's feet to
 * ButtonSpawnWaifu2Procedure, sets a cooldown on BOOK_OF_LOVE, and plays a particle and a sound at
 * that point.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModParticleTypes;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ButtonSpawnWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity waifu = null;
		double ypos = 0;
		double zpos = 0;
		double xpos = 0;
		// Everything below runs only on the logical server, so a client-side call has no effect at
		// all.
		if (!world.isClientSide()) {
			if (entity instanceof Player _player)
				_player.closeContainer();
			// The check passes when the player has at least 5 levels or has instabuild. A
			// non-player entity counts as level 0 and is refused. Example: a survival player at
			// level 4 gets the message; at level 5 they continue.
			if (((entity instanceof Player _plr ? _plr.experienceLevel : 0) < 5) && (!((entity instanceof Player _plr) && _plr.getAbilities().instabuild))) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Not enough XP!"), true);
			} else {
				// A selected_waifu of 0 means nothing is selected and leads to the message in the
				// else branch.
				if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu != 0) {
					xpos = entity.getX();
					// The spawn point is one block above the player's feet. The particle and sound
					// use the same point.
					ypos = entity.getY() + 1;
					zpos = entity.getZ();
					if (entity instanceof Player _player)
						_player.giveExperienceLevels(-5);
					if (!((entity instanceof Player _plr) && _plr.getAbilities().instabuild)) {
						if (world instanceof ServerLevel _level)
							((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)).hurtAndBreak(1, _level, null, _stkprov -> {
							});
					}
					// The spawning itself is left to this procedure. The cooldown, particle and
					// sound below run only after it returns.
					ButtonSpawnWaifu2Procedure.execute(world, xpos, ypos, zpos, entity);
					if (entity instanceof Player _player)
						_player.getCooldowns().addCooldown((Item) WaifucraftModItems.BOOK_OF_LOVE.get(), 20);
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (WaifucraftModParticleTypes.GIRLY_POP.get()), xpos, ypos, zpos, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// A null player argument makes the sound play for every nearby player,
							// including the one who pressed the button.
							_level.playSound(null, BlockPos.containing(xpos, ypos, zpos),
									(SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(xpos, ypos, zpos, (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.illusioner.mirror_move")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("You must first select a waifu!"), true);
				}
			}
		}
	}
}
