/*
 * Renders KurumiEntity with the shared Modelwaifu model, baked from that model's layer location,
 * and one fixed texture file under the mod namespace.
 */
package net.mcreator.waifucraft.client.renderer;

import net.mcreator.waifucraft.client.model.Modelwaifu;
import net.mcreator.waifucraft.entity.KurumiEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class KurumiRenderer extends MobRenderer<KurumiEntity, Modelwaifu<KurumiEntity>> {
	public KurumiRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is MobRenderer's shadow radius.
		super(context, new Modelwaifu(context.m_174023_(Modelwaifu.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The entity is ignored; all instances share this texture.
	 */
	@Override
	public ResourceLocation m_5478_(KurumiEntity entity) {
		return new ResourceLocation("waifucraft:textures/kurumi.png");
	}
}
