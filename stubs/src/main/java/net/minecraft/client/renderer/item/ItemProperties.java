// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.client.renderer.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** The model properties items' models read: no model reads them here. */
public class ItemProperties {
	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
	}
}
