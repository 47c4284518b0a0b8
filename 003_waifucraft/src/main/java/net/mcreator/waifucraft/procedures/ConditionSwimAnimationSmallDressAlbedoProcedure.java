/*
 * Returns true for an entity in water whose Albedo outfit is 0. The outfit is consulted only once
 * water is confirmed. An entity that is not an AlbedoEntity reads 0, so it is true whenever
 * submerged.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AlbedoEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationSmallDressAlbedoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isInWater()) {
			if (((entity instanceof AlbedoEntity _datEntGetI ? _datEntGetI.getEntityData().get(AlbedoEntity.DATA_outfit) : 0)) == (0)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
