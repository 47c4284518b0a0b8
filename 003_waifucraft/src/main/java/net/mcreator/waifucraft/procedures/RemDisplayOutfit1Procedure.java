/*
 * Reports whether a RemEntity's synced outfit value equals 1; a null entity or any other entity
 * type gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RemEntity;
import net.minecraft.world.entity.Entity;

public class RemDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof RemEntity _datEntI ? _datEntI.getEntityData().get(RemEntity.DATA_outfit) : 0) == 1;
	}
}
