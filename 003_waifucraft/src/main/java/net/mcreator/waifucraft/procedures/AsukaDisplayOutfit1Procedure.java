/*
 * Returns true only for an Asuka whose synced outfit value is 1; null or any other entity type
 * gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AsukaEntity;
import net.minecraft.world.entity.Entity;

public class AsukaDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof AsukaEntity _datEntI ? _datEntI.getEntityData().get(AsukaEntity.DATA_outfit) : 0) == 1;
	}
}
