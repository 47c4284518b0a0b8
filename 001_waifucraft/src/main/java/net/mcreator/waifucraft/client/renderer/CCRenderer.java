/*
 * Draws CCEntity with the common Modelwaifu model, baked from that model's layer location, and one
 * constant texture file in the mod namespace.
 */
package net.mcreator.waifucraft.client.renderer;

import net.mcreator.waifucraft.client.model.Modelwaifu;
import net.mcreator.waifucraft.entity.CCEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CCRenderer extends MobRenderer<CCEntity, Modelwaifu<CCEntity>> {
	public CCRenderer(EntityRendererProvider.Context context) {
		// 0.5f is passed as MobRenderer's shadow radius.
		super(context, new Modelwaifu(context.m_174023_(Modelwaifu.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Every CCEntity gets this texture; the argument is unused.
	 */
	@Override
	public ResourceLocation m_5478_(CCEntity entity) {
		return new ResourceLocation("waifucraft:textures/char_9.png");
	}
}
