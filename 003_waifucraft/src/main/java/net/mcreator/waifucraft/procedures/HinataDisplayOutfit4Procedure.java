/*
 * Returns true only when the entity is a HinataEntity whose synced outfit value is 4; null or any
 * other entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.HinataEntity;
import net.minecraft.world.entity.Entity;

public class HinataDisplayOutfit4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof HinataEntity _datEntI ? _datEntI.getEntityData().get(HinataEntity.DATA_outfit) : 0) == 4;
	}
}
