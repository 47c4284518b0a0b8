/*
 * Tests whether a fidget animation keyed to ACTION 6 should play. Being in water rules it out
 * first. Then the base value of MOVEMENT_MODE must be 1 or 2. Finally the base value of ACTION
 * must equal 6.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionFidgetAnimation2Procedure {
public static boolean execute(Entity entity) {
if (entity == null)
return false;
if (entity.isInWater()) {
	return false;
}
else  if ((((entity instanceof LivingEntity _livEnt12 && _livEnt12.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
? _livEnt12.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0)) != 1) && (((entity instanceof LivingEntity _livEnt15 && _livEnt15.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
? _livEnt15.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0)) != 2)) {
	// Reached when the mode is neither 1 nor 2; a non-living entity or one lacking MOVEMENT_MODE
	// reads 0 and lands here too.
	return false;
}
// A missing ACTION attribute reads as 0, so it never matches 6 and the method returns false.
if (((entity instanceof LivingEntity _livEnt18 && _livEnt18.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
? _livEnt18.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0)) == 6) {
	return true;
}
return false;

}
}
