/*
 * Returns true only for a PowerEntity whose synced outfit value is 4; null and every other entity
 * type yield false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.PowerEntity;
import net.minecraft.world.entity.Entity;

public class PowerDisplayOutfit4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof PowerEntity _datEntI ? _datEntI.getEntityData().get(PowerEntity.DATA_outfit) : 0) == 4);
	}
}
