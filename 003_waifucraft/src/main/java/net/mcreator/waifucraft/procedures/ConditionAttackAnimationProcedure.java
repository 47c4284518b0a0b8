/*
 * True only when a living entity has the ACTION attribute with a base value of exactly 1.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionAttackAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing attribute or non-living entity counts as 0, so it never matches.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)) ? _livEnt.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 1) {
			return true;
		}
		return false;
	}
}
