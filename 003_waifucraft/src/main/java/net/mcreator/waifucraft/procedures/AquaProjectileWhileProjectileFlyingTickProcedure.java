/*
 * Spawns falling-water particles at the given position on the server during roughly 80% of ticks,
 * from one random draw per call.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class AquaProjectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.isClientSide()) {
			// Math.random() returns a value in [0,1), so "<= 0.8" passes with a probability of
			// about 0.8.
			if (Math.random() <= 0.8) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FALLING_WATER, x, y, z, 3, 0.2, 0.2, 0.2, 0);
			}
		}
	}
}
