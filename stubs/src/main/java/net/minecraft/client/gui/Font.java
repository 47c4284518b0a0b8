// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.client.gui;

/** Six pixels to a character, nine to a line. */
public class Font {
	public final int lineHeight = 9;

	public int width(String text) {
		return text.length() * 6;
	}
}
