/*
 * An idle-animation test that returns true unless the base ACTION value is 2, 5 or 6. The three
 * checks are independent, so their order does not change the result.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionIdleAnimationAquaProcedure {
public static boolean execute(Entity entity) {
if (entity == null)
return false;
// A non-living entity, or one without ACTION, reads 0 here. It matches none of the excluded values
// and so returns true.
if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
? _livEnt1.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0)) == 2) {
	return false;
}
if (((entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
? _livEnt4.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0)) == 5) {
	return false;
}
if (((entity instanceof LivingEntity _livEnt7 && _livEnt7.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
? _livEnt7.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0)) == 6) {
	return false;
}
return true;
}
}
