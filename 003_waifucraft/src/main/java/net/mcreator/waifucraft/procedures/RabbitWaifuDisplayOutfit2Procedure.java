/*
 * True only for a RabbitWaifuEntity whose synced outfit value is 2; null and other entities give
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RabbitWaifuEntity;
import net.minecraft.world.entity.Entity;

public class RabbitWaifuDisplayOutfit2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof RabbitWaifuEntity _datEntI ? _datEntI.getEntityData().get(RabbitWaifuEntity.DATA_outfit) : 0) == 2;
	}
}
