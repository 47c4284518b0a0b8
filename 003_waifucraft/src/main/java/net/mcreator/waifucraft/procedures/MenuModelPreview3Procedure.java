/*
 * Last link of the selected_waifu chain: maps 41 to 50 to their entity types and returns a
 * CreeperWaifuEntity for any other value. For a non-null entity and a Level world the chain
 * therefore always yields an entity.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AlexEntity;
import net.mcreator.waifucraft.entity.CreeperWaifuEntity;
import net.mcreator.waifucraft.entity.EarthChanEntity;
import net.mcreator.waifucraft.entity.KomiEntity;
import net.mcreator.waifucraft.entity.LucoaEntity;
import net.mcreator.waifucraft.entity.MirkoEntity;
import net.mcreator.waifucraft.entity.PomniEntity;
import net.mcreator.waifucraft.entity.ReiEntity;
import net.mcreator.waifucraft.entity.RezeEntity;
import net.mcreator.waifucraft.entity.SaberEntity;
import net.mcreator.waifucraft.entity.VaultGirlEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MenuModelPreview3Procedure {
	public static Entity execute(LevelAccessor world, Entity entity) {
		// A null entity is the one input that gives null even in a Level.
		if (entity == null)
			return null;
		double modelselection = 0;
		// Read again here rather than passed in, so a direct call to this method needs only the
		// world and the entity.
		modelselection = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_waifu;
		if (modelselection == 41) {
			return world instanceof Level _level ? new PomniEntity(WaifucraftModEntities.POMNI.get(), _level) : null;
		} else if (modelselection == 42) {
			return world instanceof Level _level ? new EarthChanEntity(WaifucraftModEntities.EARTH_CHAN.get(), _level) : null;
		} else if (modelselection == 43) {
			return world instanceof Level _level ? new KomiEntity(WaifucraftModEntities.KOMI.get(), _level) : null;
		} else if (modelselection == 44) {
			return world instanceof Level _level ? new ReiEntity(WaifucraftModEntities.REI.get(), _level) : null;
		} else if (modelselection == 45) {
			return world instanceof Level _level ? new MirkoEntity(WaifucraftModEntities.MIRKO.get(), _level) : null;
		} else if (modelselection == 46) {
			return world instanceof Level _level ? new SaberEntity(WaifucraftModEntities.SABER.get(), _level) : null;
		} else if (modelselection == 47) {
			return world instanceof Level _level ? new LucoaEntity(WaifucraftModEntities.LUCOA.get(), _level) : null;
		} else if (modelselection == 48) {
			return world instanceof Level _level ? new VaultGirlEntity(WaifucraftModEntities.VAULT_GIRL.get(), _level) : null;
		} else if (modelselection == 49) {
			return world instanceof Level _level ? new RezeEntity(WaifucraftModEntities.REZE.get(), _level) : null;
		} else if (modelselection == 50) {
			return world instanceof Level _level ? new AlexEntity(WaifucraftModEntities.ALEX.get(), _level) : null;
		} else {
			// Catches 51 and also 0, negative, fractional and larger values; the instanceof check
			// still gives null when the world is not a Level.
			return world instanceof Level _level ? new CreeperWaifuEntity(WaifucraftModEntities.CREEPER_WAIFU.get(), _level) : null; // 51 o Fallback
		}
	}
}
