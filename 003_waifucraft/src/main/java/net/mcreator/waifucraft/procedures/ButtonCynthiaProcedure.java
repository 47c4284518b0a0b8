/*
 * Stores 39 in the entity's selected_waifu player variable, but only on the server side and only
 * for a non-null entity.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonCynthiaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			WaifucraftModVariables.PlayerVariables playerVars = (WaifucraftModVariables.PlayerVariables) entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
			playerVars.selected_waifu = 39;
			// The flag is raised after the field is set, so the marked data already holds 39.
			playerVars.markSyncDirty();
		}
	}
}
