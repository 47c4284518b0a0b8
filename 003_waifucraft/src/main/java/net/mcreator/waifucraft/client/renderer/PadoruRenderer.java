/*
 * Draws the Padoru mob with a keyframe-animated model shrunk to 95% and then by age.
 * extractRenderState hands the entity being drawn to both the renderer and its nested model. The
 * later scale, shake and setupAnim calls read that stored entity instead of the render state, so
 * they depend on extraction for the same entity having run just before. Each frame setupAnim
 * clears every part's pose and then stacks the attack, sit, walk, dance and idle animations, each
 * gated by its own AnimationState on the entity or, for walking, by limb-swing values.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelpadoru;
import net.mcreator.waifucraft.client.model.animations.padoruAnimation;
import net.mcreator.waifucraft.entity.PadoruEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class PadoruRenderer extends MobRenderer<PadoruEntity, LivingEntityRenderState, Modelpadoru> {
	/**
	 * One field serves every Padoru this renderer draws; each extraction overwrites it, and it
	 * stays null until the first one.
	 */
	private PadoruEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/padoru.png");
	public PadoruRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelpadoru.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * A plain state is enough because every per-entity value is read from the stored entity.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(PadoruEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel model) {
			model.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	/**
	 * The two scalings multiply: an age scale of 0.5 gives 0.95 × 0.5 = 0.475 of model size.
	 */
	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		poseStack.scale(0.95f, 0.95f, 0.95f);
		poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return ConditionShiverProcedure.execute(this.entity.level(), this.entity);
	}

	private static final class AnimatedModel extends Modelpadoru {
		private PadoruEntity entity = null;
		/**
		 * Field initializers run after super(root) returns, so this.root is already set when each
		 * animation is baked.
		 */
		private final KeyframeAnimation attackAnimation = this.safeBake(padoruAnimation.attack);
		private final KeyframeAnimation sitAnimation = this.safeBake(padoruAnimation.sit);
		private final KeyframeAnimation walkAnimation = this.safeBake(padoruAnimation.walk);
		private final KeyframeAnimation danceAnimation = this.safeBake(padoruAnimation.dance);
		private final KeyframeAnimation idleAnimation = this.safeBake(padoruAnimation.idle);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation if the definition does not fit the model's parts
		private KeyframeAnimation safeBake(AnimationDefinition definition) {
			try {
				return definition.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// Zero length, not looping, with no part channels, so applying it moves nothing.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(PadoruEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Applying an animation adds to the current pose, so without this reset the previous
			// frame's offsets would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Contributes only while animationState0 is started; at speed 1.5, 20 ticks after the
			// start the attack is 30 ticks, or 1.5 s, into its keyframes.
			this.attackAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.sitAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			// Walking follows limb-swing position and speed rather than an AnimationState, so the
			// pose tracks how fast the mob moves.
			if (ConditionWalkAnimationProcedure.execute(this.entity)) {
				this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2.0f);
			}
			this.danceAnimation.apply(this.entity.animationState3, state.ageInTicks, 1.0f);
			this.idleAnimation.apply(this.entity.animationState4, state.ageInTicks, 1.0f);
			// Runs last, so anything the base model sets comes after every keyframe offset.
			super.setupAnim(state);
		}
	}
}
