/*
 * Returns true only while the entity is under water; a null entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.world.entity.Entity;

public class ConditionBenDrownedActiveProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isUnderWater()) {
			return true;
		}
		return false;
	}
}
