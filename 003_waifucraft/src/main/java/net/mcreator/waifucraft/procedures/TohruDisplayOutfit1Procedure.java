/*
 * Returns true only for a TohruEntity whose synced outfit is 1; null or other entity types give
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TohruEntity;
import net.minecraft.world.entity.Entity;

public class TohruDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof TohruEntity ? (entity.getEntityData().get(TohruEntity.DATA_outfit)) : 0)) == 1;
	}
}
