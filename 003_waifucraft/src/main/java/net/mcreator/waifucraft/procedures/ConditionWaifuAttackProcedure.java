/*
 * Gates the general attack. It is false when the entity rides something, when MOVEMENT_MODE is 1
 * or 2, when the persistent "combat" value is 2, or when ACTION is 1. Any other state returns
 * true, including a missing "combat" key or missing attributes, which read as 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWaifuAttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isPassenger())
			return false;
		// Non-living entities and those without MOVEMENT_MODE read 0 here and go on to the combat
		// and action tests.
		if ((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE) ? _livingEntity0.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0) != 1
				&& (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE) ? _livingEntity1.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0) != 2) {
			if (entity.getPersistentData().getDouble("combat") == 2)
				return false;
			if ((entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? _livingEntity4.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 1)
				return false;
			return true;
		} else {
			return false;
		}
	}
}
