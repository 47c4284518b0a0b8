/*
 * Checks the large-scale headpat case: the entity must not be in MOVEMENT_MODE 2, must have a
 * SCALE base value of at least 3.95, and must have ACTION 2.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionHeadpatAnimationGiantProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE) ? _livingEntity0.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0) == 2)
			return false;
		// A missing SCALE attribute reads as 0 and fails here. For example, scale 4.0 with action
		// 2 and mode 0 returns true, while scale 3.9 returns false. Scales from 3.95 up belong to
		// this check, and the normal-size check excludes them.
		if ((entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? _livingEntity1.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0) < 3.95)
			return false;
		if ((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? _livingEntity2.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 2) {
			return true;
		}
		return false;
	}
}
