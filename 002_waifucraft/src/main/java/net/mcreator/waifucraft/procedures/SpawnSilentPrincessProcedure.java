/*
 * Plants a Silent Princess flower one block above the given position two server ticks later. The
 * flower must be able to stand there and that space must be empty at call time. A one-shot
 * listener on the Forge event bus counts the ticks, places the block with particles, then
 * unregisters itself.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SpawnSilentPrincessProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (WaifucraftModBlocks.SILENT_PRINCESS.get().m_49966_().m_60710_(world, new BlockPos(x, (y + 1), z)) && world.m_46859_(new BlockPos(x, (y + 1), z))) {
			// places the flower after a short delay of server ticks
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private LevelAccessor world;

				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only the END phase makes each server tick count once; with a wait
					// of 2 the flower appears at the second tick end.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks) {
							run();
						}
					}
				}

				private void run() {
					// The spot is not checked again, so whatever now fills it is replaced; flag 3
					// updates neighbours and clients.
					world.m_7731_(new BlockPos(x, (y + 1), z), WaifucraftModBlocks.SILENT_PRINCESS.get().m_49966_(), 3);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123810_, (x + 0.5), (y + 1.5), (z + 0.5), 5, 0.5, 0.5, 0.5, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123749_, (x + 0.5), (y + 1.5), (z + 0.5), 3, 0.5, 0, 0.5, 0);
					// Unregistering makes the listener fire only once.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 2);
		}
	}
}
