/*
 * Returns false when the MOVEMENT_MODE base value is 2 or the HexManiacEntity outfit value is 0 or
 * 3, and true otherwise. Entities without the attribute read mode 0. Null returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.HexManiacEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationHexManiacProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity16.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 2) {
			return false;
		}
		// A non-HexManiac entity reads outfit 0 here, so every such entity returns false.
		if (((entity instanceof HexManiacEntity animatable) ? animatable.getEntityData().get(HexManiacEntity.DATA_outfit) : 0) == 0)
			return false;
		// Outfit 3 is excluded the same way, so outfit values such as 1 or 2 lead to true when the
		// mode isn't 2.
		if (((entity instanceof HexManiacEntity animatable) ? animatable.getEntityData().get(HexManiacEntity.DATA_outfit) : 0) == 3)
			return false;
		return true;
	}
}
