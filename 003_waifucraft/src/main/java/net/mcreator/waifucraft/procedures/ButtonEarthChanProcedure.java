/*
 * On the server only, stores selection 42 in the entity's player variables; ButtonGift4Procedure
 * routes that value to EarthChanGiftProcedure.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonEarthChanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A client-side call changes nothing.
		if (!world.isClientSide()) {
			{
				WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.selected_waifu = 42;
				_vars.markSyncDirty();
			}
		}
	}
}
