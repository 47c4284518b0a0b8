/*
 * Renders ChiakiNanamiEntity through the shared Modelwaifu model, baked from its layer location,
 * and a single fixed texture file under the mod namespace.
 */
package net.mcreator.waifucraft.client.renderer;

import net.mcreator.waifucraft.client.model.Modelwaifu;
import net.mcreator.waifucraft.entity.ChiakiNanamiEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ChiakiNanamiRenderer extends MobRenderer<ChiakiNanamiEntity, Modelwaifu<ChiakiNanamiEntity>> {
	public ChiakiNanamiRenderer(EntityRendererProvider.Context context) {
		// MobRenderer takes 0.5f here as the shadow radius.
		super(context, new Modelwaifu(context.m_174023_(Modelwaifu.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The same texture comes back for every instance, whatever its state.
	 */
	@Override
	public ResourceLocation m_5478_(ChiakiNanamiEntity entity) {
		return new ResourceLocation("waifucraft:textures/char_41.png");
	}
}
