/*
 * Reports whether a skeleton companion's outfit value is 1; null and any other entity type give
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SkeletonWaifuEntity;
import net.minecraft.world.entity.Entity;

public class SkeletonWaifuDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkeletonWaifuEntity _datEntI ? _datEntI.getEntityData().get(SkeletonWaifuEntity.DATA_outfit) : 0) == 1;
	}
}
