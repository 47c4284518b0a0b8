/*
 * Returns true only while the entity is under water, and false for a null entity.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.world.entity.Entity;

public class DisplayButtonSongUnhealingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isUnderWater())
			return true;
		return false;
	}
}
