/*
 * Tests whether a Rei shows outfit 1; a null entity fails, and a non-Rei one reads as outfit 0 and
 * also fails.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.ReiEntity;
import net.minecraft.world.entity.Entity;

public class ReiDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof ReiEntity _datEntI ? _datEntI.getEntityData().get(ReiEntity.DATA_outfit) : 0) == 1);
	}
}
