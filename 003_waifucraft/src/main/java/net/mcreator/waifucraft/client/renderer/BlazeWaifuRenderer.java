/*
 * Draws the blaze waifu with a keyframe-animated model and a single texture, with no extra layers.
 * extractRenderState stores the entity on both the renderer and the model, and scale, isShaking
 * and setupAnim all read that stored copy, so extraction has to come first each frame. The model
 * mixes shared animations with blaze and no_dress ones and resets its pose before applying them.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.waifucraft.client.model.Modelblaze_waifu;
import net.mcreator.waifucraft.client.model.animations.blaze_waifuAnimation;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.BlazeWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class BlazeWaifuRenderer extends MobRenderer<BlazeWaifuEntity, LivingEntityRenderState, Modelblaze_waifu> {
	/**
	 * The most recently extracted entity. It is null before the first extraction, when scale or
	 * isShaking would have nothing to read.
	 */
	private BlazeWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/blaze_waifu.png");

	public BlazeWaifuRenderer(EntityRendererProvider.Context context) {
		super(context, new BlazeWaifuRenderer.AnimatedModel(context.bakeLayer(Modelblaze_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BlazeWaifuEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// Only the animated model has setEntity; this ties the model's animation states to the
		// entity about to be drawn.
		if (model instanceof BlazeWaifuRenderer.AnimatedModel animated)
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
		// Per-entity visual scale times age scale. For example, 1.0 and 0.5 give a half-size
		// model.
		float visualScale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(visualScale, visualScale, visualScale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		boolean shiver = false;
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// A true result makes the base renderer jitter the model.
		shiver = ConditionShiverProcedure.execute(world, entity);
		return shiver;
	}

	private final static class AnimatedModel extends Modelblaze_waifu {
		/**
		 * Assigned through setEntity. setupAnim reads its animation states directly, so posing
		 * needs an extraction first.
		 */
		private BlazeWaifuEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		/**
		 * Slot 2 holds a blaze stretch instead of a sit, and walk, dance and swim come from
		 * no_dress, while attack, headpat and idle are shared. Slot numbers match the entity's
		 * animationState fields.
		 */
		private final KeyframeAnimation keyframeAnimation2 = safeBake(blaze_waifuAnimation.stretch);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(no_dressAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(no_dressAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(no_dressAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Falls back to an empty, zero-length animation when baking against this root throws
		 * IllegalArgumentException, so a definition that can't be baked for this model leaves its
		 * slot moving nothing.
		 */
		private KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition definition) {
			try {
				return definition.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new net.minecraft.client.animation.AnimationDefinition(0.0F, false, java.util.Map.of()).bake(this.root);
			}
		}

		public void setEntity(BlazeWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Clears last frame's pose so the animations below start from the rest pose.
			root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(this.entity.animationState0, renderState.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, renderState.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, renderState.ageInTicks, 1f);
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, renderState.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, renderState.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, renderState.ageInTicks, 1f);
			// Runs after every keyframe animation has been applied.
			super.setupAnim(renderState);
		}
	}
}
