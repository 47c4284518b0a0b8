/*
 * Returns true when the entity is in water and its ZeldaEntity outfit value is not 2; null returns
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationZeldaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-Zelda entity reads 0, so it passes the outfit test and returns true whenever it is
		// in water.
		if (((entity instanceof ZeldaEntity animatable) ? animatable.getEntityData().get(ZeldaEntity.DATA_outfit) : 0) != 2 && entity.isInWater())
			return true;
		return false;
	}
}
