/*
 * Registers, on the client, how JibrilEntity.entity is drawn: when ModelRegistryEvent reaches
 * registerModels, RenderingRegistry receives a factory lambda that builds a BipedRenderer with a
 * fixed texture and a BipedArmorLayer.
 */
package net.mcreator.waifucraft.entity.renderer;

import net.mcreator.waifucraft.entity.JibrilEntity;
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
public class JibrilRenderer {
	/**
	 * registerModels is an instance method, so it runs only if an instance of this class is on the
	 * bus posting ModelRegistryEvent, and JibrilEntity.entity must already be assigned by then.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(JibrilEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					// Every entity passed gets the same texture path.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/jibril.png");
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
