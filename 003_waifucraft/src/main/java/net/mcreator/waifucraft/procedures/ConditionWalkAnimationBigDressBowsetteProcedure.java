/*
 * Returns false when the MOVEMENT_MODE base value is 2; otherwise returns true unless the
 * BowsetteEntity outfit value is 1. Entities without the attribute read mode 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.BowsetteEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationBigDressBowsetteProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity16.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 2) {
			return false;
		}
		// A non-Bowsette entity reads 0, which is not 1, so it returns true whenever its mode
		// isn't 2.
		if (((entity instanceof BowsetteEntity animatable) ? animatable.getEntityData().get(BowsetteEntity.DATA_outfit) : 0) != 1)
			return true;
		return false;
	}
}
