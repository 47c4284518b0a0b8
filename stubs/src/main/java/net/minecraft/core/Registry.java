// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

/** A registry keeps values by id in registration order. */
public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	/** Makes the game's own entries that the stand-in does not list one by one, or null. */
	private final Function<ResourceLocation, T> builtIn;

	public Registry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> builtIn) {
		this.key = key;
		this.builtIn = builtIn;
	}

	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		if (registry.byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.location());
		registry.byId.put(id, value);
		registry.byValue.put(value, id);
		return value;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public T getValue(ResourceLocation id) {
		T value = id == null ? null : byId.get(id);
		// Unlike the game's registry, which gives null for an id it lacks, a missing minecraft id
		// is made by builtIn and registered on this first lookup, so keySet, holders and stream
		// grow as lookups run.
		if (value == null && id != null && builtIn != null && id.getNamespace().equals("minecraft"))
			value = register(this, id, builtIn.apply(id));
		return value;
	}

	public T get(ResourceLocation id) {
		return getValue(id);
	}

	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}

	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	public Set<ResourceLocation> keySet() {
		return byId.keySet();
	}

	public Holder<T> wrapAsHolder(T value) {
		ResourceLocation id = byValue.get(value);
		return new Holder.Reference<>(id == null ? null : ResourceKey.create(key, id), value);
	}

	public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		T value = getValue(key.location());
		if (value == null)
			throw new IllegalStateException("Missing key in " + this.key.location() + ": " + key.location());
		return new Holder.Reference<>(key, value);
	}

	public Stream<Holder.Reference<T>> holders() {
		return byId.entrySet().stream().map(entry -> new Holder.Reference<>(ResourceKey.create(key, entry.getKey()), entry.getValue()));
	}

	/** The registered holders the tag lists, or empty when it lists none. */
	public Optional<List<Holder<T>>> getTag(TagKey<T> tag) {
		List<Holder<T>> members = tag.ids().stream().map(this::getValue).filter(Objects::nonNull).map(this::wrapAsHolder).toList();
		return members.isEmpty() ? Optional.empty() : Optional.of(members);
	}

	public Optional<Holder<T>> getRandomElementOf(TagKey<T> tag, RandomSource random) {
		return getTag(tag).map(members -> members.get(random.nextInt(members.size())));
	}

	public Stream<T> stream() {
		return byId.values().stream();
	}
}
