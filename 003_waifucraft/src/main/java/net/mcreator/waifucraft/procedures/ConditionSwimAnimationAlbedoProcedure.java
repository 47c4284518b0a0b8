/*
 * Returns true for an entity in water whose Albedo outfit is nonzero. An entity that is not an
 * AlbedoEntity reads outfit 0, so it always gets false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AlbedoEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationAlbedoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof AlbedoEntity _datEntGetI ? _datEntGetI.getEntityData().get(AlbedoEntity.DATA_outfit) : 0)) != (0)
				&& entity.isInWater()) {
			return true;
		} else {
			return false;
		}
	}
}
