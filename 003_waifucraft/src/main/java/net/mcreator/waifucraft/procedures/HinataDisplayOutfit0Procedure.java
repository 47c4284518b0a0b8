/*
 * Returns true when the entity's outfit is 0. A null entity gives false, but any non-Hinata entity
 * gives true because it reads as outfit 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.HinataEntity;
import net.minecraft.world.entity.Entity;

public class HinataDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof HinataEntity _tamIsThri ? Integer.valueOf(_tamIsThri.getEntityData().get(HinataEntity.DATA_outfit)).intValue() : 0)) == 0;
	}
}
