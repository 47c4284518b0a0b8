/*
 * Reports whether the entity is a GladosEntity with synced outfit value 3; null and every other
 * entity type give false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.GladosEntity;
import net.minecraft.world.entity.Entity;

public class GladosDisplayOutfit3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof GladosEntity _datEnt ? _datEnt.getEntityData().get(GladosEntity.DATA_outfit) : 0) == 3;
	}
}
