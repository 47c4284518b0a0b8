/*
 * Returns true only for an entity in water whose Peach outfit equals 2. An entity that is not a
 * PeachEntity reads 0 and always gets false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.PeachEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationPeachProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isInWater() && ((entity instanceof PeachEntity _datEntGetI ? _datEntGetI.getEntityData().get(PeachEntity.DATA_outfit) : 0)) == (2)) {
			return true;
		} else {
			return false;
		}
	}
}
