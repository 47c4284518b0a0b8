/*
 * Returns true when the entity's synced outfit is 0; null gives false, but any non-Saber entity
 * reads as 0 and gives true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SaberEntity;
import net.minecraft.world.entity.Entity;

public class SaberDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof SaberEntity _saber ? (double) _saber.getEntityData().get(SaberEntity.DATA_outfit) : 0) == 0;
	}
}
