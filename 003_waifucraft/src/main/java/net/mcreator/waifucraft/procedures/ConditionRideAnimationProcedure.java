/*
 * Reports whether a non-null entity currently carries a passenger, per isVehicle; a null entity
 * yields false.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.world.entity.Entity;

public class ConditionRideAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isVehicle()) {
			return true;
		} else {
			return false;
		}
	}
}
