/*
 * On the server only, sets the entity's selected_waifu player variable to 24 and calls
 * markSyncDirty on the same variables object.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonZeldaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 24;
				_vars.markSyncDirty();
			}
		}
	}
}
