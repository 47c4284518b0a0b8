/*
 * Returns true only for a MonikaEntity that is in water and whose synced outfit value is 3; null
 * returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MonikaEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationSmallDressMonikaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(entity.isInWater()))
			return false;
		// Other entity types fall back to outfit 0 and so return false.
		return ((entity instanceof MonikaEntity animatable) ? animatable.getEntityData().get(MonikaEntity.DATA_outfit) : 0) == 3;
	}
}
