/*
 * Reports whether a non-null entity is in water, with no outfit or type check; a null entity
 * yields false.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isInWater()) {
			return true;
		} else {
			return false;
		}
	}
}
