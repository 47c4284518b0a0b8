/*
 * Returns true for a NatsukiEntity whose outfit value is 0, and also for any other non-null
 * entity, which reads as 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.NatsukiEntity;
import net.minecraft.world.entity.Entity;

public class NatsukiDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		return (entity instanceof NatsukiEntity ? (int) (((NatsukiEntity) entity).getEntityData().get(NatsukiEntity.DATA_outfit)) : 0) == 0;
	}
}
