/*
 * Reports the LivingEntity swinging flag; null or any non-living entity returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionSwingAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.swinging : false))
			return true;
		return false;
	}
}
