/*
 * Returns true only when the entity is a RiasEntity whose synced DATA_outfit equals 3; null or any
 * other entity yields false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.RiasEntity;
import net.minecraft.world.entity.Entity;

public class RiasDisplayOutfit3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof RiasEntity _tamIaOn ? ((Integer) (_tamIaOn.getEntityData().get(RiasEntity.DATA_outfit))).intValue() : 0) == 3;
	}
}
