/*
 * Reports whether a Velvet entity's outfit value is 1; a null entity or one of any other type
 * gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.VelvetEntity;
import net.minecraft.world.entity.Entity;

public class VelvetDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof VelvetEntity _datEntI ? _datEntI.getEntityData().get(VelvetEntity.DATA_outfit) : 0) == 1;
	}
}
