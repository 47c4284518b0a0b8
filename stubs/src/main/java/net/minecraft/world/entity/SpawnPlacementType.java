// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.entity;

/** Where an entity type may stand when it spawns on its own. */
public interface SpawnPlacementType {
}
