/*
 * Returns true only when the entity is a TetoEntity whose synced DATA_outfit value equals 3; null
 * or any other entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.TetoEntity;
import net.minecraft.world.entity.Entity;

public class TetoDisplayOutfit3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof TetoEntity _datEntI ? _datEntI.getEntityData().get(TetoEntity.DATA_outfit) : 0) == 3;
	}
}
