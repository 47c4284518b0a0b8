/*
 * Returns true only when the entity is an AlexEntity whose synced outfit value is 2; null or any
 * other entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AlexEntity;
import net.minecraft.world.entity.Entity;

public class AlexDisplayOutfit2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof AlexEntity _datEntI ? _datEntI.getEntityData().get(AlexEntity.DATA_outfit) : 0) == 2;
	}
}
