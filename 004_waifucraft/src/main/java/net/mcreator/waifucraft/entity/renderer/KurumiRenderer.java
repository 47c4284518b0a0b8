/*
 * Registers a renderer for the Kurumi entity type during the client's model registration event.
 * The renderer draws a biped model with one fixed texture and a 0.5 shadow size. An armor layer is
 * added so worn armor is visible.
 */
package net.mcreator.waifucraft.entity.renderer;

import net.mcreator.waifucraft.entity.KurumiEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class KurumiRenderer {

	/**
	 * registerModels is not static, so the event only reaches it through a registered instance of
	 * this class.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			// The factory lambda gets a render manager and must hand back a renderer. Nothing is
			// cached, so each call builds its own renderer and layer.
			RenderingRegistry.registerEntityRenderingHandler(KurumiEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0f), 0.5f) {
					// The entity argument is ignored, so all Kurumi entities share the single
					// texture file.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/char_18.png");
					}
				};
				// Armor models of size 0.5 and 1.0 are slightly larger than the 0.0 body, so armor
				// pieces draw outside it rather than clipping into it.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));

				return customRender;
			});

		}
	}
}
