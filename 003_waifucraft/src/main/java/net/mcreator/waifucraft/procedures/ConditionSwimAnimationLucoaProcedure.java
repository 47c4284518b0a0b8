/*
 * True for an entity in water whose synced outfit is anything but 1. Non-Lucoa entities read
 * outfit 0, so they pass whenever they are in water.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.LucoaEntity;
import net.minecraft.world.entity.Entity;

public class ConditionSwimAnimationLucoaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof LucoaEntity _datEntI ? _datEntI.getEntityData().get(LucoaEntity.DATA_outfit) : 0)) != 1 && entity.isInWater()) {
			return true;
		}
		return false;
	}
}
