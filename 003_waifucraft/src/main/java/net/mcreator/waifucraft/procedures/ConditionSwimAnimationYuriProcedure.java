/*
 * Returns true when the entity is in water and its YuriEntity outfit value is not 3; null returns
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.YuriEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationYuriProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-Yuri entity reads 0, so it passes the outfit test and returns true whenever it is
		// in water.
		if (((entity instanceof YuriEntity animatable) ? animatable.getEntityData().get(YuriEntity.DATA_outfit) : 0) != 3 && entity.isInWater())
			return true;
		return false;
	}
}
