/*
 * Renders AkameEntity with the shared Modelwaifu model, baked from that model's layer location,
 * and one fixed texture file in the mod namespace.
 */
package net.mcreator.waifucraft.client.renderer;

import net.mcreator.waifucraft.client.model.Modelwaifu;
import net.mcreator.waifucraft.entity.AkameEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AkameRenderer extends MobRenderer<AkameEntity, Modelwaifu<AkameEntity>> {
	public AkameRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is MobRenderer's shadow radius.
		super(context, new Modelwaifu(context.m_174023_(Modelwaifu.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Ignores the entity, so every instance gets the same texture.
	 */
	@Override
	public ResourceLocation m_5478_(AkameEntity entity) {
		return new ResourceLocation("waifucraft:textures/char_8.png");
	}
}
