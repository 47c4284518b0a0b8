/*
 * Decides whether the small-dress Lucoa walk animation applies. It returns true only when movement
 * mode is not 2 and the Lucoa outfit is exactly 1, the opposite outfit test from the plain walk
 * condition.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.LucoaEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationSmallDressLucoaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!(((entity instanceof LivingEntity _livingEntGetAttMulti
				&& _livingEntGetAttMulti.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
						? _livingEntGetAttMulti.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
						: 0.0) == 2)) {
			// An entity that is not a Lucoa reads outfit 0 here, so it always gets false.
			if (((entity instanceof LucoaEntity _datEntI ? _datEntI.getEntityData().get(LucoaEntity.DATA_outfit) : 0) == 1)) {
				return true;
			}
		}
		return false;
	}
}
