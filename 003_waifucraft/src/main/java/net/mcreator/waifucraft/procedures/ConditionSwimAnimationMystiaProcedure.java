/*
 * Returns true for an entity in water unless its Mystia outfit is 1. An entity that is not a
 * MystiaEntity reads 0, so it is true whenever submerged.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MystiaEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationMystiaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof MystiaEntity _datEntGetI ? _datEntGetI.getEntityData().get(MystiaEntity.DATA_outfit) : 0)) != (1)
				&& entity.isInWater()) {
			return true;
		} else {
			return false;
		}
	}
}
