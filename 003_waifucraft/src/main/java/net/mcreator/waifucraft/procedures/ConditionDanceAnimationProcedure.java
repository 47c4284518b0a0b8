/*
 * True only for a living entity that is out of water, almost still horizontally, and whose ACTION
 * attribute has a base value of 4.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionDanceAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isInWater())
			return false;
		// Each horizontal axis may move at most 0.01 per tick. For example, an x speed of 0.02
		// fails even when z is 0.
		if (Math.abs(entity.getDeltaMovement().x()) > 0.01)
			return false;
		if (Math.abs(entity.getDeltaMovement().z()) > 0.01)
			return false;
		if (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)) ? _livEnt.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 4) {
			return true;
		}
		return false;
	}
}
