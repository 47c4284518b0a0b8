/*
 * Returns true only when the entity is an InternetEntity whose synced outfit value is 1; null or
 * any other entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.InternetEntity;
import net.minecraft.world.entity.Entity;

public class InternetDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof InternetEntity _datEntI ? _datEntI.getEntityData().get(InternetEntity.DATA_outfit) : 0) == 1;
	}
}
