/*
 * Spawns one particle at the given point on about four of every five calls, only on a server
 * level, and returns early on a client world.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class MystiaWeaponWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_())
			return;
		if (Math.random() <= 0.8) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 1, 0.1, 0.1, 0.1, 0);
		}
	}
}
