/*
 * Renders the Cynthia mob on the client as one animated Modelcynthia drawn several times. The base
 * pass draws it with entityTexture, and each of four outfit layers draws it again with its own
 * skin texture when its procedure accepts the entity. extractRenderState first records the entity
 * on the renderer and on the model. The layers, scale, isShaking and setupAnim all read that
 * recorded entity. The model combines twelve keyframe clips, including ponytail variants and a
 * second walk and swim from small_dressAnimation, and each of the two walk clips has its own
 * procedure gate.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelcynthia;
import net.mcreator.waifucraft.client.model.animations.small_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.CynthiaEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationCynthiaProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationSmallDressCynthiaProcedure;
import net.mcreator.waifucraft.procedures.CynthiaDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.CynthiaDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.CynthiaDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.CynthiaDisplayOutfit3Procedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class CynthiaRenderer extends MobRenderer<CynthiaEntity, LivingEntityRenderState, Modelcynthia> {
	/**
	 * Set by extractRenderState and read unchecked by the four layers, scale and isShaking, so
	 * each of these needs extraction to have run first.
	 */
	private CynthiaEntity entity = null;

	/**
	 * A nested model that poses itself from the entity set through setEntity; the renderer's
	 * constructor is the only place that builds it.
	 */
	private static final class AnimatedModel extends Modelcynthia {
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk_ponytail);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance_ponytail);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim_ponytail);
		/**
		 * Small-dress variants of walk and swim; the walk variant has its own gate in setupAnim,
		 * while the swim variant plays from animationState8.
		 */
		private final KeyframeAnimation keyframeAnimation7 = safeBake(small_dressAnimation.walk_ponytail);
		private final KeyframeAnimation keyframeAnimation8 = safeBake(small_dressAnimation.swim_ponytail);
		private final KeyframeAnimation keyframeAnimation9 = safeBake(waifuAnimation.headpat_giant);
		private final KeyframeAnimation keyframeAnimation10 = safeBake(waifuAnimation.tiny_jump);
		private final KeyframeAnimation keyframeAnimation11 = safeBake(waifuAnimation.hug);
		private CynthiaEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If baking a clip against this model's root throws IllegalArgumentException, an empty,
		 * zero-length, non-looping definition stands in, so a failing clip turns into a no-op
		 * instead of breaking the renderer.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(CynthiaEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part goes back to its rest pose before the clips apply their additive offsets,
			// so a stopped clip leaves no trace from the previous frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// The two walk clips are checked separately; if both procedures return true, both are
			// applied to the same parts, first the ponytail walk and then the small-dress walk.
			if (ConditionWalkAnimationCynthiaProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			if (ConditionWalkAnimationSmallDressCynthiaProcedure.execute(this.entity))
				this.keyframeAnimation7.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			// The clips from index 8 through 11 each play against the animationState with the same
			// index at normal speed.
			this.keyframeAnimation8.apply(this.entity.animationState8, state.ageInTicks, 1f);
			this.keyframeAnimation9.apply(this.entity.animationState9, state.ageInTicks, 1f);
			this.keyframeAnimation10.apply(this.entity.animationState10, state.ageInTicks, 1f);
			this.keyframeAnimation11.apply(this.entity.animationState11, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}

	/**
	 * This texture is used by the base model pass; the four static outfit textures below are drawn
	 * only by the layers.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");
	private final static ResourceLocation texture0 = ResourceLocation.parse("waifucraft:textures/entities/cynthia.png");
	private final static ResourceLocation texture1 = ResourceLocation.parse("waifucraft:textures/entities/cynthia_skin_1.png");
	private final static ResourceLocation texture2 = ResourceLocation.parse("waifucraft:textures/entities/cynthia_skin_2.png");
	private final static ResourceLocation texture3 = ResourceLocation.parse("waifucraft:textures/entities/cynthia_skin_3.png");

	public CynthiaRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelcynthia.LAYER_LOCATION)), 0.5f);
		// Outfit 0 layer: when its procedure accepts the stored entity, the parent model, already
		// posed by setupAnim, is drawn again at the same light into a cutout, no-cull buffer with
		// texture0. Otherwise the layer draws nothing.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelcynthia>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				Level world = entity.level();
				if (CynthiaDisplayOutfit0Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture0));
					// The overlay is packed from the render state with a white-flash value of 0,
					// so the hurt tint still shows on the outfit.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
		// Same as the outfit 0 layer, but with outfit 1 and texture1. Layers are drawn in the
		// order they were added, so if several procedures accept the entity, every matching
		// texture is drawn, later ones after earlier ones.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelcynthia>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				Level world = entity.level();
				if (CynthiaDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture1));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
		// Outfit 2 layer, gated by CynthiaDisplayOutfit2Procedure and drawn with texture2.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelcynthia>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				Level world = entity.level();
				if (CynthiaDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture2));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
		// Outfit 3 layer, the last one added, gated by CynthiaDisplayOutfit3Procedure and drawn
		// with texture3.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelcynthia>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				Level world = entity.level();
				if (CynthiaDisplayOutfit3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture3));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(CynthiaEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// The model gets the same entity, so the animation states it reads match what the layers
		// and scale see.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	/**
	 * The factors multiply: a procedure value of 0.8 and an age scale of 0.5 shrink the model and
	 * all outfit layers to 0.4 on each axis.
	 */
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		Level world = entity.level();
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	/**
	 * Shaking is decided from the stored entity and its level, not from the render state passed
	 * in.
	 */
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		return ConditionShiverProcedure.execute(world, entity);
	}
}
