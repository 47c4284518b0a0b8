/*
 * Returns true when the base ACTION value is not 2 and the Peach outfit data equals 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.PeachEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionIdleAnimationBigDressPeachProcedure {
public static boolean execute(Entity entity) {
if (entity == null)
return false;
if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
? _livEnt1.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0)) == 2) {
	return false;
}
// An entity that is not a PeachEntity reads outfit 0 here, so this check lets it through.
if ((entity instanceof PeachEntity _datEntI ? _datEntI.getEntityData().get(PeachEntity.DATA_outfit) : 0) != 0) {
	return false;
}
return true;
}
}
