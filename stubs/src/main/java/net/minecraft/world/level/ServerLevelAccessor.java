// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.level;

/** A level on the server side. */
public interface ServerLevelAccessor extends LevelAccessor {
}
