/*
 * Returns true only when the entity is a PeachEntity whose outfit entry in its entity data holds
 * 1; null gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.PeachEntity;
import net.minecraft.world.entity.Entity;

public class PeachDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Other entity types fall back to 0, which is not 1, so they return false.
		return (entity instanceof PeachEntity peachEntity ? peachEntity.getEntityData().get(PeachEntity.DATA_outfit) : 0) == 1;
	}
}
