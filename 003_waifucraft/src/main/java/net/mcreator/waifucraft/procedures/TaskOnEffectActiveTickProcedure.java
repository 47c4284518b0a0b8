/*
 * Runs on each tick of the TASK effect and ends a player's task near its close. On the server,
 * once the effect's remaining duration is 60 ticks or less and the player's task_active flag is
 * still set, it clears the flag, marks the variables for sync, and shows an action-bar message.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TaskOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing TASK effect counts as duration 0, so it also passes the 60-tick test. The
		// task_active check keeps the message from repeating on later ticks, because the flag is
		// cleared the first time.
		if ((!world.isClientSide() && entity instanceof Player
				&& ((entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(WaifucraftModMobEffects.TASK)
						? _livEnt1.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0) <= 60
						&& (entity.isAlive() && entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).task_active)))) {
			{
				boolean _setval = false;
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.task_active = _setval;
				_vars.markSyncDirty();
			}
			{
				final String _setval = "Your waifu has returned from her task!";
				{
					final boolean actionBar = true;
					if (entity instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal(_setval), actionBar);
					}
				}
			}
		}
	}
}
