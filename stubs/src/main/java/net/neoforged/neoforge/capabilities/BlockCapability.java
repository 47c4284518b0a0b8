// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.neoforged.neoforge.capabilities;

/** No block of this mod registers a provider, so nothing is found through it. */
public final class BlockCapability<T, C> {
}
