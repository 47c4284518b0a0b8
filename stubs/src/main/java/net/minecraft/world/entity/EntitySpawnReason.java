// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	NATURAL, SPAWNER, SPAWN_ITEM_USE, SPAWN_EGG, COMMAND, BREEDING, MOB_SUMMONED, CONVERSION, EVENT, TRIGGERED, LOAD
}
