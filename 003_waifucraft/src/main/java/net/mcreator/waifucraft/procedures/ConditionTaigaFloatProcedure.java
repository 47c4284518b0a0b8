/*
 * Returns true only for a TaigaEntity whose synced outfit value is 3, with no water or movement
 * check; null returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TaigaEntity;
import net.minecraft.world.entity.Entity;

public class ConditionTaigaFloatProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof TaigaEntity animatable) ? animatable.getEntityData().get(TaigaEntity.DATA_outfit) : 0) == 3;
	}
}
