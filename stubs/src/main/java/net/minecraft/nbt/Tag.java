// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.nbt;

/** A value a tag holds: here only CompoundTag. */
public interface Tag {
}
