/*
 * Defines a neutral mob effect whose m_6386_ runs the parent logic and then
 * EffectQuirkEffectExpiresProcedure with the entity's level, its m_20185_, m_20186_ and m_20189_
 * coordinates, and the entity itself.
 */
package net.mcreator.waifucraft.potion;

import net.mcreator.waifucraft.procedures.EffectQuirkEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class EffectQuirkMobEffect extends MobEffect {

	public EffectQuirkMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6750157);
	}

	@Override
	public String m_19481_() {
		return "effect.waifucraft.effect_quirk";
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		EffectQuirkEffectExpiresProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * Answers true for every duration and amplifier, so the check never filters anything out.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
