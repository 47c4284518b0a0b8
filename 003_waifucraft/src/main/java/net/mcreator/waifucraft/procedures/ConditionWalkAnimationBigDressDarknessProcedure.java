/*
 * Returns true only when the MOVEMENT_MODE base value is not 2 and the DarknessEntity outfit value
 * is 2. Entities without the attribute read mode 0. Null returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.DarknessEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationBigDressDarknessProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity16.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 2) {
			return false;
		}
		// A non-Darkness entity reads outfit 0, so it always reaches the final return false.
		if (((entity instanceof DarknessEntity animatable) ? animatable.getEntityData().get(DarknessEntity.DATA_outfit) : 0) == 2)
			return true;
		return false;
	}
}
