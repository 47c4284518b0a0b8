/*
 * Returns true only for an entity in water whose Darkness outfit equals 2. An entity that is not a
 * DarknessEntity reads 0 and always gets false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.DarknessEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationBigDressDarknessProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isInWater() && ((entity instanceof DarknessEntity _datEntGetI ? _datEntGetI.getEntityData().get(DarknessEntity.DATA_outfit) : 0)) == (2)) {
			return true;
		} else {
			return false;
		}
	}
}
