/*
 * Returns true only for a MystiaEntity that is in water and whose synced outfit value is 1; null
 * returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MystiaEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationSmallDressMystiaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(entity.isInWater()))
			return false;
		// Other entity types fall back to outfit 0 and so return false.
		return ((entity instanceof MystiaEntity animatable) ? animatable.getEntityData().get(MystiaEntity.DATA_outfit) : 0) == 1;
	}
}
