/*
 * Tells whether the entity is a Tohru wearing outfit 3; any other entity counts as outfit 0 and
 * gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TohruEntity;
import net.minecraft.world.entity.Entity;

public class TohruDisplayOutfit3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof TohruEntity _v ? ((Number) _v.getEntityData().get(TohruEntity.DATA_outfit)).intValue() : 0) == 3;
	}
}
