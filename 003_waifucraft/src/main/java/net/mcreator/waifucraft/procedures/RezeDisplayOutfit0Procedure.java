/*
 * Reports whether Reze's synced outfit value is 0; null gives false, while any non-Reze entity
 * counts as outfit 0 and gives true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RezeEntity;
import net.minecraft.world.entity.Entity;

public class RezeDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof RezeEntity _datEntI ? _datEntI.getEntityData().get(RezeEntity.DATA_outfit) : 0) == 0;
	}
}
