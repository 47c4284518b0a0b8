/*
 * Draws the bee waifu mob as a keyframe-animated model over a base texture, plus two outfit layers
 * that are each drawn only when their display check passes. extractRenderState stores the entity
 * being drawn on the renderer and passes it to the animated model. The layers, scale, isShaking
 * and setupAnim then read that stored entity, so extraction must come before the rest of the
 * frame's calls for that entity. Scale multiplies a per-entity visual scale by the age scale.
 * setupAnim resets the pose, then applies the entity's animation states.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelbee_waifu;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.BeeWaifuEntity;
import net.mcreator.waifucraft.procedures.BeeWaifuDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.BeeWaifuDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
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

public class BeeWaifuRenderer extends MobRenderer<BeeWaifuEntity, LivingEntityRenderState, Modelbee_waifu> {
	/**
	 * Holds the last entity passed to extractRenderState and is null until the first extraction.
	 * The layers, scale and isShaking read it, so one renderer instance always works on whichever
	 * entity it extracted most recently.
	 */
	private BeeWaifuEntity entity = null;
	/**
	 * Base texture for the main model pass; the visible outfits come from the layers added in the
	 * constructor.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_64.png");

	public BeeWaifuRenderer(EntityRendererProvider.Context context) {
		// Uses the animated subclass so setupAnim can read per-entity animation states; 0.5 is the
		// shadow radius.
		super(context, new BeeWaifuRenderer.AnimatedModel(context.bakeLayer(Modelbee_waifu.LAYER_LOCATION)), 0.5f);
		// First outfit layer. It renders the parent model in its current pose, so the outfit
		// follows every animation applied to the body.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelbee_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/bee_waifu.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwing, float limbSwingAmount) {
				Level world = BeeWaifuRenderer.this.entity.level();
				double x = BeeWaifuRenderer.this.entity.getX();
				double y = BeeWaifuRenderer.this.entity.getY();
				double z = BeeWaifuRenderer.this.entity.getZ();
				// Draws only when the first outfit check passes for the stored entity; otherwise
				// the layer adds nothing this frame.
				if (BeeWaifuDisplayOutfit0Procedure.execute(entity)) {
					// A cutout render type with no back-face culling, so transparent texels are
					// dropped and inner faces of the outfit stay visible.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// Passes the same hurt overlay as the body with no white flash, so the outfit
					// tints along with the model.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0F));
				}
			}
		});
		// Second outfit layer, built like the first but gated by the second outfit check. If both
		// checks pass, both textures are drawn and this one goes on top.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelbee_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/bee_waifu_cutiefly.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwing, float limbSwingAmount) {
				Level world = BeeWaifuRenderer.this.entity.level();
				double x = BeeWaifuRenderer.this.entity.getX();
				double y = BeeWaifuRenderer.this.entity.getY();
				double z = BeeWaifuRenderer.this.entity.getZ();
				if (BeeWaifuDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0F));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BeeWaifuEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Keeps the entity for the later calls in this frame that receive only the render state.
		this.entity = entity;
		// Gives the entity to the model so setupAnim can read its animation states. The type check
		// skips this step if the model is not the animated subclass.
		if (model instanceof BeeWaifuRenderer.AnimatedModel animated)
			animated.setEntity(entity);
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState livingEntityRenderState, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The visual scale is narrowed from double, and the age scale then multiplies it. For
		// example, 1.2 with an age scale of 0.5 gives 0.6 on every axis.
		float visualScale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(visualScale, visualScale, visualScale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// A true result makes the base renderer jitter the model; the shiver check reads the
		// stored entity and its level.
		boolean shiver = false;
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		shiver = ConditionShiverProcedure.execute(world, entity);
		return shiver;
	}

	/**
	 * Model subclass that bakes one keyframe animation per entity animation state and plays them
	 * each frame.
	 */
	private final static class AnimatedModel extends Modelbee_waifu {
		/**
		 * setEntity sets this before posing, and setupAnim dereferences it, so it must not be null
		 * by the time setupAnim runs.
		 */
		private BeeWaifuEntity entity = null;
		/**
		 * These are baked in field initialisers, which run after the super constructor, so root is
		 * already set. Slot numbers match the entity's animationState fields: attack with 0,
		 * headpat with 1, and so on.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.shortsit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk_wing);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance_wing);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle_wing);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim_wing);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If baking against this model's root throws IllegalArgumentException, it bakes an empty,
		 * zero-length, non-looping definition instead. Each field then holds an animation with no
		 * channels rather than failing construction.
		 */
		private KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition definition) {
			try {
				return definition.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new net.minecraft.client.animation.AnimationDefinition(0.0F, false, java.util.Map.of()).bake(this.root);
			}
		}

		public void setEntity(BeeWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Resets every part first so poses from the previous frame don't carry into this one.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Attack plays at 1.5 times speed; every other state here runs at normal speed.
			this.keyframeAnimation0.apply(this.entity.animationState0, renderState.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, renderState.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, renderState.ageInTicks, 1f);
			// The wing walk cycle is driven by limb-swing position and speed rather than an
			// animation state, scaled by 1.5 and 2, and only while the walk check passes.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, renderState.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, renderState.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, renderState.ageInTicks, 1f);
			// The base model's own setup runs last, after all keyframe animations.
			super.setupAnim(renderState);
		}
	}
}
