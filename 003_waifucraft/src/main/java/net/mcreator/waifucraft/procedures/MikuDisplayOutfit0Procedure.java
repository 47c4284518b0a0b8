/*
 * True when DATA_outfit is 0. A non-MikuEntity reads as 0 and also yields true, while null yields
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MikuEntity;
import net.minecraft.world.entity.Entity;

public class MikuDisplayOutfit0Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof MikuEntity ? (Integer) (entity.getEntityData().get(MikuEntity.DATA_outfit)) : 0) == 0;
	}
}
