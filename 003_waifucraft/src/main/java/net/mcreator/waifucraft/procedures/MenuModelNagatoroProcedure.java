/*
 * Builds a new NagatoroEntity whatever the player has selected, or returns null when the world is
 * not a Level.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.NagatoroEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MenuModelNagatoroProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new NagatoroEntity(WaifucraftModEntities.NAGATORO.get(), _level) : null;
	}
}
