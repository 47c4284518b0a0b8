/*
 * Spawns a small burst of snowball item particles at a projectile's position when it strikes a
 * block, on the server only.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SnowballProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Sends five particles with a spread of 0.3 on each axis and speed 1; client worlds and
		// accessors that are not a ServerLevel do nothing.
		if (!world.isClientSide() && (world instanceof ServerLevel _level))
			_level.sendParticles(ParticleTypes.ITEM_SNOWBALL, (immediatesourceentity.getX()), (immediatesourceentity.getY()), (immediatesourceentity.getZ()), 5, 0.3, 0.3, 0.3, 1);
	}
}
