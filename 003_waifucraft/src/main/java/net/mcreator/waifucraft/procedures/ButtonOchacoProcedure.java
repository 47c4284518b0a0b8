/*
 * On the server only, stores 31 as the entity's selected_waifu player variable and then calls
 * markSyncDirty on that same variables object; a null entity or a client-side world changes
 * nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonOchacoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 31;
				_vars.markSyncDirty();
			}
		}
	}
}
