/*
 * Routes a gift action to one per-selection procedure, based on the selected_waifu value in the
 * entity's player variables. The world, entity and sourceentity are passed through unchanged.
 * Values 21 to 40 are handled here, each mapped to exactly one procedure. Any other value is
 * handed to ButtonGift4Procedure, which covers 41 to 50.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonGift3Procedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both entities are required, and if either is null nothing is dispatched.
		if (entity == null || sourceentity == null)
			return;
		double selected = 0;
		// The selection is read from entity's variables, not from sourceentity's.
		selected = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		if (selected == 21) {
			MarinGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 22) {
			DarknessGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 23) {
			SuuGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 24) {
			ZeldaGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 25) {
			GladosGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 26) {
			BowsetteGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 27) {
			HexManiacGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 28) {
			PowerGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 29) {
			MakimaGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 30) {
			TogaGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 31) {
			OchacoGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 32) {
			NagatoroGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 33) {
			AsukaGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 34) {
			InternetGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 35) {
			TetoGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 36) {
			PeachGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 37) {
			FrierenGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 38) {
			AlbedoGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 39) {
			CynthiaGiftProcedure.execute(world, entity, sourceentity);
		} else if (selected == 40) {
			RiasGiftProcedure.execute(world, entity, sourceentity);
		} else {
			// Any value outside 21 to 40, including values below 21, falls through to the next
			// dispatcher. For example, 42 matches nothing here, so ButtonGift4Procedure sends it
			// to EarthChanGiftProcedure.
			ButtonGift4Procedure.execute(world, entity, sourceentity);
		}
	}
}
