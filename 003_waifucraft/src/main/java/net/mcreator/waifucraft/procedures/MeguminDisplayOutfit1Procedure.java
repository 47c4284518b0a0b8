/*
 * Reports whether an entity is a Megumin showing outfit 1. Null and any other entity type give
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MeguminEntity;
import net.minecraft.world.entity.Entity;

public class MeguminDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof MeguminEntity entityimpl ? entityimpl.getEntityData().get(MeguminEntity.DATA_outfit) : 0) == 1;
	}
}
