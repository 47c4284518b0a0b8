/*
 * Keeps slow falling on a Peach entity on the server while its synced outfit value is 0. Any
 * entity that is not a PeachEntity is read as outfit 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.PeachEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PeachOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide() && (entity instanceof PeachEntity _datEntI ? _datEntI.getEntityData().get(PeachEntity.DATA_outfit) : 0) == 0) {
			// A new 19-tick hidden effect is added only when none is active, so an effect that is
			// still running is never reset or stacked.
			if (!((entity instanceof LivingEntity _livAtt ? _livAtt.getEffect(MobEffects.SLOW_FALLING) : null) != null)) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 19, 0, false, false));
			}
		}
	}
}
