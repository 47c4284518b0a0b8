// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
	/** Every key registered, as the controls screen would list them. */
	public static final List<KeyMapping> KEYS = new ArrayList<>();

	public void register(KeyMapping key) {
		KEYS.add(key);
	}
}
