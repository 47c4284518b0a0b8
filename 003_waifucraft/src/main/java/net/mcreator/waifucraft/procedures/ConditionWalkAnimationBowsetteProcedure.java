/*
 * Returns true only when the MOVEMENT_MODE base value is not 2 and the BowsetteEntity outfit value
 * is 1. Entities without the attribute read mode 0. Null returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.BowsetteEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationBowsetteProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livingEntity14 && _livingEntity14.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity14.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 2) {
			return false;
		}
		// A non-Bowsette entity reads outfit 0, so it always reaches the final return false.
		if (((entity instanceof BowsetteEntity animatable) ? animatable.getEntityData().get(BowsetteEntity.DATA_outfit) : 0) == 1)
			return true;
		return false;
	}
}
