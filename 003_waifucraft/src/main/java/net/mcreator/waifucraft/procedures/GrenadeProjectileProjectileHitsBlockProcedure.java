/*
 * When a grenade hits a block, the server shows a crit particle and sets off a power-3 explosion
 * that breaks blocks like TNT, both offset half a block on each axis.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GrenadeProjectileProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double localx = 0;
		double localy = 0;
		double localz = 0;
		if (!world.isClientSide()) {
			// Adding 0.5 moves a block corner to its centre, so 10 becomes 10.5.
			localx = x + 0.5;
			localy = y + 0.5;
			localz = z + 0.5;
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, localx, localy, localz, 1, 0.0, 0.0, 0.0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.explode(null, (localx), (localy), localz, 3, Level.ExplosionInteraction.TNT);
				}
			}
		}
	}
}
