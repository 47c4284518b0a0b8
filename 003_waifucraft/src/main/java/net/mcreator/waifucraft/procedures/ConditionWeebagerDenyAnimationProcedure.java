/*
 * True only when a living entity's ACTION attribute base value is exactly 1. Entities that lack
 * that attribute or are not living count as 0 and give false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWeebagerDenyAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
				? _livEnt.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue()
				: 0) == 1;
	}
}
