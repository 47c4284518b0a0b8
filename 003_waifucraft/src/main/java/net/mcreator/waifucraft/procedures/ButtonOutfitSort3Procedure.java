/*
 * Last stage of the outfit dispatch, reached from ButtonOutfitSort2Procedure. Ids 41 to 50 each
 * call one change-outfit procedure.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonOutfitSort3Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double _select = 0;

		_select = ((WaifucraftModVariables.PlayerVariables) entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		// Id 41 is the value ButtonPomniProcedure stores.
		if (_select == 41) {
			PomniChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 42) {
			EarthChanChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 43) {
			KomiChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 44) {
			ReiChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 45) {
			MirkoChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 46) {
			SaberChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 47) {
			LucoaChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 48) {
			VaultGirlChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 49) {
			RezeChangeOutfitProcedure.execute(world, entity);
		} else if (_select == 50) {
			// There is no else branch, so an id matching nothing in 1–50, such as 0 or 51, ends
			// the chain with no change.
			AlexChangeOutfitProcedure.execute(world, entity);
		}
	}
}
