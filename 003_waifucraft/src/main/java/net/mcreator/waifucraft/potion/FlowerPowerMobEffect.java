/*
 * Defines a beneficial status effect with a fixed colour; it adds no per-tick behavior.
 */
package net.mcreator.waifucraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FlowerPowerMobEffect extends MobEffect {
	public FlowerPowerMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -39424);
	}
}
