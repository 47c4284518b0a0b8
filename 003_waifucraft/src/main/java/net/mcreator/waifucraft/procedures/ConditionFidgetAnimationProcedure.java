/*
 * Tests whether the fidget animation keyed to ACTION 5 should play. Entities in water are rejected
 * first. Next, the base MOVEMENT_MODE must be 1 or 2, since a missing attribute counts as 0 and
 * fails. Last, the base ACTION must equal 5.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionFidgetAnimationProcedure {
public static boolean execute(Entity entity) {
if (entity == null)
return false;
if (entity.isInWater()) {
	return false;
}
else  if ((((entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
? _livEnt6.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0)) != 1) && (((entity instanceof LivingEntity _livEnt9 && _livEnt9.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
? _livEnt9.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0)) != 2)) {
	return false;
}
// For example, a living entity on land with MOVEMENT_MODE 2 and ACTION 5 returns true, while
// ACTION 6 falls through to false.
if (((entity instanceof LivingEntity _livEnt12 && _livEnt12.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
? _livEnt12.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0)) == 5) {
	return true;
}
return false;

}
}
