/*
 * Returns true unless the entity is a GladosEntity in outfit 3; other entity types read as 0 and
 * give true, while null gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.GladosEntity;
import net.minecraft.world.entity.Entity;

public class GladosDisplayOutfitGlowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof GladosEntity _datEnt ? _datEnt.getEntityData().get(GladosEntity.DATA_outfit) : 0) != 3;
	}
}
