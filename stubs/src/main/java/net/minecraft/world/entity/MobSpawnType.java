// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.entity;

/** The older name of {@link EntitySpawnReason}; a spawn with one is the spawn with the other of the same name. */
public enum MobSpawnType {
	SPAWN_EGG, MOB_SUMMONED
}
