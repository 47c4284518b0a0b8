/*
 * Defines a beneficial status effect with a fixed colour and no tick logic.
 */
package net.mcreator.waifucraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class UndyingMobEffect extends MobEffect {
	public UndyingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13312);
	}
}
