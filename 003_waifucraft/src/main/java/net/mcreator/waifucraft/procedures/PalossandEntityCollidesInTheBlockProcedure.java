/*
 * Gives wither and slowness to any living entity that collides with the palossand block, on the
 * server side only. Each effect is topped up rather than reset on every collision.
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
		if (!world.isClientSide() && (entity instanceof LivingEntity)) {
			// An effect is reapplied only when it is missing or has fewer than 22 ticks left. With
			// wither at 30 ticks nothing changes; at 21 ticks it is replaced by a fresh 39-tick
			// wither at amplifier 2, which is level III.
			if (((!(entity instanceof LivingEntity _livEnt23 && _livEnt23.hasEffect(MobEffects.WITHER))) || ((entity instanceof LivingEntity _livEnt22 && _livEnt22.hasEffect(MobEffects.WITHER)) ? (entity instanceof LivingEntity _livEnt21
					? _livEnt21.getEffect(MobEffects.WITHER).getDuration()
					: 0) : 0) < 22)
					&& entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.WITHER, 39, 2, (true), (true)));
			// Same refresh rule for slowness, at amplifier 4, which is level V.
			if (((!(entity instanceof LivingEntity _livEnt31 && _livEnt31.hasEffect(MobEffects.MOVEMENT_SLOWDOWN))) || ((entity instanceof LivingEntity _livEnt30 && _livEnt30.hasEffect(MobEffects.MOVEMENT_SLOWDOWN)) ? (entity instanceof LivingEntity _livEnt29
					? _livEnt29.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration()
					: 0) : 0) < 22)
					&& entity instanceof LivingEntity _entity4 && !_entity4.level().isClientSide())
				_entity4.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 39, 4, (true), (true)));
		}
	}
}
