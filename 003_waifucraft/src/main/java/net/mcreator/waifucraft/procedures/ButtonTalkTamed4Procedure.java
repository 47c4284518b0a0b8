/*
 * Last step of the tamed talk chain. It maps selected_waifu ids 41 to 50 to their tamed dialogue
 * procedures and is reached from the else branch of ButtonTalkTamed3Procedure.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class ButtonTalkTamed4Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double selected = 0;
		selected = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu;
		// Each id triggers at most one procedure. An id outside 41 to 50 matches no branch, so the
		// call ends with no dialogue and no message to the player.
		if (selected == 41) {
			PomniTalkTamedProcedure.execute(entity);
		} else if (selected == 42) {
			EarthChanTalkTamedProcedure.execute(entity);
		} else if (selected == 43) {
			KomiTalkTamedProcedure.execute(entity);
		} else if (selected == 44) {
			ReiTalkTamedProcedure.execute(entity);
		} else if (selected == 45) {
			MirkoTalkTamedProcedure.execute(entity);
		} else if (selected == 46) {
			SaberTalkTamedProcedure.execute(entity);
		} else if (selected == 47) {
			LucoaTalkTamedProcedure.execute(entity);
		} else if (selected == 48) {
			VaultGirlTalkTamedProcedure.execute(entity);
		} else if (selected == 49) {
			RezeTalkTamedProcedure.execute(entity);
		} else if (selected == 50) {
			AlexTalkTamedProcedure.execute(entity);
		}
	}
}
