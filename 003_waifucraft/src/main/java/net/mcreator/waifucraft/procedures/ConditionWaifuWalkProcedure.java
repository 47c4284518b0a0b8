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

public class ConditionWaifuWalkProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The base value is a double compared after widening, so only exact whole values match;
		// 3.0 or 0.5 fall through to the effect test.
		if ((entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity6.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 1) {
			return false;
		}
		if ((entity instanceof LivingEntity _livingEntity12 && _livingEntity12.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity12.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 2) {
			return false;
		}
		if ((entity instanceof LivingEntity _livingEntity20 && _livingEntity20.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity20.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 4) {
			return false;
		}
		if ((entity instanceof LivingEntity _livingEntity24 && _livingEntity24.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity24.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 5) {
			return false;
		}
		// This is reached only when none of the four modes matched, so for mode 0 or 3 the result
		// turns on this effect alone.
		if (entity instanceof LivingEntity _entGetArmor && _entGetArmor.hasEffect(WaifucraftModMobEffects.SELECTED))
			return false;
		return true;
	}
}
