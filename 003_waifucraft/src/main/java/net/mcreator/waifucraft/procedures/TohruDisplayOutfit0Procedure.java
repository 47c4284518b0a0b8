/*
 * Returns true when a non-null entity's outfit reads 0; non-Tohru entities count as 0 and also
 * pass.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TohruEntity;
import net.minecraft.world.entity.Entity;

public class TohruDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof TohruEntity ? (entity.getEntityData().get(TohruEntity.DATA_outfit)) : 0)) == 0;
	}
}
