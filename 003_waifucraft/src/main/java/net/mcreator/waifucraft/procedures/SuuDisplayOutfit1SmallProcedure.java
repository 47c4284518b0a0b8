/*
 * Returns true for a Suu in outfit 1 whose base SCALE is at most 0.75. A missing SCALE attribute
 * reads as 0 and therefore counts as small.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SuuEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SuuDisplayOutfit1SmallProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof SuuEntity _datEntL0 ? _datEntL0.getEntityData().get(SuuEntity.DATA_outfit) : 0)) == 1
				&& ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0) <= 0.75;
	}
}
