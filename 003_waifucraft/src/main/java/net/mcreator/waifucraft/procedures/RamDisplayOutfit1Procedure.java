/*
 * True only for a RamEntity whose synced outfit value is 1; null and other entities give false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RamEntity;
import net.minecraft.world.entity.Entity;

public class RamDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof RamEntity _datEntI ? _datEntI.getEntityData().get(RamEntity.DATA_outfit) : 0) == 1;
	}
}
