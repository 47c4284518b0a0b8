/*
 * Decides whether the Lucoa walk animation applies. It returns true only for a non-null entity
 * whose movement mode is not 2 and whose outfit is not 1.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.LucoaEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationLucoaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing MOVEMENT_MODE attribute reads as 0.0, and an entity that is not a Lucoa reads
		// outfit 0, so both pass these checks.
		if (!(((entity instanceof LivingEntity _livingEntGetAttMulti
				&& _livingEntGetAttMulti.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
						? _livingEntGetAttMulti.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
						: 0.0) == 2)) {
			if (!(((entity instanceof LucoaEntity _datEntI ? _datEntI.getEntityData().get(LucoaEntity.DATA_outfit) : 0) == 1))) {
				return true;
			}
		}
		return false;
	}
}
