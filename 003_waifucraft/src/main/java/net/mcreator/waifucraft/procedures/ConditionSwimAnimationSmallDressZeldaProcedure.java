/*
 * Returns true only for a ZeldaEntity that is in water and whose synced outfit value is 2; null
 * returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationSmallDressZeldaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(entity.isInWater()))
			return false;
		// Other entity types fall back to outfit 0 and so return false.
		return ((entity instanceof ZeldaEntity animatable) ? animatable.getEntityData().get(ZeldaEntity.DATA_outfit) : 0) == 2;
	}
}
