/*
 * Returns true only for a HinataEntity whose synced outfit value is 1. Null or any other entity
 * type yields false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.HinataEntity;
import net.minecraft.world.entity.Entity;

public class HinataDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof HinataEntity _tamIsThri ? Integer.valueOf(_tamIsThri.getEntityData().get(HinataEntity.DATA_outfit)).intValue() : 0)) == 1;
	}
}
