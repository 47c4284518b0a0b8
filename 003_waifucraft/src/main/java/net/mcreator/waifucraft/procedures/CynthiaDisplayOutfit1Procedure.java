/*
 * Returns true only for a Cynthia entity whose synced outfit value equals 1; null or other
 * entities give false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.CynthiaEntity;
import net.minecraft.world.entity.Entity;

public class CynthiaDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof CynthiaEntity _datEntI ? _datEntI.getEntityData().get(CynthiaEntity.DATA_outfit) : 0) == 1;
	}
}
