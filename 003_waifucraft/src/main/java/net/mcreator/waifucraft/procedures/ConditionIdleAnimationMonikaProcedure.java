/*
 * Returns true when the base ACTION value is not 2 and the Monika outfit data is anything but 13.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MonikaEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionIdleAnimationMonikaProcedure {
public static boolean execute(Entity entity) {
if (entity == null)
return false;
if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
? _livEnt1.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0)) == 2) {
	return false;
}
// An entity that is not a MonikaEntity reads outfit 0, so this check lets it through.
if ((entity instanceof MonikaEntity _datEntI ? _datEntI.getEntityData().get(MonikaEntity.DATA_outfit) : 0) == 13) {
	return false;
}
return true;
}
}
