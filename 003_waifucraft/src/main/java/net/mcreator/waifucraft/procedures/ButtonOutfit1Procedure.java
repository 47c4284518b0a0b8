/*
 * Stores outfit index 0 in the caller's player variables and marks them for sync.
 * ButtonOutfitSortProcedure then dispatches on the selected companion; a null entity does nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonOutfit1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
			_vars.selected_outfit = 0;
			_vars.markSyncDirty();
		}
		ButtonOutfitSortProcedure.execute(world, entity);
	}
}
