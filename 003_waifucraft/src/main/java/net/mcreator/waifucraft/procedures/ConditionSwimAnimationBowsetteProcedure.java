/*
 * Returns true only for an entity in water whose Bowsette outfit equals 1. An entity that is not a
 * BowsetteEntity reads 0 and always gets false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.BowsetteEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationBowsetteProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isInWater() && ((entity instanceof BowsetteEntity _datEntGetI ? _datEntGetI.getEntityData().get(BowsetteEntity.DATA_outfit) : 0)) == (1)) {
			return true;
		} else {
			return false;
		}
	}
}
