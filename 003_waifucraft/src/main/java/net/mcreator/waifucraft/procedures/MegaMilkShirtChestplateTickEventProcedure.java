package net.mcreator.waifucraft.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MegaMilkShirtChestplateTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The effect is only applied on the server side.
		if (!world.isClientSide()) {
			// Slowness is re-added only once the previous one has ended; a 19 tick duration with a
			// one-tick check keeps it nearly continuous without stacking refreshes.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.SLOWNESS) : false))) {
				if ((entity instanceof LivingEntity _ent && !_ent.level().isClientSide()))
					_ent.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 19, 0, true, true));
			}
		}
	}
}
