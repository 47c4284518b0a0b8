// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/** The server's level; particles it sends are kept in {@link Level#particles}. */
public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server = new MinecraftServer();
	private final StructureTemplateManager structureManager = new StructureTemplateManager();

	public ServerLevel() {
		super(false);
	}

	/** One server tick: time passes and every entity ticks. */
	public void tick() {
		dayTime++;
		for (Entity entity : getAllEntities())
			if (!entity.isRemoved())
				entity.tick();
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(particle);
		return 1;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	public void setWeatherParameters(int clearTime, int rainTime, boolean raining, boolean thundering) {
		getLevelData().setRaining(raining);
	}

	public StructureTemplateManager getStructureManager() {
		return structureManager;
	}
}
