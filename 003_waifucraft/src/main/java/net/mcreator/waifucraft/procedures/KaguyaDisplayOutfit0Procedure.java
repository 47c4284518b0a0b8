/*
 * Returns whether DATA_outfit is 0; null gives false, and a non-Kaguya entity counts as 0, giving
 * true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.KaguyaEntity;
import net.minecraft.world.entity.Entity;

public class KaguyaDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof KaguyaEntity _datEntS ? _datEntS.getEntityData().get(KaguyaEntity.DATA_outfit) : 0) == 0;
	}
}
