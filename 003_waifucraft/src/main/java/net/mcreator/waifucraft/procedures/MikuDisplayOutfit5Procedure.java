/*
 * True only for a MikuEntity whose DATA_outfit is 5. Null or any other entity type yields false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MikuEntity;
import net.minecraft.world.entity.Entity;

public class MikuDisplayOutfit5Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof MikuEntity ? (Integer) (entity.getEntityData().get(MikuEntity.DATA_outfit)) : 0) == 5;
	}
}
