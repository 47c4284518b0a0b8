/*
 * Returns true only when the MOVEMENT_MODE base value is not 2 and the CynthiaEntity outfit value
 * is 0. Entities without the attribute read mode 0. Null returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.CynthiaEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationCynthiaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity16.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 2) {
			return false;
		}
		// A non-Cynthia entity reads 0, so it returns true whenever its mode isn't 2.
		if (((entity instanceof CynthiaEntity animatable) ? animatable.getEntityData().get(CynthiaEntity.DATA_outfit) : 0) != 0)
			return false;
		return true;
	}
}
