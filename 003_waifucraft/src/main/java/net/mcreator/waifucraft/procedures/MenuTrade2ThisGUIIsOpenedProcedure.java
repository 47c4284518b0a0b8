/*
 * On the server only, this sets up trades for a few selected_waifu values by calling the matching
 * trades procedure. The checked ids are 24, 26, 27, 35, 36, 42 and 48; any other value, such as
 * 21, does nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MenuTrade2ThisGUIIsOpenedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.isClientSide() == false) {
			// Each branch rereads the player variables, and because the ids are distinct, at most
			// one trades procedure runs per call.
			if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 24) {
				ZeldaTradesProcedure.execute(world, entity);
			} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 26) {
				BowsetteTradesProcedure.execute(world, entity);
			} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 27) {
				HexManiacTradesProcedure.execute(world, entity);
			} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 35) {
				TetoTradesProcedure.execute(world, entity);
			} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 36) {
				PeachTradesProcedure.execute(world, entity);
			} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 42) {
				EarthChanTradesProcedure.execute(world, entity);
			} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 48) {
				VaultGirlTradesProcedure.execute(world, entity);
			}
		}
	}
}
