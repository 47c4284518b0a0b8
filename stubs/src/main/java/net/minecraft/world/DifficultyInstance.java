// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world;

/** How hard the game is where a mob spawns. */
public class DifficultyInstance {
}
