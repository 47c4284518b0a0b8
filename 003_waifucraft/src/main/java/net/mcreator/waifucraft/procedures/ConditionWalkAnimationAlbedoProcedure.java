/*
 * Returns false when the MOVEMENT_MODE base value is 2 or the AlbedoEntity outfit value is 0, and
 * true otherwise. Entities without the attribute read mode 0. Null returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AlbedoEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationAlbedoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
				? _livingEntity16.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
				: 0) == 2) {
			return false;
		}
		// A non-Albedo entity reads outfit 0 here, so every such entity returns false at one check
		// or the other.
		if (((entity instanceof AlbedoEntity animatable) ? animatable.getEntityData().get(AlbedoEntity.DATA_outfit) : 0) == 0)
			return false;
		return true;
	}
}
