/*
 * Reports whether a RiasEntity's synced outfit value equals 1; a null entity or any other entity
 * type gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RiasEntity;
import net.minecraft.world.entity.Entity;

public class RiasDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof RiasEntity _datEntI ? _datEntI.getEntityData().get(RiasEntity.DATA_outfit) : 0) == 1;
	}
}
