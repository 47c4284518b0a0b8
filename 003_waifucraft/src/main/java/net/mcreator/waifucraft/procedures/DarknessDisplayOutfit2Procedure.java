/*
 * Reports whether the entity's DATA_outfit equals 2; null and any entity that is not a
 * DarknessEntity give false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.DarknessEntity;
import net.minecraft.world.entity.Entity;

public class DarknessDisplayOutfit2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof DarknessEntity _datEntI
				? _datEntI.getEntityData().get(DarknessEntity.DATA_outfit) : 0) == 2;
	}
}
