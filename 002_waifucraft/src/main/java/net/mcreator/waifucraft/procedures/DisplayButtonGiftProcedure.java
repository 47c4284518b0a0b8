/*
 * Returns true while the entity lacks the waifu gift effect. A null entity gives false, but a
 * non-living entity gives true, because the ternary yields false before negation.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DisplayButtonGiftProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_WAIFU_GIFT.get()) : false);
	}
}
