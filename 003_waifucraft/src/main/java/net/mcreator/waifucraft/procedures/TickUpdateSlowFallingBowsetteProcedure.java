/*
 * Keeps Slow Falling on a Bowsette whose outfit data value is 2, adding the effect on the server
 * only when the entity does not already have it.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.BowsetteEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class TickUpdateSlowFallingBowsetteProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Any other entity reads its outfit as 0 and never matches; the existing-effect check
		// means repeated calls don't restart the 19-tick timer.
		if (!world.isClientSide() && (entity instanceof BowsetteEntity _datEntS2 ? _datEntS2.getEntityData().get(BowsetteEntity.DATA_outfit) : 0) == 2 && !(entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.SLOW_FALLING) : false)) {
			// Amplifier 0, with ambient and visible particles both off.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 19, 0, false, false));
		}
	}
}
