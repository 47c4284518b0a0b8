/*
 * Returns true for an entity in water whose Cynthia outfit is nonzero. The outfit is consulted
 * only after the water check. An entity that is not a CynthiaEntity reads 0, so it always gets
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.CynthiaEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationSmallDressCynthiaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isInWater()) {
			if (((entity instanceof CynthiaEntity _datEntGetI ? _datEntGetI.getEntityData().get(CynthiaEntity.DATA_outfit) : 0)) != (0)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
