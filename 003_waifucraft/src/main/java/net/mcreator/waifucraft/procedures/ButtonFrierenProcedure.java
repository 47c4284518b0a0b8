/*
 * Sets the entity's selected_waifu player variable to 37 when called on the server side, and marks
 * the data dirty afterwards.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonFrierenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Returning early avoids calling getData on null, which would throw a
		// NullPointerException.
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			WaifucraftModVariables.PlayerVariables playerVars = (WaifucraftModVariables.PlayerVariables) entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
			playerVars.selected_waifu = 37;
			playerVars.markSyncDirty();
		}
	}
}
