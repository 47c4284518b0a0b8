/*
 * Reports whether the entity wears outfit 0; null gives false, but any entity that is not a
 * GladosEntity reads as 0 and gives true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.GladosEntity;
import net.minecraft.world.entity.Entity;

public class GladosDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof GladosEntity _datEnt ? _datEnt.getEntityData().get(GladosEntity.DATA_outfit) : 0) == 0;
	}
}
