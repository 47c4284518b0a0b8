// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** No armour model is drawn here, so the extensions given are not kept. */
public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
	public void registerItem(IClientItemExtensions extensions, ItemLike... items) {
	}
}
