/*
 * True for a RabbitWaifuEntity with outfit 0, and for any other non-null entity, since the
 * fallback value is 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RabbitWaifuEntity;
import net.minecraft.world.entity.Entity;

public class RabbitWaifuDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof RabbitWaifuEntity _datEntI ? _datEntI.getEntityData().get(RabbitWaifuEntity.DATA_outfit) : 0) == 0;
	}
}
