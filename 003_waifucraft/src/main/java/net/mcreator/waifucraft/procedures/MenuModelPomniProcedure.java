/*
 * Builds a new PomniEntity whatever the player has selected, or null when the world is not a
 * Level.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.PomniEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MenuModelPomniProcedure {
	public static Entity execute(LevelAccessor world) {
		return world instanceof Level _level ? new PomniEntity(WaifucraftModEntities.POMNI.get(), _level) : null;
	}
}
