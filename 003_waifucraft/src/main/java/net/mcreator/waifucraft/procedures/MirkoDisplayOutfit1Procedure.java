/*
 * True only for a MirkoEntity whose synced outfit value is 1. Any other entity defaults to 0 and
 * returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MirkoEntity;
import net.minecraft.world.entity.Entity;

public class MirkoDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof MirkoEntity _datEntI ? _datEntI.getEntityData().get(MirkoEntity.DATA_outfit) : 0) == 1;
	}
}
