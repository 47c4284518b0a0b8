/*
 * Returns true only for a non-null entity whose "sitting" flag is false and that has neither
 * EFFECT_SELECTED nor EFFECT_DANCE. A non-living entity passes both effect checks because the
 * instanceof tests fail, and null gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWaifuSittingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.getPersistentData().m_128471_("sitting") && !(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))
				&& !(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(WaifucraftModMobEffects.EFFECT_DANCE.get()));
	}
}
