/*
 * Returns true for an entity in water whose Cynthia outfit is 0. An entity that is not a
 * CynthiaEntity also reads 0, so it is true whenever in water.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.CynthiaEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationCynthiaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof CynthiaEntity _datEntGetI ? _datEntGetI.getEntityData().get(CynthiaEntity.DATA_outfit) : 0)) == (0)
				&& entity.isInWater()) {
			return true;
		} else {
			return false;
		}
	}
}
