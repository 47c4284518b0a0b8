/*
 * Second stage of the outfit dispatch. It reads the caller's selected_waifu and, for ids 21 to 40,
 * calls the one matching per-companion change-outfit procedure with the same world and entity. Any
 * other id passes on to ButtonOutfitSort3Procedure. ButtonOutfitSortProcedure reaches this class
 * when the id is not one of 1–20.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonOutfitSort2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double _select = 0;

		// The id is a double compared by exact equality. For example, 25.0 reaches
		// GladosChangeOutfitProcedure, while a fractional value such as 25.5 matches no branch
		// here and falls to the next stage.
		_select = ((WaifucraftModVariables.PlayerVariables) entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		if (_select == 21) {
			MarinChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 22) {
			DarknessChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 23) {
			SuuChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 24) {
			ZeldaChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 25) {
			GladosChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 26) {
			BowsetteChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 27) {
			HexManiacChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 28) {
			PowerChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 29) {
			MakimaChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 30) {
			TogaChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 31) {
			OchacoChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 32) {
			NagatoroChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 33) {
			AsukaChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 34) {
			InternetChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 35) {
			TetoChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 36) {
			PeachChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 37) {
			FrierenChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 38) {
			AlbedoChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 39) {
			CynthiaChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 40) {
			RiasChangeOutfitProcedure.execute(world, entity);
		} else {
			// Ids outside 21–40, including 0 and anything above 40, are handed to the last stage.
			ButtonOutfitSort3Procedure.execute(world, entity);
		}
	}
}
