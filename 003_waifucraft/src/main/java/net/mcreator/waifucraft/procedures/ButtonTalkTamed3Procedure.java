/*
 * Routes the tamed talk button to the dialogue procedure for the character id stored in the
 * player's selected_waifu. This class covers ids 21 to 40 and passes every other value on to
 * ButtonTalkTamed4Procedure.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class ButtonTalkTamed3Procedure {
	public static void execute(Entity entity) {
		// A null entity returns before the player variables are read, so no dialogue runs.
		if (entity == null)
			return;
		double selected = 0;
		// The id is held in a double, so a branch matches only on an exactly equal whole value.
		selected = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu;
		if (selected == 21) {
			MarinTalkTamedProcedure.execute(entity);
		} else if (selected == 22) {
			DarknessTalkTamedProcedure.execute(entity);
		} else if (selected == 23) {
			SuuTalkTamedProcedure.execute(entity);
		} else if (selected == 24) {
			ZeldaTalkTamedProcedure.execute(entity);
		} else if (selected == 25) {
			GladosTalkTamedProcedure.execute(entity);
		} else if (selected == 26) {
			BowsetteTalkTamedProcedure.execute(entity);
		} else if (selected == 27) {
			HexManiacTalkTamedProcedure.execute(entity);
		} else if (selected == 28) {
			PowerTalkTamedProcedure.execute(entity);
		} else if (selected == 29) {
			MakimaTalkTamedProcedure.execute(entity);
		} else if (selected == 30) {
			TogaTalkTamedProcedure.execute(entity);
		} else if (selected == 31) {
			OchacoTalkTamedProcedure.execute(entity);
		} else if (selected == 32) {
			NagatoroTalkTamedProcedure.execute(entity);
		} else if (selected == 33) {
			AsukaTalkTamedProcedure.execute(entity);
		} else if (selected == 34) {
			InternetTalkTamedProcedure.execute(entity);
		} else if (selected == 35) {
			TetoTalkTamedProcedure.execute(entity);
		} else if (selected == 36) {
			PeachTalkTamedProcedure.execute(entity);
		} else if (selected == 37) {
			FrierenTalkTamedProcedure.execute(entity);
		} else if (selected == 38) {
			AlbedoTalkTamedProcedure.execute(entity);
		} else if (selected == 39) {
			CynthiaTalkTamedProcedure.execute(entity);
		} else if (selected == 40) {
			RiasTalkTamedProcedure.execute(entity);
		} else {
			ButtonTalkTamed4Procedure.execute(entity);
		}
	}
}
