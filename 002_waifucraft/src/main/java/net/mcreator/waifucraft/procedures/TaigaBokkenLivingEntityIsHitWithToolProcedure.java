/*
 * When world.m_5776_() is false and the hit entity's m_21223_ is at or below 0, the attacker gets
 * MobEffects.f_19600_ for 100 ticks at amplifier 0. A target that is not a LivingEntity reads as
 * -1, so it also passes the check.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class TaigaBokkenLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.m_5776_()) {
			if ((entity instanceof LivingEntity _entGetHealth ? (float) _entGetHealth.m_21223_() : -1) <= 0) {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 0, (true), (true)));
			}
		}
	}
}
