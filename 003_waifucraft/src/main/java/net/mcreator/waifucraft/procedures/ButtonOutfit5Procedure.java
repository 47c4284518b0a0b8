/*
 * Stores outfit index 4 in the caller's player variables and marks them for sync. It then runs the
 * ButtonOutfitSortProcedure dispatch for the selected companion.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonOutfit5Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
			_vars.selected_outfit = 4;
			_vars.markSyncDirty();
		}
		ButtonOutfitSortProcedure.execute(world, entity);
	}
}
