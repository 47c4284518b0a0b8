/*
 * Maps the player's selected_waifu to its trades procedure for ids 21 to 40 and hands every other
 * value to MenuTradeThisGUIIsOpened3Procedure, which lists 41 to 50. There is no client-side check
 * here, so the chosen trades procedure runs on whichever side calls this.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MenuTradeThisGUIIsOpened2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double selected = 0;
		// The id is read once into a double and compared by exact equality, so a value such as
		// 21.5 matches no branch and falls through to the next procedure.
		selected = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		if (selected == 21) {
			MarinTradesProcedure.execute(world, entity);
		} else if (selected == 22) {
			DarknessTradesProcedure.execute(world, entity);
		} else if (selected == 23) {
			SuuTradesProcedure.execute(world, entity);
		} else if (selected == 24) {
			ZeldaTradesProcedure.execute(world, entity);
		} else if (selected == 25) {
			GladosTradesProcedure.execute(world, entity);
		} else if (selected == 26) {
			BowsetteTradesProcedure.execute(world, entity);
		} else if (selected == 27) {
			HexManiacTradesProcedure.execute(world, entity);
		} else if (selected == 28) {
			PowerTradesProcedure.execute(world, entity);
		} else if (selected == 29) {
			MakimaTradesProcedure.execute(world, entity);
		} else if (selected == 30) {
			TogaTradesProcedure.execute(world, entity);
		} else if (selected == 31) {
			OchacoTradesProcedure.execute(world, entity);
		} else if (selected == 32) {
			NagatoroTradesProcedure.execute(world, entity);
		} else if (selected == 33) {
			AsukaTradesProcedure.execute(world, entity);
		} else if (selected == 34) {
			InternetTradesProcedure.execute(world, entity);
		} else if (selected == 35) {
			TetoTradesProcedure.execute(world, entity);
		} else if (selected == 36) {
			PeachTradesProcedure.execute(world, entity);
		} else if (selected == 37) {
			FrierenTradesProcedure.execute(world, entity);
		} else if (selected == 38) {
			AlbedoTradesProcedure.execute(world, entity);
		} else if (selected == 39) {
			CynthiaTradesProcedure.execute(world, entity);
		} else if (selected == 40) {
			RiasTradesProcedure.execute(world, entity);
		} else {
			// Anything outside 21 to 40 lands here, including ids below 21 such as 17; the second
			// procedure ignores values it does not list.
			MenuTradeThisGUIIsOpened3Procedure.execute(world, entity);
		}
	}
}
