/*
 * Returns true only when the entity is a PowerEntity whose synced outfit value is 1; null or other
 * entities give false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.PowerEntity;
import net.minecraft.world.entity.Entity;

public class PowerDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof PowerEntity _datEntI ? _datEntI.getEntityData().get(PowerEntity.DATA_outfit) : 0) == 1;
	}
}
