/*
 * Entry point for turning the player's selected_waifu number into a newly constructed entity. It
 * maps 1 to 20 itself and passes any other value to MenuModelPreview2Procedure. That one covers 21
 * to 40 and defers to MenuModelPreview3Procedure for 41 to 51 and the fallback. Only the
 * constructor runs, so nothing is added to the world here, and a world that is not a Level yields
 * null.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AquaEntity;
import net.mcreator.waifucraft.entity.AsunaEntity;
import net.mcreator.waifucraft.entity.HinataEntity;
import net.mcreator.waifucraft.entity.KaguyaEntity;
import net.mcreator.waifucraft.entity.MeguminEntity;
import net.mcreator.waifucraft.entity.MikuEntity;
import net.mcreator.waifucraft.entity.MonikaEntity;
import net.mcreator.waifucraft.entity.MystiaEntity;
import net.mcreator.waifucraft.entity.NamiEntity;
import net.mcreator.waifucraft.entity.NatsukiEntity;
import net.mcreator.waifucraft.entity.NezukoEntity;
import net.mcreator.waifucraft.entity.RamEntity;
import net.mcreator.waifucraft.entity.RemEntity;
import net.mcreator.waifucraft.entity.SayoriEntity;
import net.mcreator.waifucraft.entity.TaigaEntity;
import net.mcreator.waifucraft.entity.TohruEntity;
import net.mcreator.waifucraft.entity.VelvetEntity;
import net.mcreator.waifucraft.entity.YunoEntity;
import net.mcreator.waifucraft.entity.YuriEntity;
import net.mcreator.waifucraft.entity.ZeroTwoEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MenuModelPreviewProcedure {
	public static Entity execute(LevelAccessor world, Entity entity) {
		// Without an entity there are no attached player variables to read.
		if (entity == null)
			return null;
		double modelselection = 0;
		// Stored as a double; the == tests below match only whole values, so 4.0 gives a
		// MeguminEntity while 4.5 travels the whole chain to the fallback.
		modelselection = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu;
		// Example: selection 4 builds a MeguminEntity here, while 25 misses this whole ladder and
		// becomes a GladosEntity in MenuModelPreview2Procedure.
		if (modelselection == 1) {
			return world instanceof Level _level ? new HinataEntity(WaifucraftModEntities.HINATA.get(), _level) : null;
		} else if (modelselection == 2) {
			return world instanceof Level _level ? new ZeroTwoEntity(WaifucraftModEntities.ZERO_TWO.get(), _level) : null;
		} else if (modelselection == 3) {
			return world instanceof Level _level ? new TaigaEntity(WaifucraftModEntities.TAIGA.get(), _level) : null;
		} else if (modelselection == 4) {
			return world instanceof Level _level ? new MeguminEntity(WaifucraftModEntities.MEGUMIN.get(), _level) : null;
		} else if (modelselection == 5) {
			return world instanceof Level _level ? new YunoEntity(WaifucraftModEntities.YUNO.get(), _level) : null;
		} else if (modelselection == 6) {
			return world instanceof Level _level ? new TohruEntity(WaifucraftModEntities.TOHRU.get(), _level) : null;
		} else if (modelselection == 7) {
			return world instanceof Level _level ? new RemEntity(WaifucraftModEntities.REM.get(), _level) : null;
		} else if (modelselection == 8) {
			return world instanceof Level _level ? new RamEntity(WaifucraftModEntities.RAM.get(), _level) : null;
		} else if (modelselection == 9) {
			return world instanceof Level _level ? new AsunaEntity(WaifucraftModEntities.ASUNA.get(), _level) : null;
		} else if (modelselection == 10) {
			// Every call builds a new instance, so a caller that wants the same model across calls
			// has to keep the returned entity itself.
			return world instanceof Level _level ? new NezukoEntity(WaifucraftModEntities.NEZUKO.get(), _level) : null;
		} else if (modelselection == 11) {
			return world instanceof Level _level ? new AquaEntity(WaifucraftModEntities.AQUA.get(), _level) : null;
		} else if (modelselection == 12) {
			return world instanceof Level _level ? new MonikaEntity(WaifucraftModEntities.MONIKA.get(), _level) : null;
		} else if (modelselection == 13) {
			return world instanceof Level _level ? new NamiEntity(WaifucraftModEntities.NAMI.get(), _level) : null;
		} else if (modelselection == 14) {
			return world instanceof Level _level ? new SayoriEntity(WaifucraftModEntities.SAYORI.get(), _level) : null;
		} else if (modelselection == 15) {
			return world instanceof Level _level ? new KaguyaEntity(WaifucraftModEntities.KAGUYA.get(), _level) : null;
		} else if (modelselection == 16) {
			return world instanceof Level _level ? new MystiaEntity(WaifucraftModEntities.MYSTIA.get(), _level) : null;
		} else if (modelselection == 17) {
			return world instanceof Level _level ? new MikuEntity(WaifucraftModEntities.MIKU.get(), _level) : null;
		} else if (modelselection == 18) {
			return world instanceof Level _level ? new VelvetEntity(WaifucraftModEntities.VELVET.get(), _level) : null;
		} else if (modelselection == 19) {
			return world instanceof Level _level ? new YuriEntity(WaifucraftModEntities.YURI.get(), _level) : null;
		} else if (modelselection == 20) {
			// 20 is the last value handled here; anything else, including 0 and negatives, is
			// passed on with the same world and entity.
			return world instanceof Level _level ? new NatsukiEntity(WaifucraftModEntities.NATSUKI.get(), _level) : null;
		} else
			return (MenuModelPreview2Procedure.execute(world, entity));
	}
}
