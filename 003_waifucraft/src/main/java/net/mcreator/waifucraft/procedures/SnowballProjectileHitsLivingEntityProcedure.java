/*
 * Runs on the server when a projectile hits a living entity. If the target is the shooter or the
 * tamed shooter's owner, it may remove the projectile; any other target gets snowball particles at
 * the impact point.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class SnowballProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		if (!world.isClientSide()) {
			if (entity == sourceentity) {
				// A projectile that hits its own shooter is removed only when its yaw is exactly
				// 180; otherwise nothing happens.
				if (immediatesourceentity.getYRot() == 180 && !immediatesourceentity.level().isClientSide())
					immediatesourceentity.discard();
			} else if (sourceentity instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.isOwnedBy(_livEnt)) {
				// The tamed shooter hit its owner, so the projectile is removed and no particles
				// are shown.
				if (!immediatesourceentity.level().isClientSide())
					immediatesourceentity.discard();
			} else {
				// Any other target gets the same five-particle burst as a block hit.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ITEM_SNOWBALL, (immediatesourceentity.getX()), (immediatesourceentity.getY()), (immediatesourceentity.getZ()), 5, 0.3, 0.3, 0.3, 1);
			}
		}
	}
}
