/*
 * Returns false for a null entity or when the living entity's base ACTION value is 2. Everything
 * else returns true, including entities without ACTION, which read as 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionIdleAnimationProcedure {
public static boolean execute(Entity entity) {
if (entity == null)
return false;
if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
? _livEnt1.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0)) == 2) {
	return false;
}
return true;
}
}
