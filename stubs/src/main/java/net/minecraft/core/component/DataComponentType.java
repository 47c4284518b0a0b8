// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.core.component;

/** The kind of a value an item stack keeps: compared by identity. */
public class DataComponentType<T> {
}
