/*
 * True when the entity's outfit reads 0. Null gives false, but any non-Zelda entity also reads 0
 * and gives true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.minecraft.world.entity.Entity;

public class ZeldaDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof ZeldaEntity _tamEnt ? _tamEnt.getEntityData().get(ZeldaEntity.DATA_outfit) : 0)) == 0;
	}
}
