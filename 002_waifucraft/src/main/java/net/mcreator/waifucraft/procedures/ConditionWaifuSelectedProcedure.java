/*
 * Returns true for a non-null entity whose "sitting" persistent flag is false and that lacks
 * MobEffects.f_19598_; a non-living entity passes the effect check, and null gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWaifuSelectedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.getPersistentData().m_128471_("sitting") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19598_));
	}
}
