/*
 * Renders AstolfoEntity using the shared Modelwaifu model, baked from its layer location, with a
 * single fixed texture under the mod namespace.
 */
package net.mcreator.waifucraft.client.renderer;

import net.mcreator.waifucraft.client.model.Modelwaifu;
import net.mcreator.waifucraft.entity.AstolfoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AstolfoRenderer extends MobRenderer<AstolfoEntity, Modelwaifu<AstolfoEntity>> {
	public AstolfoRenderer(EntityRendererProvider.Context context) {
		// The third argument, 0.5f, is the shadow radius MobRenderer takes.
		super(context, new Modelwaifu(context.m_174023_(Modelwaifu.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The entity is not read; every instance shares one texture.
	 */
	@Override
	public ResourceLocation m_5478_(AstolfoEntity entity) {
		return new ResourceLocation("waifucraft:textures/char_31.png");
	}
}
