/*
 * Returns true only for a FrierenEntity whose synced DATA_outfit is 1; null or any other entity
 * gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.FrierenEntity;
import net.minecraft.world.entity.Entity;

public class FrierenDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof FrierenEntity _datEntI ? _datEntI.getEntityData().get(FrierenEntity.DATA_outfit) : 0) == 1;
	}
}
