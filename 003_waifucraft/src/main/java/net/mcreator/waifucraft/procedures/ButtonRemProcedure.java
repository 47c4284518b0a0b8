/*
 * Sets the entity's selected_waifu player variable to 7 on the server and calls markSyncDirty.
 * With 7 stored, ButtonOutfitProcedure later picks RemChangeOutfitProcedure.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonRemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 7;
				_vars.markSyncDirty();
			}
		}
	}
}
