package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Draws the whole parent model with one outfit texture (under waifucraft:textures/entities/) while
 * shown holds for the entity; the entity is read at render time, as the renderer sets it each frame.
 * Outfits draw cut out; a glow draws with the full-bright eyes render type, so it ignores the light level.
 */
public class OutfitLayer<M extends EntityModel<LivingEntityRenderState>> extends RenderLayer<LivingEntityRenderState, M> {
	private final ResourceLocation texture;
	private final Supplier<? extends Entity> entity;
	private final Predicate<Entity> shown;
	private final Function<ResourceLocation, RenderType> renderType;

	public OutfitLayer(RenderLayerParent<LivingEntityRenderState, M> parent, String texture, Supplier<? extends Entity> entity, Predicate<Entity> shown) {
		this(parent, texture, entity, shown, RenderType::entityCutoutNoCull);
	}

	public OutfitLayer(RenderLayerParent<LivingEntityRenderState, M> parent, String texture, Supplier<? extends Entity> entity, Predicate<Entity> shown,
			Function<ResourceLocation, RenderType> renderType) {
		super(parent);
		this.texture = ResourceLocation.parse("waifucraft:textures/entities/" + texture);
		this.entity = entity;
		this.shown = shown;
		this.renderType = renderType;
	}

	@Override
	public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
		if (shown.test(entity.get())) {
			VertexConsumer vertexConsumer = bufferSource.getBuffer(renderType.apply(texture));
			this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
		}
	}
}
