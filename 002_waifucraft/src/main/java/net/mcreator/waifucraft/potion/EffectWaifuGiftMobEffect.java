/*
 * Defines a neutral mob effect whose m_6386_ first runs the parent logic and then
 * EffectWaifuGiftEffectExpiresProcedure with the entity's level, its m_20185_, m_20186_ and
 * m_20189_ coordinates, and the entity.
 */
package net.mcreator.waifucraft.potion;

import net.mcreator.waifucraft.procedures.EffectWaifuGiftEffectExpiresProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class EffectWaifuGiftMobEffect extends MobEffect {

	public EffectWaifuGiftMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.waifucraft.effect_waifu_gift";
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		EffectWaifuGiftEffectExpiresProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * Answers true for every duration and amplifier, so no tick is skipped by this check.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
