/*
 * Returns true for an entity in water whose Bowsette outfit is not 1. An entity that is not a
 * BowsetteEntity reads 0, so it is true whenever submerged.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.BowsetteEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationBigDressBowsetteProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isInWater() && ((entity instanceof BowsetteEntity _datEntGetI ? _datEntGetI.getEntityData().get(BowsetteEntity.DATA_outfit) : 0)) != (1)) {
			return true;
		} else {
			return false;
		}
	}
}
