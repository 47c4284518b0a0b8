/*
 * Renders HinataEntity with the shared Modelwaifu model, baked from that model's layer location,
 * and one fixed texture whose long file name sits under the mod namespace.
 */
package net.mcreator.waifucraft.client.renderer;

import net.mcreator.waifucraft.client.model.Modelwaifu;
import net.mcreator.waifucraft.entity.HinataEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HinataRenderer extends MobRenderer<HinataEntity, Modelwaifu<HinataEntity>> {
	public HinataRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is MobRenderer's shadow radius.
		super(context, new Modelwaifu(context.m_174023_(Modelwaifu.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The entity is ignored; the same texture is returned for every instance.
	 */
	@Override
	public ResourceLocation m_5478_(HinataEntity entity) {
		return new ResourceLocation("waifucraft:textures/naruto-shippuden-hinata-hyuga-skin-remastered-realistic-colors-on-planetminecraft-com.png");
	}
}
