// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.server;

public class MinecraftServer {
	private final ReloadableServerRegistries.Holder reloadableRegistries = new ReloadableServerRegistries.Holder();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();

	public ReloadableServerRegistries.Holder reloadableRegistries() {
		return reloadableRegistries;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}
}
