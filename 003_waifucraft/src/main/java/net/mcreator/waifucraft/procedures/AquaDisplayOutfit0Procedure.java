/*
 * True when the entity's synced Aqua outfit value is 0; null gives false, but a non-Aqua entity
 * reads 0 and gives true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AquaEntity;
import net.minecraft.world.entity.Entity;

public class AquaDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof AquaEntity _datEntI ? _datEntI.getEntityData().get(AquaEntity.DATA_outfit) : 0) == 0;
	}
}
