/*
 * Returns true for an entity in water unless its Hinata outfit is 2. An entity that is not a
 * HinataEntity reads 0, so it is true whenever submerged.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.HinataEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationHinataProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof HinataEntity _datEntGetI ? _datEntGetI.getEntityData().get(HinataEntity.DATA_outfit) : 0)) != (2)
				&& entity.isInWater()) {
			return true;
		} else {
			return false;
		}
	}
}
