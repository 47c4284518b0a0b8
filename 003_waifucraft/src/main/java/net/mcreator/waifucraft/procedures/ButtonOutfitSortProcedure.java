/*
 * Entry point of the outfit dispatch, called by each outfit button after it stores
 * selected_outfit. It reads the caller's selected_waifu and runs one change-outfit procedure per
 * id. Ids 1–20 are handled here, 21–40 in ButtonOutfitSort2Procedure and 41–50 in
 * ButtonOutfitSort3Procedure, each class chaining to the next through its else branch.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonOutfitSortProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double _select = 0;

		// The id is read fresh from the player variables on each call, so the latest companion
		// choice is used.
		_select = ((WaifucraftModVariables.PlayerVariables) entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		if (_select == 1) {
			HinataChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 2) {
			ZeroTwoChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 3) {
			TaigaChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 4) {
			MeguminChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 5) {
			YunoChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 6) {
			TohruChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 7) {
			RemChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 8) {
			RamChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 9) {
			AsunaChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 10) {
			NezukoChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 11) {
			AquaChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 12) {
			MonikaChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 13) {
			NamiChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 14) {
			SayoriChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 15) {
			KaguyaChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 16) {
			MystiaChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 17) {
			MikuChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 18) {
			VelvetChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 19) {
			YuriChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 20) {
			NatsukiChangeOutfitProcedure.execute(world, entity);
		} else {
			// Any id not in 1–20 continues down the chain. For example, 45.0 passes through Sort2
			// and reaches MirkoChangeOutfitProcedure in Sort3.
			ButtonOutfitSort2Procedure.execute(world, entity);
		}
	}
}
