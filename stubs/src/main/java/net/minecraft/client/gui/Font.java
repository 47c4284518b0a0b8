// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.client.gui;

/** The game's font; the stand-in draws no text, so it measures none. */
public class Font {
}
