/*
 * Mirrors the tamed dispatcher for untamed characters. It reads the selected character number from
 * the player's attached variables and runs the matching untamed talk procedure for values 1 to 20.
 * Every other number, including 0 when nothing has been selected, goes to
 * ButtonTalkUntamed3Procedure. The chain checks one value at a time, so it is only a lookup and
 * sets no state of its own.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonTalkUntamed2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double selected = 0;
		// The value is stored as a double because the selection buttons write values such as 14.0
		// into this field.
		selected = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu);
		// Branch order does not matter because each test is an exact match. For example, a stored
		// 14.0 skips the first thirteen tests and runs SayoriTalkUntamedProcedure.
		if (selected == 1) {
			HinataTalkUntamedProcedure.execute(entity);
		} else if (selected == 2) {
			ZeroTwoTalkUntamedProcedure.execute(entity);
		} else if (selected == 3) {
			TaigaTalkUntamedProcedure.execute(entity);
		} else if (selected == 4) {
			MeguminTalkUntamedProcedure.execute(entity);
		} else if (selected == 5) {
			YunoTalkUntamedProcedure.execute(entity);
		} else if (selected == 6) {
			TohruTalkUntamedProcedure.execute(entity);
		} else if (selected == 7) {
			RemTalkUntamedProcedure.execute(entity);
		} else if (selected == 8) {
			RamTalkUntamedProcedure.execute(entity);
		} else if (selected == 9) {
			AsunaTalkUntamedProcedure.execute(entity);
		} else if (selected == 10) {
			NezukoTalkUntamedProcedure.execute(entity);
		} else if (selected == 11) {
			AquaTalkUntamedProcedure.execute(entity);
		} else if (selected == 12) {
			MonikaTalkUntamedProcedure.execute(entity);
		} else if (selected == 13) {
			NamiTalkUntamedProcedure.execute(entity);
		} else if (selected == 14) {
			SayoriTalkUntamedProcedure.execute(entity);
		} else if (selected == 15) {
			KaguyaTalkUntamedProcedure.execute(entity);
		} else if (selected == 16) {
			MystiaTalkUntamedProcedure.execute(entity);
		} else if (selected == 17) {
			// As in the tamed chain, only this procedure takes the world argument.
			MikuTalkUntamedProcedure.execute(world, entity);
		} else if (selected == 18) {
			VelvetTalkUntamedProcedure.execute(entity);
		} else if (selected == 19) {
			YuriTalkUntamedProcedure.execute(entity);
		} else if (selected == 20) {
			NatsukiTalkUntamedProcedure.execute(entity);
		} else {
			// Values above 20 land here, for example 23 from the Suu button and 40 from the Rias
			// button.
			ButtonTalkUntamed3Procedure.execute(entity);
		}
	}
}
