/*
 * Returns true only for a Kaguya whose DATA_outfit is 2; null and non-Kaguya entities give false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.KaguyaEntity;
import net.minecraft.world.entity.Entity;

public class KaguyaDisplayOutfit2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof KaguyaEntity _datEntS ? _datEntS.getEntityData().get(KaguyaEntity.DATA_outfit) : 0) == 2;
	}
}
