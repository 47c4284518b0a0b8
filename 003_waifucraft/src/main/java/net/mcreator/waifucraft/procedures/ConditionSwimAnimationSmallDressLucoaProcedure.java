/*
 * True only for an entity in water whose synced Lucoa outfit is 1. This is the exact complement of
 * the other swim check, so a Lucoa in water matches exactly one of the two.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.LucoaEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationSmallDressLucoaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!entity.isInWater())
			return false;
		if (((entity instanceof LucoaEntity _datEntI ? _datEntI.getEntityData().get(LucoaEntity.DATA_outfit) : 0)) == 1) {
			return true;
		}
		return false;
	}
}
