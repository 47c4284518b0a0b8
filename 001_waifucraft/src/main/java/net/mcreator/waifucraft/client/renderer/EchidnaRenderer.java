/*
 * Renders EchidnaEntity with the shared Modelwaifu model, baked from that model's layer location,
 * and one fixed texture file in the mod namespace.
 */
package net.mcreator.waifucraft.client.renderer;

import net.mcreator.waifucraft.client.model.Modelwaifu;
import net.mcreator.waifucraft.entity.EchidnaEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EchidnaRenderer extends MobRenderer<EchidnaEntity, Modelwaifu<EchidnaEntity>> {
	public EchidnaRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is MobRenderer's shadow radius.
		super(context, new Modelwaifu(context.m_174023_(Modelwaifu.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The entity is ignored, so all instances look the same.
	 */
	@Override
	public ResourceLocation m_5478_(EchidnaEntity entity) {
		return new ResourceLocation("waifucraft:textures/s3.png");
	}
}
