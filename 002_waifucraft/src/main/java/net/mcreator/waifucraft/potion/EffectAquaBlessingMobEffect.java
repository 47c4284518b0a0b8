/*
 * Declares a beneficial mob effect with a fixed colour and translation key, whose m_6584_ answers
 * true for every duration and amplifier.
 */
package net.mcreator.waifucraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class EffectAquaBlessingMobEffect extends MobEffect {

	public EffectAquaBlessingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -829);
	}

	@Override
	public String m_19481_() {
		return "effect.waifucraft.effect_aqua_blessing";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
