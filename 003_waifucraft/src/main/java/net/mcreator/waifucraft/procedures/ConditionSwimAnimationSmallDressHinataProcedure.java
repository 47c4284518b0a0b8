/*
 * Returns true for an entity in water whose Hinata outfit equals 2. The outfit is consulted only
 * after the water check. An entity that is not a HinataEntity reads 0, so it always gets false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.HinataEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationSmallDressHinataProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isInWater()) {
			if (((entity instanceof HinataEntity _datEntGetI ? _datEntGetI.getEntityData().get(HinataEntity.DATA_outfit) : 0)) == (2)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
