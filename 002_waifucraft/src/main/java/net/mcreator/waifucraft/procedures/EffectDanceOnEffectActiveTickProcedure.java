/*
 * Runs on each active tick of the dance effect, and does nothing when world.m_5776_() is true or
 * the entity is null. It first turns the entity by 15 and syncs its related angle fields, then
 * applies a short effect bundle and one particle, gated so the bundle repeats only after the
 * selected effect has lapsed.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class EffectDanceOnEffectActiveTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			{
				Entity _ent = entity;
				// Passes m_146908_() + 15 to m_146922_, so each tick adds 15, e.g. 30 becomes 45.
				// The lines below copy the resulting value into the body, head and previous-tick
				// fields so they all match.
				_ent.m_146922_((float) (entity.m_146908_() + 15));
				_ent.m_146926_(0);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// The 15-tick selected effect acts as a cooldown. While it is active, this block is
			// skipped; once it has expired, the next tick re-applies it, adds MobEffects.f_19620_
			// for 2 ticks at amplifier 9, and emits one particle two blocks above.
			if (!(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 15, 0, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 2, 9, false, false));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123758_, x, (y + 2), z, 1, 0, 0, 0, 1);
			}
		}
	}
}
