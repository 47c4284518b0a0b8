/*
 * Defines a beneficial status effect with a fixed colour and no tick logic.
 */
package net.mcreator.waifucraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FlightMobEffect extends MobEffect {
	public FlightMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3355393);
	}
}
