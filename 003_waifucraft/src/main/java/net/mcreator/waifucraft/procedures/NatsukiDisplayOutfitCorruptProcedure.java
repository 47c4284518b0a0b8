/*
 * Returns true only for a NatsukiEntity whose outfit data value is 13, and false for null or any
 * other entity.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.NatsukiEntity;
import net.minecraft.world.entity.Entity;

public class NatsukiDisplayOutfitCorruptProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		return (entity instanceof NatsukiEntity ? (int) (((NatsukiEntity) entity).getEntityData().get(NatsukiEntity.DATA_outfit)) : 0) == 13;
	}
}
