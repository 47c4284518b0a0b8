/*
 * Reads the entity's selected_waifu player variable and passes the world and entity to the
 * outfit-change procedure tied to that number, with the values 1 through 20 handled here. Any
 * other value, including 0, goes to ButtonOutfit2Procedure. This procedure does no client/server
 * check of its own. It only reads the stored selection, so the selection buttons must have set the
 * number beforehand for the right character to be picked.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The initial 0 is overwritten straight away. A null entity has already returned at this
		// point, so getData is never reached without an entity.
		double Selected = 0;
		Selected = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		// The value is held as a double, so each branch tests exact equality. For example, 7 set
		// by the Rem button matches only this chain's seventh branch.
		if (Selected == 1) {
			HinataChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 2) {
			ZeroTwoChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 3) {
			TaigaChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 4) {
			MeguminChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 5) {
			YunoChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 6) {
			TohruChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 7) {
			RemChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 8) {
			RamChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 9) {
			AsunaChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 10) {
			NezukoChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 11) {
			AquaChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 12) {
			MonikaChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 13) {
			NamiChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 14) {
			SayoriChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 15) {
			KaguyaChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 16) {
			MystiaChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 17) {
			MikuChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 18) {
			VelvetChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 19) {
			YuriChangeOutfitProcedure.execute(world, entity);
		} else if (Selected == 20) {
			NatsukiChangeOutfitProcedure.execute(world, entity);
		} else {
			ButtonOutfit2Procedure.execute(world, entity);
		}
	}
}
