/*
 * Returns true only for a Saber entity whose synced outfit is 1; null and non-Saber entities give
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SaberEntity;
import net.minecraft.world.entity.Entity;

public class SaberDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SaberEntity _saber ? (double) _saber.getEntityData().get(SaberEntity.DATA_outfit) : 0) == 1;
	}
}
