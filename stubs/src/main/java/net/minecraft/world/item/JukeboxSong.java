// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.item;

/** A song a jukebox plays from a disc; only its key is named. */
public class JukeboxSong {
}
