/*
 * On roughly one call in ten, spawns a single motionless electric spark particle half a block up,
 * at a random horizontal spot 0.3 to 0.7 into the block.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class GoldenRoseOnRandomClientDisplayTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (Math.random() <= 0.1) {
			world.addParticle(ParticleTypes.ELECTRIC_SPARK, x + Mth.nextDouble(RandomSource.create(), 0.3, 0.7), y + 0.5, z + Mth.nextDouble(RandomSource.create(), 0.3, 0.7), 0, 0, 0);
		}
	}
}
