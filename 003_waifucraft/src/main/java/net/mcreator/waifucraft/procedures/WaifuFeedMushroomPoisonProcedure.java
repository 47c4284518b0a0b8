/*
 * Shrinks a living entity one step along a fixed ladder of SCALE base values, or turns a Suu
 * entity into its blob form at the bottom of the ladder. The current base value is read once, then
 * matched against exact values, and only the matching step writes the next lower value. Most steps
 * subtract 0.2, but 3.95 drops straight to 1.95. At 0.55 a SuuEntity is handed to
 * WaifuFeedMushroomSuuProcedure instead of shrinking, while any other entity goes to 0.35.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SuuEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class WaifuFeedMushroomPoisonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Size stays 0 for a non-living entity or one without the SCALE attribute; 0 matches no
		// branch, so nothing changes.
		double size = 0;
		size = entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
				? _livingEntity0.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
				: 0;
		// Matching uses exact double equality, so only values that are exactly on the ladder move;
		// 0.35, 0.15 or any value between steps falls through unchanged.
		if (size == 3.95) {
			if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity2.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(1.95);
		} else if (size == 1.95) {
			if (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity4.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(1.75);
		} else if (size == 1.75) {
			if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity6.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(1.55);
		} else if (size == 1.55) {
			if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity8.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(1.35);
		} else if (size == 1.35) {
			if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity10.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(1.15);
		} else if (size == 1.15) {
			if (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity12.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.95);
		} else if (size == 0.95) {
			if (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity14.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.75);
		} else if (size == 0.75) {
			if (entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity16.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.55);
		} else if (size == 0.55) {
			// A Suu at 0.55 is replaced rather than shrunk, so it never reaches 0.35 through this
			// path.
			if (entity instanceof SuuEntity) {
				WaifuFeedMushroomSuuProcedure.execute(world, entity);
			} else {
				if (entity instanceof LivingEntity _livingEntity18 && _livingEntity18.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
					_livingEntity18.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(0.35);
			}
		}
	}
}
