/*
 * Reports whether the entity's DATA_outfit equals 0; null gives false, and any non-DarknessEntity
 * reads as 0, giving true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.DarknessEntity;
import net.minecraft.world.entity.Entity;

public class DarknessDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof DarknessEntity _datEntI
				? _datEntI.getEntityData().get(DarknessEntity.DATA_outfit) : 0) == 0;
	}
}
