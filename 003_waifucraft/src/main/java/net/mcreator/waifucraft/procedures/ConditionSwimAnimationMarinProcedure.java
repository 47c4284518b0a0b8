/*
 * Returns true for an entity in water unless its Marin outfit is 3. An entity that is not a
 * MarinEntity reads 0, so it is true whenever submerged.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MarinEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationMarinProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof MarinEntity _datEntGetI ? _datEntGetI.getEntityData().get(MarinEntity.DATA_outfit) : 0)) != (3)
				&& entity.isInWater()) {
			return true;
		} else {
			return false;
		}
	}
}
