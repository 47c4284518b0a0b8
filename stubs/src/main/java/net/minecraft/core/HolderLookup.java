// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
	interface Provider {
		@SuppressWarnings("unchecked")
		default <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
			Registry<T> registry = (Registry<T>) BuiltInRegistries.byKey(key);
			if (registry == null)
				throw new IllegalStateException("Missing registry: " + key.location());
			return registry;
		}
	}
}
