/*
 * Returns false when the MOVEMENT_MODE attribute base value is 1, 2, 4 or 5, or when the entity
 * has the SELECTED effect, and true otherwise. An entity that is not a LivingEntity, or that lacks
 * the attribute, reads mode 0. Such a non-living entity also fails the instanceof in the effect
 * test, so it returns true. Null returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWaifuDoorProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The base value is a double compared after widening, so only exact whole values match;
		// 3.0 or 1.5 match none of the four checks.
		if ((entity instanceof LivingEntity _livingEntity8 && _livingEntity8.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity8.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 1) {
			return false;
		}
		if ((entity instanceof LivingEntity _livingEntity14 && _livingEntity14.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity14.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 2) {
			return false;
		}
		if ((entity instanceof LivingEntity _livingEntity22 && _livingEntity22.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity22.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 4) {
			return false;
		}
		if ((entity instanceof LivingEntity _livingEntity26 && _livingEntity26.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity26.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 5) {
			return false;
		}
		// This runs only after all four mode checks pass, so for mode 0 or 3 the result depends on
		// this effect alone.
		if (entity instanceof LivingEntity _entGetArmor && _entGetArmor.hasEffect(WaifucraftModMobEffects.SELECTED))
			return false;
		return true;
	}
}
