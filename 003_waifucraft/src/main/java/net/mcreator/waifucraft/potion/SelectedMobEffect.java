/*
 * Defines a neutral status effect that runs SelectedOnEffectActiveTickProcedure on its holder each
 * tick; the outfit-change procedures require this effect and then remove it.
 */
package net.mcreator.waifucraft.potion;

import net.mcreator.waifucraft.procedures.SelectedOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SelectedMobEffect extends MobEffect {
	public SelectedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	/**
	 * Returns true for any duration and amplifier, so the procedure runs on every tick.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		SelectedOnEffectActiveTickProcedure.execute(entity.level(), entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
