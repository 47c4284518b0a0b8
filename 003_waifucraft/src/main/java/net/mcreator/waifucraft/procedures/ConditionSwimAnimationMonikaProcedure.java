/*
 * Returns true for an entity in water unless its Monika outfit is 3. An entity that is not a
 * MonikaEntity reads 0, so it is true whenever submerged.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MonikaEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationMonikaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof MonikaEntity _datEntGetI ? _datEntGetI.getEntityData().get(MonikaEntity.DATA_outfit) : 0)) != (3)
				&& entity.isInWater()) {
			return true;
		} else {
			return false;
		}
	}
}
