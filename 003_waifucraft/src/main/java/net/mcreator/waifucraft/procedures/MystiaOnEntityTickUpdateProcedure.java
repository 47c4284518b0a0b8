/*
 * On the server, each call keeps a hidden slow-falling effect on the entity and, unless the TASK
 * effect is active, resets an ACTION base value of 3 to 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.LevelAccessor;

public class MystiaOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing changes on the client, so effects and attributes are only altered server-side.
		if (!world.isClientSide()) {
			if (!(entity instanceof LivingEntity _livingEntity6 && _livingEntity6.hasEffect(MobEffects.SLOW_FALLING))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
					// A 19-tick, level 0 effect with particles and icon hidden; when it expires,
					// the next call adds it again.
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 19, 0, (false), (false)));
				}
			}
			if (!(entity instanceof LivingEntity _livingEntity18 && _livingEntity18.hasEffect(WaifucraftModMobEffects.TASK))) {
				// Entities without the ACTION attribute read as 0, so only a base value of exactly
				// 3 is reset.
				if ((entity instanceof LivingEntity _livEnt
						? _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
								? _livEnt.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue()
								: 0
						: 0) == 3) {
					if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)) {
						AttributeInstance _level = _entity.getAttribute(WaifucraftModAttributes.ACTION);
						_level.setBaseValue(0);
					}
				}
			}
		}
	}
}
