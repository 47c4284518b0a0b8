/*
 * Grants the source entity Strength on the server side only: if it already has Strength, the
 * effect is reapplied for 600 ticks one amplifier higher; otherwise it starts at amplifier 0.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class TaigaThisEntityKillsAnotherOneProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (!world.isClientSide()) {
			if (sourceentity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(MobEffects.DAMAGE_BOOST)) {
				// Example: amplifier 1 (Strength II) becomes 2 (Strength III) for 30 seconds; each
				// call adds one, with no upper limit set in this method.
				if (sourceentity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 600,
							((sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(MobEffects.DAMAGE_BOOST))
									? _livEnt2.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier()
									: 0)
											+ 1));
			} else {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 600, 0));
			}
		}
	}
}
