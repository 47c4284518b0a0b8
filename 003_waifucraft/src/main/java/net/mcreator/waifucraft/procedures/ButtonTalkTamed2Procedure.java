/*
 * Routes a tamed-talk button press to the talk procedure for the player's currently selected
 * character. The number saved by the Button...Procedure selection classes is read from the
 * player's attached variables and tested against 1 to 20 in order. Any other value, such as the 23
 * or 40 those buttons can store, goes to ButtonTalkTamed3Procedure.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonTalkTamed2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double selected = 0;
		// Unlike the selection buttons, this read has no client-side check, so the dispatch runs
		// on whichever side calls execute.
		selected = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu);
		// The comparison uses exact double equality: 3.0 takes the Taiga branch, while a
		// fractional value such as 3.5 matches nothing and reaches the final else.
		if (selected == 1) {
			HinataTalkTamedProcedure.execute(entity);
		} else if (selected == 2) {
			ZeroTwoTalkTamedProcedure.execute(entity);
		} else if (selected == 3) {
			TaigaTalkTamedProcedure.execute(entity);
		} else if (selected == 4) {
			MeguminTalkTamedProcedure.execute(entity);
		} else if (selected == 5) {
			YunoTalkTamedProcedure.execute(entity);
		} else if (selected == 6) {
			TohruTalkTamedProcedure.execute(entity);
		} else if (selected == 7) {
			RemTalkTamedProcedure.execute(entity);
		} else if (selected == 8) {
			RamTalkTamedProcedure.execute(entity);
		} else if (selected == 9) {
			AsunaTalkTamedProcedure.execute(entity);
		} else if (selected == 10) {
			NezukoTalkTamedProcedure.execute(entity);
		} else if (selected == 11) {
			AquaTalkTamedProcedure.execute(entity);
		} else if (selected == 12) {
			MonikaTalkTamedProcedure.execute(entity);
		} else if (selected == 13) {
			NamiTalkTamedProcedure.execute(entity);
		} else if (selected == 14) {
			SayoriTalkTamedProcedure.execute(entity);
		} else if (selected == 15) {
			KaguyaTalkTamedProcedure.execute(entity);
		} else if (selected == 16) {
			MystiaTalkTamedProcedure.execute(entity);
		} else if (selected == 17) {
			// Character 17 is the only branch whose procedure also receives the world.
			MikuTalkTamedProcedure.execute(world, entity);
		} else if (selected == 18) {
			VelvetTalkTamedProcedure.execute(entity);
		} else if (selected == 19) {
			YuriTalkTamedProcedure.execute(entity);
		} else if (selected == 20) {
			NatsukiTalkTamedProcedure.execute(entity);
		} else {
			ButtonTalkTamed3Procedure.execute(entity);
		}
	}
}
