/*
 * Holds only when the entity's movement-mode base value is not 2 and it is a Yuri wearing outfit
 * 13; a null entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.YuriEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationYuriProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The negation covers only the mode test. Entities without the attribute count as mode 0,
		// and non-Yuri entities fail the outfit test.
		return !((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livEnt.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 2)
				&& ((entity instanceof YuriEntity _datEntInt ? _datEntInt.getEntityData().get(YuriEntity.DATA_outfit) : 0) == 13);
	}
}
