/*
 * True only for an AquaEntity whose synced outfit value is 4; null and non-Aqua entities, which
 * read 0, give false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AquaEntity;
import net.minecraft.world.entity.Entity;

public class AquaDisplayOutfit4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof AquaEntity _datEntI ? _datEntI.getEntityData().get(AquaEntity.DATA_outfit) : 0) == 4;
	}
}
