/*
 * Holds unless the movement-mode base value equals 2 or the Zelda outfit equals 2; a null entity
 * gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationZeldaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-Zelda entities read as outfit 0, so for them only the movement-mode test decides the
		// result.
		return !(((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livEnt.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 2)
				|| ((entity instanceof ZeldaEntity _datEntInt ? _datEntInt.getEntityData().get(ZeldaEntity.DATA_outfit) : 0) == 2));
	}
}
