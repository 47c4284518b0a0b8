// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

/** The advancements of the data on the class path: data/<ns>/advancement/<path>.json. */
public class ServerAdvancementManager {
	private static final Pattern CRITERION = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\\{\\s*\"trigger\"");
	private final Map<ResourceLocation, AdvancementHolder> loaded = new HashMap<>();

	/** The advancement with this id, or null if no data file holds it. */
	@Nullable
	public AdvancementHolder get(ResourceLocation id) {
		return loaded.computeIfAbsent(id, key -> {
			try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream("data/" + key.getNamespace() + "/advancement/" + key.getPath() + ".json")) {
				if (in == null)
					return null;
				List<String> criteria = new ArrayList<>();
				Matcher criterion = CRITERION.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				while (criterion.find())
					criteria.add(criterion.group(1));
				return new AdvancementHolder(key, criteria);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}
}
