package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class SpawnSilentPrincessProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Runs only if the block above can hold the flower and is currently air; the check is not
		// repeated when the flower is placed.
		if (WaifucraftModBlocks.SILENT_PRINCESS.get().defaultBlockState().canSurvive(world, BlockPos.containing(x, (y + 1), z)) && world.isEmptyBlock(BlockPos.containing(x, (y + 1), z))) {
			// places the flower after a short delay of server ticks
			WaifucraftMod.queueServerWork(2, () -> {
				// Flag 3 updates neighbours and sends the change to clients.
				world.setBlock(BlockPos.containing(x, (y + 1), z), WaifucraftModBlocks.SILENT_PRINCESS.get().defaultBlockState(), 3);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.END_ROD, (x + 0.5), (y + 1.5), (z + 0.5), 5, 0.5, 0.5, 0.5, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.COMPOSTER, (x + 0.5), (y + 1.5), (z + 0.5), 3, 0.5, 0, 0.5, 0);
			});
		}
	}
}
