/*
 * Defines a neutral status effect that, while active, hands its holder and that holder's level to
 * WanderOnEffectActiveTickProcedure on every tick.
 */
package net.mcreator.waifucraft.potion;

import net.mcreator.waifucraft.procedures.WanderOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class WanderMobEffect extends MobEffect {
	public WanderMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		// The procedure runs before the base tick, and the base result is returned, which decides
		// whether the effect is kept.
		WanderOnEffectActiveTickProcedure.execute(entity.level(), entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
