/*
 * Returns true when a non-null entity's outfit reads 0; non-Toga entities count as 0 and also
 * pass.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TogaEntity;
import net.minecraft.world.entity.Entity;

public class TogaDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof TogaEntity ? (entity.getEntityData().get(TogaEntity.DATA_outfit)) : 0)) == 0;
	}
}
