// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	ResourceKey<T> getKey();

	default boolean is(Holder<T> other) {
		return other != null && value() == other.value();
	}

	default boolean is(ResourceKey<T> key) {
		return key.equals(getKey());
	}

	static <T> Holder<T> direct(T value) {
		return new Reference<>(null, value);
	}

	/** A registered value with its key. */
	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		@Override
		public ResourceKey<T> getKey() {
			return key;
		}
	}
}
