/*
 * Returns true for a Suu in outfit 1 whose base SCALE lies strictly between 0.75 and 1.35. This
 * matches the outfit 0 middle band with only the outfit number changed.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SuuEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SuuDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A scale of 1.0 passes, while 0.75 falls to the small test and 1.35 to the big test.
		return ((entity instanceof SuuEntity _datEntL0 ? _datEntL0.getEntityData().get(SuuEntity.DATA_outfit) : 0)) == 1
				&& ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0) > 0.75
				&& ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0) < 1.35;
	}
}
