/*
 * Reports whether Reze's synced outfit value is 1; null and any non-Reze entity give false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RezeEntity;
import net.minecraft.world.entity.Entity;

public class RezeDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof RezeEntity _datEntI ? _datEntI.getEntityData().get(RezeEntity.DATA_outfit) : 0) == 1;
	}
}
