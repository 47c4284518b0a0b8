/*
 * Tells whether an entity shows outfit 1. Null or non-Albedo entities read as outfit 0, so they
 * return false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AlbedoEntity;
import net.minecraft.world.entity.Entity;

public class AlbedoDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof AlbedoEntity _datEntI ? _datEntI.getEntityData().get(AlbedoEntity.DATA_outfit) : 0) == 1) {
			return true;
		}
		return false;
	}
}
