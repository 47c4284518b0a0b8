/*
 * Returns true only when the entity is an OchacoEntity whose outfit entry in its entity data holds
 * 1; null gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.OchacoEntity;
import net.minecraft.world.entity.Entity;

public class OchacoDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Other entity types fall back to 0, which is not 1, so they return false.
		return (entity instanceof OchacoEntity ochacoEntity ? ochacoEntity.getEntityData().get(OchacoEntity.DATA_outfit) : 0) == 1;
	}
}
