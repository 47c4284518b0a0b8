/*
 * Returns true only when the MOVEMENT_MODE base value is 0. Non-living entities and entities
 * without that attribute read 0, so they also return true. Null returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWaifuFollowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livingEntity15 && _livingEntity15.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity15.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) != 0) {
			return false;
		}
		return true;
	}
}
