/*
 * Grows a living entity one step up the SCALE ladder, mirroring the shrink procedure from 0.15
 * through 1.75. Each matched base value is raised by 0.2; for example, 0.55 becomes 0.75. The
 * ladder stops at 1.95, so an entity at 1.95, or one shrunk from 3.95, cannot grow back to 3.95
 * here.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WaifuFeedMushroomSuperProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double size = 0;
		// Non-living entities, or entities without SCALE, read as 0, which no branch matches.
		size = entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
				? _livingEntity0.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
				: 0;
		// Exact matches only: a value off the ladder, such as 0.25, is left as is.
		if (size == 0.15) {
			if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity2.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.35);
		} else if (size == 0.35) {
			if (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity4.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.55);
		} else if (size == 0.55) {
			if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity6.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.75);
		} else if (size == 0.75) {
			if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity8.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
		} else if (size == 0.95) {
			if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity10.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(1.15);
		} else if (size == 1.15) {
			if (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity12.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(1.35);
		} else if (size == 1.35) {
			if (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity14.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(1.55);
		} else if (size == 1.55) {
			if (entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity16.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(1.75);
		} else if (size == 1.75) {
			// Top rung: 1.75 becomes 1.95, and nothing handles 1.95 or above.
			if (entity instanceof LivingEntity _livingEntity18 && _livingEntity18.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity18.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(1.95);
		}
	}
}
