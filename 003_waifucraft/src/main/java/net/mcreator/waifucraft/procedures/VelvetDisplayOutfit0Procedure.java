/*
 * Reports whether the outfit value is 0; a null entity gives false, and a non-Velvet entity reads
 * as 0, so it gives true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.VelvetEntity;
import net.minecraft.world.entity.Entity;

public class VelvetDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof VelvetEntity _datEntI ? _datEntI.getEntityData().get(VelvetEntity.DATA_outfit) : 0) == 0;
	}
}
