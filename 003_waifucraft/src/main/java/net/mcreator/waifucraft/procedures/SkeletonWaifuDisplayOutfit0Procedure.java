/*
 * Reports whether a skeleton companion's outfit value is 0; null or other entities give false and
 * true respectively.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SkeletonWaifuEntity;
import net.minecraft.world.entity.Entity;

public class SkeletonWaifuDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SkeletonWaifuEntity _datEntI ? _datEntI.getEntityData().get(SkeletonWaifuEntity.DATA_outfit) : 0) == 0;
	}
}
