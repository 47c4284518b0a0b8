/*
 * A neutral mob effect whose behaviour sits in procedures. One procedure runs once when the effect
 * starts, one uses the remaining duration to decide whether the current tick applies, and one runs
 * on those ticks.
 */
package net.mcreator.waifucraft.potion;

import net.mcreator.waifucraft.procedures.TaskActiveTickConditionProcedure;
import net.mcreator.waifucraft.procedures.TaskEffectStartedappliedProcedure;
import net.mcreator.waifucraft.procedures.TaskOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class TaskMobEffect extends MobEffect {
	public TaskMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		TaskEffectStartedappliedProcedure.execute(entity.level(), entity);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return TaskActiveTickConditionProcedure.execute(duration);
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		TaskOnEffectActiveTickProcedure.execute(entity.level(), entity);
		// The base method's result is returned unchanged, so the void tick procedure has no say
		// over whether the effect is kept.
		return super.applyEffectTick(entity, amplifier);
	}
}
