/*
 * Server-side handler that sets the acting entity's selected_waifu player variable to 2 and marks
 * the variables dirty for syncing; a null entity or a client-side call changes nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonZeroTwoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables playerVariables = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				playerVariables.selected_waifu = 2;
				playerVariables.markSyncDirty();
			}
		}
	}
}
