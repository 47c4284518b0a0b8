/*
 * On the server only, records companion id 41 as the caller's selected_waifu and marks it for
 * sync. The outfit dispatch maps 41 to PomniChangeOutfitProcedure.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonPomniProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 41;
				_vars.markSyncDirty();
			}
		}
	}
}
