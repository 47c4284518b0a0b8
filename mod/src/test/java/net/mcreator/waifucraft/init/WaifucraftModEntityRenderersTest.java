/*
 * Sets up the client renderer and particle registries and checks their coverage. All vanilla layer
 * definitions are baked, and renderers are built over those layers. Every entity type in the mod's
 * namespace must have a renderer, and four mod particle types must each produce a particle in the
 * client level.
 */
package net.mcreator.waifucraft.init;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.mcreator.waifucraft.WaifucraftMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

class WaifucraftModEntityRenderersTest {
	@Test
	void clientSetupGivesEveryModEntityARendererAndEveryLayerBakes() {
		// Called only to start the host, so the registries and client are ready before anything
		// below runs.
		StandInHost.get();
		Map<ModelLayerLocation, LayerDefinition> layers = LayerDefinitions.createRoots();
		// Baking each root up front makes any layer that fails to build fail the test before
		// renderers are created.
		layers.values().forEach(LayerDefinition::bakeRoot);
		Map<EntityType<?>, EntityRenderer<?, ?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet(layers)));
		List<EntityType<?>> modTypes = BuiltInRegistries.ENTITY_TYPE.stream().filter(type -> BuiltInRegistries.ENTITY_TYPE.getKey(type).getNamespace().equals(WaifucraftMod.MODID)).toList();
		// Requiring more than 100 mod types keeps the check below from passing on an empty filter.
		assertTrue(modTypes.size() > 100);
		// The message supplier is evaluated only on failure, and it names the entity type that has
		// no renderer.
		modTypes.forEach(type -> assertNotNull(renderers.get(type), () -> "no renderer for " + BuiltInRegistries.ENTITY_TYPE.getKey(type)));
		for (SimpleParticleType type : List.of(WaifucraftModParticleTypes.LASER.get(), WaifucraftModParticleTypes.SPEECH_BUBBLE.get(), WaifucraftModParticleTypes.GIRLY_POP.get(), WaifucraftModParticleTypes.NYAN.get()))
			assertNotNull(Minecraft.getInstance().particleEngine.createParticle(type, Minecraft.getInstance().level, 0, 0, 0, 0, 0, 0));
	}
}
