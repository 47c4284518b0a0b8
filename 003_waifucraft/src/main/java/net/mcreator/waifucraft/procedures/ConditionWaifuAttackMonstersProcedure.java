/*
 * Gates attacks on monsters. It is false when the entity rides something, is in MOVEMENT_MODE 1 or
 * 2, or has ACTION 1; otherwise it is true only if the persistent "combat" value is exactly 1.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWaifuAttackMonstersProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isPassenger())
			return false;
		if ((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE) ? _livingEntity0.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0) != 1
				&& (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE) ? _livingEntity1.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0) != 2) {
			if ((entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? _livingEntity3.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 1)
				return false;
			// The general attack check only rejects combat 2, but this one needs an explicit 1; a
			// missing key reads 0 and fails.
			if (entity.getPersistentData().getDouble("combat") == 1)
				return true;
			return false;
		} else {
			return false;
		}
	}
}
