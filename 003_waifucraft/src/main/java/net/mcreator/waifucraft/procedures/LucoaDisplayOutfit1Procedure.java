/*
 * Returns whether the entity is a Lucoa whose synced outfit value is 1; null and other entities
 * yield false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.LucoaEntity;
import net.minecraft.world.entity.Entity;

public class LucoaDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LucoaEntity _datEntI ? _datEntI.getEntityData().get(LucoaEntity.DATA_outfit) : 0) == 1;
	}
}
