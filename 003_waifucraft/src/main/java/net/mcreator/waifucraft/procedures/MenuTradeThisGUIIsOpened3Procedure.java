/*
 * Continues the trade dispatch for selected_waifu ids 41 to 50, calling exactly one trades
 * procedure when the id matches one of them.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MenuTradeThisGUIIsOpened3Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double selected = 0;
		selected = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		if (selected == 41) {
			PomniTradesProcedure.execute(world, entity);
		} else if (selected == 42) {
			EarthChanTradesProcedure.execute(world, entity);
		} else if (selected == 43) {
			KomiTradesProcedure.execute(world, entity);
		} else if (selected == 44) {
			ReiTradesProcedure.execute(world, entity);
		} else if (selected == 45) {
			MirkoTradesProcedure.execute(world, entity);
		} else if (selected == 46) {
			SaberTradesProcedure.execute(world, entity);
		} else if (selected == 47) {
			LucoaTradesProcedure.execute(world, entity);
		} else if (selected == 48) {
			VaultGirlTradesProcedure.execute(world, entity);
		} else if (selected == 49) {
			RezeTradesProcedure.execute(world, entity);
		} else if (selected == 50) {
			// There is no else branch: an id outside 41 to 50, for example 51, sets up no trades
			// at all.
			AlexTradesProcedure.execute(world, entity);
		}
	}
}
