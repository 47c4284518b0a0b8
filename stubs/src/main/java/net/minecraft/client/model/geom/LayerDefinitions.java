// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

/** The layer definitions the client bakes its models from: those registered at start-up. */
public class LayerDefinitions {
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> REGISTERED = new HashMap<>();

	/** Takes each layer that EntityRenderersEvent.RegisterLayerDefinitions receives. */
	public static void register(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
		REGISTERED.put(layer, definition);
	}

	public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
		Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
		REGISTERED.forEach((layer, definition) -> roots.put(layer, definition.get()));
		return roots;
	}
}
