/*
 * Returns true only when the living entity's base ACTION value is 5. A null entity, a non-living
 * one, or one without ACTION (read as 0) gives false, with no water or movement-mode check.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionFidgetAnimationFrierenProcedure {
public static boolean execute(Entity entity) {
if (entity == null)
return false;
if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
? _livEnt1.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0)) == 5) {
	return true;
}
return false;

}
}
