/*
 * Marks a player as having an active task by setting the task_active flag in the player's attached
 * variables, only on the server side.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TaskEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call with no change.
		if (entity == null)
			return;
		// Client-side calls and non-player entities are skipped, so the flag is only written in
		// the server world.
		if (!world.isClientSide() && entity instanceof Player) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.task_active = true;
				_vars.markSyncDirty();
			}
		}
	}
}
