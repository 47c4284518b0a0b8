/*
 * Returns true when the given entity's outfit entry in its entity data reads 0, and false for a
 * null entity.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.OchacoEntity;
import net.minecraft.world.entity.Entity;

public class OchacoDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any entity that is not an OchacoEntity falls back to 0, so it also passes this check.
		return (entity instanceof OchacoEntity ochacoEntity ? ochacoEntity.getEntityData().get(OchacoEntity.DATA_outfit) : 0) == 0;
	}
}
