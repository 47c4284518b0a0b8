/*
 * Routes the untamed talk button by the player's selected_waifu. Ids 21 to 40 go to their untamed
 * dialogue procedures, and then ButtonTalkUntamed4Procedure is called for every value to cover ids
 * 41 to 50.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class ButtonTalkUntamed3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double selected = 0;
		selected = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu;
		// Unlike the tamed router, this chain has no else branch; values outside 21 to 40 simply
		// skip it.
		if (selected == 21) {
			MarinTalkUntamedProcedure.execute(entity);
		} else if (selected == 22) {
			DarknessTalkUntamedProcedure.execute(entity);
		} else if (selected == 23) {
			SuuTalkUntamedProcedure.execute(entity);
		} else if (selected == 24) {
			ZeldaTalkUntamedProcedure.execute(entity);
		} else if (selected == 25) {
			GladosTalkUntamedProcedure.execute(entity);
		} else if (selected == 26) {
			BowsetteTalkUntamedProcedure.execute(entity);
		} else if (selected == 27) {
			HexManiacTalkUntamedProcedure.execute(entity);
		} else if (selected == 28) {
			PowerTalkUntamedProcedure.execute(entity);
		} else if (selected == 29) {
			MakimaTalkUntamedProcedure.execute(entity);
		} else if (selected == 30) {
			TogaTalkUntamedProcedure.execute(entity);
		} else if (selected == 31) {
			OchacoTalkUntamedProcedure.execute(entity);
		} else if (selected == 32) {
			NagatoroTalkUntamedProcedure.execute(entity);
		} else if (selected == 33) {
			AsukaTalkUntamedProcedure.execute(entity);
		} else if (selected == 34) {
			InternetTalkUntamedProcedure.execute(entity);
		} else if (selected == 35) {
			TetoTalkUntamedProcedure.execute(entity);
		} else if (selected == 36) {
			PeachTalkUntamedProcedure.execute(entity);
		} else if (selected == 37) {
			FrierenTalkUntamedProcedure.execute(entity);
		} else if (selected == 38) {
			AlbedoTalkUntamedProcedure.execute(entity);
		} else if (selected == 39) {
			CynthiaTalkUntamedProcedure.execute(entity);
		} else if (selected == 40) {
			RiasTalkUntamedProcedure.execute(entity);
		}
		// This call runs whether or not a branch above matched. ButtonTalkUntamed4Procedure acts
		// only on ids 41 to 50, so an id handled here gets no second dialogue. Example: id 25 runs
		// GladosTalkUntamedProcedure, and then this call finds no match.
		ButtonTalkUntamed4Procedure.execute(entity);
	}
}
