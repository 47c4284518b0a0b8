/*
 * Returns true when the entity is in water and its PeachEntity outfit value is anything but 2;
 * null returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.PeachEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationSmallDressPeachProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-Peach entity reads 0, which is not 2, so it returns true whenever it is in water.
		if (entity.isInWater() && ((entity instanceof PeachEntity animatable) ? animatable.getEntityData().get(PeachEntity.DATA_outfit) : 0) != 2)
			return true;
		return false;
	}
}
