// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** A loaded advancement: its id and the names of its criteria. */
public record AdvancementHolder(ResourceLocation id, List<String> criteria) {
}
