/*
 * Sets the entity's selected_waifu player variable to 30, and does so only when the world is
 * server-side.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonTogaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns at once, so no variable data is read or written.
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			(entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu = 30;
			(entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
	}
}
