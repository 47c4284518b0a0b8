// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * A named set of ids. Its members come from data/<ns>/tags/<registry>/<path>.json on the class path
 * (every such file, merged); a "#ns:path" entry takes in another tag.
 */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<String, Set<ResourceLocation>> LOADED = new HashMap<>();
	private static final Pattern ENTRY = Pattern.compile("\"(#?[^\":]+:[^\"]+)\"");

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** Whether the tag's files list this id. */
	public boolean contains(ResourceLocation id) {
		return ids().contains(id);
	}

	/** The ids the tag's files list, in file order. */
	public Set<ResourceLocation> ids() {
		return members(registry.location().getPath(), location);
	}

	private static synchronized Set<ResourceLocation> members(String folder, ResourceLocation tag) {
		Set<ResourceLocation> found = LOADED.get(folder + "/" + tag);
		if (found != null)
			return found;
		found = new LinkedHashSet<>();
		LOADED.put(folder + "/" + tag, found);
		try {
			Enumeration<URL> files = TagKey.class.getClassLoader().getResources("data/" + tag.getNamespace() + "/tags/" + folder + "/" + tag.getPath() + ".json");
			while (files.hasMoreElements()) {
				String json;
				try (InputStream in = files.nextElement().openStream()) {
					json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
				Matcher entry = ENTRY.matcher(json.substring(json.indexOf("\"values\"")));
				while (entry.find()) {
					String value = entry.group(1);
					if (value.startsWith("#"))
						found.addAll(members(folder, ResourceLocation.parse(value.substring(1))));
					else
						found.add(ResourceLocation.parse(value));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}
}
