/*
 * Checks the normal-size headpat case: true only when MOVEMENT_MODE is not 2, SCALE lies strictly
 * between 0.15 and 3.95, and ACTION is 2.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionHeadpatAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE) ? _livingEntity0.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0) == 2)
			return false;
		// Both bounds are exclusive. Scales of 0.15 and below go to the tiny check and 3.95 and
		// above to the giant check, so for any entity at most one of the three headpat checks is
		// true. An entity without SCALE reads 0, falls in the tiny range and fails here.
		if (!((entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? _livingEntity1.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0) >= 3.95)
				&& !((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? _livingEntity2.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0) <= 0.15)) {
			if ((entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? _livingEntity4.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 2) {
				return true;
			}
			return false;
		}
		return false;
	}
}
