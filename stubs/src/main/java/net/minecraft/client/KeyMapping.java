// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.client;

/** A named key: the game sets it down and up as the bound key is pressed and let go; the mod's keys act on that. */
public class KeyMapping {
	public KeyMapping(String name, int keyCode, String category) {
	}

	public void setDown(boolean isDown) {
	}
}
