/*
 * Server side only, stores 3 as the player's selected character number, which the talk dispatchers
 * route to the Taiga tamed and untamed talk procedures.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonTaigaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 3.0;
				_vars.markSyncDirty();
			}
		}
	}
}
