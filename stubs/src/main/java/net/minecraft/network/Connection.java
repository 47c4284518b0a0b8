// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

/** The link between a client and the server; in the stand-in both sides run in one process. */
public class Connection {
	public void disconnect(Component reason) {
	}
}
