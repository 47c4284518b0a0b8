/*
 * Gates the attack behaviour for an entity. It fails when the entity rides something, when
 * MOVEMENT_MODE is 1 or 2, when the persistent "combat" value is 2, when ACTION is 1, or when the
 * TASK effect is active; otherwise it succeeds.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionMeguminAttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isPassenger())
			return false;
		// Entities without MOVEMENT_MODE read 0 and pass this gate.
		if ((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE) ? _livingEntity0.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0) != 1
				&& (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE) ? _livingEntity1.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0) != 2) {
			// A missing "combat" key reads as 0.0 from the persistent data, which does not block
			// the attack.
			if (entity.getPersistentData().getDouble("combat") == 2)
				return false;
			if ((entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? _livingEntity3.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 1)
				return false;
			// An active TASK effect is the one block this check adds beyond the general waifu
			// attack check.
			if ((entity instanceof LivingEntity _livEnt4 && _livEnt4.hasEffect(WaifucraftModMobEffects.TASK)) == true)
				return false;
			return true;
		} else {
			return false;
		}
	}
}
