/*
 * Keeps two effects on a living entity that collides with the block: f_19615_ at amplifier 2 and
 * f_19597_ at amplifier 4, each 39 ticks long with both flags true. Nothing happens where
 * m_5776_() is true.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PalossandEntityCollidesInTheBlockProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;
		// Effects are refreshed once less than 22 ticks remain
		if ((!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19615_) : false) || ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MobEffects.f_19615_) : null) != null ? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MobEffects.f_19615_).m_19557_() : 0) : 0) < 22)
				&& entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 39, 2, (true), (true)));
		// Worked example for both checks: a fresh 39-tick effect is left alone until it falls to
		// 21 and is then reset to 39, so it never lapses while collisions come within 21 ticks.
		// Non-living entities get neither effect.
		if ((!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19597_) : false) || ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MobEffects.f_19597_) : null) != null ? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MobEffects.f_19597_).m_19557_() : 0) : 0) < 22)
				&& entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 39, 4, (true), (true)));
	}
}
