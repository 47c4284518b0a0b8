/*
 * Provides the blob entity's renderer: a MobRenderer around the baked model that returns one fixed
 * texture for every render state.
 */
package net.mcreator.waifucraft.client.renderer;

import net.mcreator.waifucraft.client.model.Modelsuu_blob;
import net.mcreator.waifucraft.entity.SuuBlobEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the blob with its plain model and one texture; it has no outfits or animations.
 */
public class SuuBlobRenderer extends MobRenderer<SuuBlobEntity, LivingEntityRenderState, Modelsuu_blob> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/suu_blob.png");

	public SuuBlobRenderer(EntityRendererProvider.Context context) {
		// A plain model rather than an animated subclass, so no keyframe animation is applied.
		// 0.5f is the shadow radius.
		super(context, new Modelsuu_blob(context.bakeLayer(Modelsuu_blob.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// There is no extractRenderState override, so nothing beyond the vanilla living state is
		// recorded.
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}
}
