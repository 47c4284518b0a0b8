/*
 * Returns true only for a TogaEntity whose synced outfit is 1; null or other entity types give
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TogaEntity;
import net.minecraft.world.entity.Entity;

public class TogaDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof TogaEntity ? (entity.getEntityData().get(TogaEntity.DATA_outfit)) : 0)) == 1;
	}
}
