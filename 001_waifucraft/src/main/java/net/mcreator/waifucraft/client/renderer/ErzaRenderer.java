/*
 * Renders ErzaEntity with the shared Modelwaifu model, baked from that model's layer location, and
 * a single fixed texture in the mod namespace.
 */
package net.mcreator.waifucraft.client.renderer;

import net.mcreator.waifucraft.client.model.Modelwaifu;
import net.mcreator.waifucraft.entity.ErzaEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ErzaRenderer extends MobRenderer<ErzaEntity, Modelwaifu<ErzaEntity>> {
	public ErzaRenderer(EntityRendererProvider.Context context) {
		// The third argument, 0.5f, is the shadow radius.
		super(context, new Modelwaifu(context.m_174023_(Modelwaifu.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The entity is not consulted, so all instances share one texture.
	 */
	@Override
	public ResourceLocation m_5478_(ErzaEntity entity) {
		return new ResourceLocation("waifucraft:textures/char_34.png");
	}
}
