/*
 * Reports whether a RamEntity's synced outfit value equals 2; a null entity or any other entity
 * type gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RamEntity;
import net.minecraft.world.entity.Entity;

public class RamDisplayOutfit2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof RamEntity _datEntI ? _datEntI.getEntityData().get(RamEntity.DATA_outfit) : 0) == 2;
	}
}
