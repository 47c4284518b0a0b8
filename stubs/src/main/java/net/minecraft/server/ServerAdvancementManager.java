// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.loading.StandInHost;

/** The advancements of the data on the class path: data/<ns>/advancement/<path>.json. */
public class ServerAdvancementManager {
	private static final Pattern CRITERION = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\\{\\s*\"trigger\"");
	private final Map<ResourceLocation, AdvancementHolder> loaded = new HashMap<>();

	/** The advancement with this id, or null if no data file holds it. */
	@Nullable
	public AdvancementHolder get(ResourceLocation id) {
		return loaded.computeIfAbsent(id, key -> {
			List<String> criteria = StandInHost.readData("advancement", key, CRITERION);
			return criteria == null ? null : new AdvancementHolder(key, criteria);
		});
	}
}
