/*
 * Allows looking around unless the base MOVEMENT_MODE value is 2 or 5, or the living entity has
 * the SELECTED mob effect. A null entity returns false. A non-living entity reads mode 0, cannot
 * hold the effect, and so returns true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionLookAroundProcedure {
public static boolean execute(Entity entity) {
if (entity == null)
return false;
// A living entity without MOVEMENT_MODE reads 0 here, which passes both mode tests, so only the
// effect check can still block it.
if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
? _livEnt1.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0)) == 2) {
	return false;
}
else  if (((entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
? _livEnt4.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0)) == 5) {
	return false;
}
else  if ((entity instanceof LivingEntity _livEnt7 && _livEnt7.hasEffect(WaifucraftModMobEffects.SELECTED))) {
	return false;
}
return true;
}
}
