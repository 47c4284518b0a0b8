/*
 * Draws the thrown shuriken projectile by posing its own baked model from a plain entity render
 * state and rendering it with one fixed texture. After the model is drawn, control passes to the
 * base renderer.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelshuriken_projectile;
import net.mcreator.waifucraft.entity.ShurikenProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the thrown shuriken with its own model rather than an item sprite.
 */
public class ShurikenProjectileRenderer extends EntityRenderer<ShurikenProjectileEntity, EntityRenderState> {
	private static final ResourceLocation TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/shuriken_projectile.png");
	private final Modelshuriken_projectile model;

	public ShurikenProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new Modelshuriken_projectile(context.bakeLayer(Modelshuriken_projectile.LAYER_LOCATION));
	}

	@Override
	public EntityRenderState createRenderState() {
		return new EntityRenderState();
	}

	@Override
	public void render(EntityRenderState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// The model picks the render type for the texture, and the buffer is fetched before any
		// posing.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(this.model.renderType(TEXTURE));
		poseStack.pushPose();
		this.model.setupAnim(state);
		// NO_OVERLAY means no hurt or white flash tint; the light comes straight from the caller.
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
		// Runs after the pop, so the base renderer sees the pose stack as it was passed in.
		super.render(state, poseStack, bufferSource, packedLight);
	}
}
