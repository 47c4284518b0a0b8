/*
 * Stores outfit index 5 in the caller's player variables and marks them for sync. It then calls
 * ButtonOutfitSortProcedure to route the change by companion id.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonOutfit6Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
			_vars.selected_outfit = 5;
			_vars.markSyncDirty();
		}
		ButtonOutfitSortProcedure.execute(world, entity);
	}
}
