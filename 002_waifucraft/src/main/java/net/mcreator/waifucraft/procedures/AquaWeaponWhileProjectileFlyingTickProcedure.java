/*
 * While world.m_5776_() is false, about 80% of calls pass 0.8 >= Math.random(), which lies in
 * [0,1), and a ServerLevel then gets m_8767_ with f_123804_ at x, y, z.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class AquaWeaponWhileProjectileFlyingTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.m_5776_()) {
			if (0.8 >= Math.random()) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123804_, x, y, z, 3, 0.2, 0.2, 0.2, 0);
			}
		}
	}
}
