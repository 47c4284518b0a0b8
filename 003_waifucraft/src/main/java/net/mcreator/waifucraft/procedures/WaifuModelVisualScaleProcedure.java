/*
 * Returns the entity's SCALE base value for model rendering, or 0 when the entity is null, not
 * living, or lacks the attribute.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WaifuModelVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
				? _livingEntity0.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
				: 0;
	}
}
