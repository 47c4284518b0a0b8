/*
 * Maps selected_waifu ids 41 to 50 to their untamed dialogue procedures. It is reached from
 * ButtonTalkUntamed3Procedure after that class's own chain.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class ButtonTalkUntamed4Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double selected = 0;
		selected = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu;
		// An id outside 41 to 50 matches no branch. This is the normal outcome when the caller has
		// already handled an id from 21 to 40.
		if (selected == 41) {
			PomniTalkUntamedProcedure.execute(entity);
		} else if (selected == 42) {
			EarthChanTalkUntamedProcedure.execute(entity);
		} else if (selected == 43) {
			KomiTalkUntamedProcedure.execute(entity);
		} else if (selected == 44) {
			ReiTalkUntamedProcedure.execute(entity);
		} else if (selected == 45) {
			MirkoTalkUntamedProcedure.execute(entity);
		} else if (selected == 46) {
			SaberTalkUntamedProcedure.execute(entity);
		} else if (selected == 47) {
			LucoaTalkUntamedProcedure.execute(entity);
		} else if (selected == 48) {
			VaultGirlTalkUntamedProcedure.execute(entity);
		} else if (selected == 49) {
			RezeTalkUntamedProcedure.execute(entity);
		} else if (selected == 50) {
			AlexTalkUntamedProcedure.execute(entity);
		}
	}
}
