package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.PeachEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class TickUpdateSlowFallingPeachProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-Peach entity reads its outfit as 0 and so also qualifies. The 19-tick duration
		// keeps the gap small if this runs every tick.
		if (!world.isClientSide() && (entity instanceof PeachEntity _datEntI ? _datEntI.getEntityData().get(PeachEntity.DATA_outfit) : 0) == 0
				&& !((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(MobEffects.SLOW_FALLING)))) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 19, 0, false, false));
		}
	}
}
