// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** Finds an entity's capability through the provider registered for its type; null when none. */
public final class EntityCapability<T, C> {
	final Map<EntityType<?>, ICapabilityProvider<Entity, C, T>> providers = new HashMap<>();

	public T getCapability(Entity entity, C context) {
		ICapabilityProvider<Entity, C, T> provider = providers.get(entity.getType());
		return provider == null ? null : provider.getCapability(entity, context);
	}
}
