/*
 * Decides whether an entity plays the aiming pose: true only for an entity out of water, nearly
 * still on both horizontal axes, whose ACTION base value is 3 or 7.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionAimAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isInWater())
			return false;
		// Each horizontal axis is checked on its own, so x = 0.04 with z = 0.04 still passes
		// although the combined speed is about 0.057.
		if (Math.abs(entity.getDeltaMovement().x()) > 0.05)
			return false;
		if (Math.abs(entity.getDeltaMovement().z()) > 0.05)
			return false;
		// Entities that are not living, or that lack the ACTION attribute, read as 0 and never
		// match. Only the base value counts; modifiers are ignored.
		if ((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? _livingEntity0.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 3) {
			return true;
		} else if ((entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? _livingEntity1.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 7) {
			return true;
		}
		return false;
	}
}
