/*
 * Second link of a three-step chain that turns a player's selected_waifu number into a newly
 * constructed entity. It maps 21 to 40, one entity type each, and passes every other value to
 * MenuModelPreview3Procedure. MenuModelPreviewProcedure reaches here after handling 1 to 20, so
 * the three together map 1 to 50 and send the rest to a single fallback. Each result is only
 * constructed, not added to the world, and is null when the world is not a Level.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AlbedoEntity;
import net.mcreator.waifucraft.entity.AsukaEntity;
import net.mcreator.waifucraft.entity.BowsetteEntity;
import net.mcreator.waifucraft.entity.CynthiaEntity;
import net.mcreator.waifucraft.entity.DarknessEntity;
import net.mcreator.waifucraft.entity.FrierenEntity;
import net.mcreator.waifucraft.entity.GladosEntity;
import net.mcreator.waifucraft.entity.HexManiacEntity;
import net.mcreator.waifucraft.entity.InternetEntity;
import net.mcreator.waifucraft.entity.MakimaEntity;
import net.mcreator.waifucraft.entity.MarinEntity;
import net.mcreator.waifucraft.entity.NagatoroEntity;
import net.mcreator.waifucraft.entity.OchacoEntity;
import net.mcreator.waifucraft.entity.PeachEntity;
import net.mcreator.waifucraft.entity.PowerEntity;
import net.mcreator.waifucraft.entity.RiasEntity;
import net.mcreator.waifucraft.entity.SuuEntity;
import net.mcreator.waifucraft.entity.TetoEntity;
import net.mcreator.waifucraft.entity.TogaEntity;
import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MenuModelPreview2Procedure {
	public static Entity execute(LevelAccessor world, Entity entity) {
		// With no entity there is no selection to read, so no model is built.
		if (entity == null)
			return null;
		double modelselection = 0;
		// The value is a double compared with ==, so a fraction such as 21.5 matches nothing here
		// and goes on to the fallback in MenuModelPreview3Procedure.
		modelselection = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu;
		// The instanceof check sits inside each branch, so a matched value with a LevelAccessor
		// that is not a Level gives null rather than falling through.
		if (modelselection == 21) {
			return world instanceof Level _level ? new MarinEntity(WaifucraftModEntities.MARIN.get(), _level) : null;
		} else if (modelselection == 22) {
			return world instanceof Level _level ? new DarknessEntity(WaifucraftModEntities.DARKNESS.get(), _level) : null;
		} else if (modelselection == 23) {
			return world instanceof Level _level ? new SuuEntity(WaifucraftModEntities.SUU.get(), _level) : null;
		} else if (modelselection == 24) {
			return world instanceof Level _level ? new ZeldaEntity(WaifucraftModEntities.ZELDA.get(), _level) : null;
		} else if (modelselection == 25) {
			return world instanceof Level _level ? new GladosEntity(WaifucraftModEntities.GLADOS.get(), _level) : null;
		} else if (modelselection == 26) {
			return world instanceof Level _level ? new BowsetteEntity(WaifucraftModEntities.BOWSETTE.get(), _level) : null;
		} else if (modelselection == 27) {
			return world instanceof Level _level ? new HexManiacEntity(WaifucraftModEntities.HEX_MANIAC.get(), _level) : null;
		} else if (modelselection == 28) {
			return world instanceof Level _level ? new PowerEntity(WaifucraftModEntities.POWER.get(), _level) : null;
		} else if (modelselection == 29) {
			return world instanceof Level _level ? new MakimaEntity(WaifucraftModEntities.MAKIMA.get(), _level) : null;
		} else if (modelselection == 30) {
			// A new entry needs a number unused in all three procedures, because a value is
			// handled by the first branch in the chain that matches it.
			return world instanceof Level _level ? new TogaEntity(WaifucraftModEntities.TOGA.get(), _level) : null;
		} else if (modelselection == 31) {
			return world instanceof Level _level ? new OchacoEntity(WaifucraftModEntities.OCHACO.get(), _level) : null;
		} else if (modelselection == 32) {
			return world instanceof Level _level ? new NagatoroEntity(WaifucraftModEntities.NAGATORO.get(), _level) : null;
		} else if (modelselection == 33) {
			return world instanceof Level _level ? new AsukaEntity(WaifucraftModEntities.ASUKA.get(), _level) : null;
		} else if (modelselection == 34) {
			return world instanceof Level _level ? new InternetEntity(WaifucraftModEntities.INTERNET.get(), _level) : null;
		} else if (modelselection == 35) {
			return world instanceof Level _level ? new TetoEntity(WaifucraftModEntities.TETO.get(), _level) : null;
		} else if (modelselection == 36) {
			return world instanceof Level _level ? new PeachEntity(WaifucraftModEntities.PEACH.get(), _level) : null;
		} else if (modelselection == 37) {
			return world instanceof Level _level ? new FrierenEntity(WaifucraftModEntities.FRIEREN.get(), _level) : null;
		} else if (modelselection == 38) {
			return world instanceof Level _level ? new AlbedoEntity(WaifucraftModEntities.ALBEDO.get(), _level) : null;
		} else if (modelselection == 39) {
			return world instanceof Level _level ? new CynthiaEntity(WaifucraftModEntities.CYNTHIA.get(), _level) : null;
		} else if (modelselection == 40) {
			// 40 is the last value here. Called directly rather than through
			// MenuModelPreviewProcedure, a value such as 5 is not handled here and ends at the
			// fallback entity.
			return world instanceof Level _level ? new RiasEntity(WaifucraftModEntities.RIAS.get(), _level) : null;
		} else
			return (MenuModelPreview3Procedure.execute(world, entity));
	}
}
