/*
 * Returns true unless the MOVEMENT_MODE base value is 2 or the entity is carrying a passenger.
 * Entities without the attribute read mode 0. Null returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationEnderDragonWaifuProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livingEntity24 && _livingEntity24.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity24.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 2) {
			return false;
		}
		// isVehicle is true while something rides this entity, so a ridden entity returns false in
		// any mode.
		if (entity.isVehicle())
			return false;
		return true;
	}
}
