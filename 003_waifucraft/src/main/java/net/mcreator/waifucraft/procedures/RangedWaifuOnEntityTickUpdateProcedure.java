/*
 * On the server side, sets an entity's ACTION attribute base value back to 0 when it is 3 and the
 * entity lacks the TASK effect. Other values, client-side calls and entities without the attribute
 * are left unchanged.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RangedWaifuOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.TASK) : false) == false)) {
				// An entity without the ACTION attribute reads as 0.0 here, so it never matches 3
				// and is never written.
				if (((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
						? livingEntity.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue()
						: 0.0) == 3) {
					if (entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
						livingEntity.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(0);
				}
			}
		}
	}
}
