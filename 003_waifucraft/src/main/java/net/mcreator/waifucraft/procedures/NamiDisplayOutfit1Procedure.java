/*
 * Returns true only for a NamiEntity whose outfit data value is 1, and false for null or any other
 * entity.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.NamiEntity;
import net.minecraft.world.entity.Entity;

public class NamiDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		return (entity instanceof NamiEntity ? (int) (((NamiEntity) entity).getEntityData().get(NamiEntity.DATA_outfit)) : 0) == 1;
	}
}
