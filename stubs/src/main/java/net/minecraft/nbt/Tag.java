// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.nbt;

/** Values a CompoundTag or ListTag holds: CompoundTag, ListTag or a boxed number/string (see CompoundTag). */
public interface Tag {
	Tag copy();
}
