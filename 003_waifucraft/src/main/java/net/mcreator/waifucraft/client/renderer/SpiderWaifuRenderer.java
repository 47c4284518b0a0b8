/*
 * Draws the spider entity with keyframe animation and a glow overlay. Each frame,
 * extractRenderState stores the entity in both the renderer and its model. The glow layer's
 * supplier, scale, isShaking and setupAnim then read that stored entity instead of the render
 * state. setupAnim resets every part and adds the baked animations driven by the entity's
 * animation states and limb swing. It then runs the base model's own setupAnim.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelspider_waifu;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.SpiderWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SpiderWaifuRenderer extends MobRenderer<SpiderWaifuEntity, LivingEntityRenderState, Modelspider_waifu> {
	/**
	 * getTextureLocation returns this for every state, so the glow layer is the only other texture
	 * drawn.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/spider_waifu.png");
	/**
	 * Set by extractRenderState each frame; scale and isShaking read it.
	 */
	private SpiderWaifuEntity entity = null;

	public SpiderWaifuRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius. Building the AnimatedModel here is what lets the instanceof
		// check in extractRenderState pass.
		super(context, new AnimatedModel(context.bakeLayer(Modelspider_waifu.LAYER_LOCATION)), 0.5f);
		// The condition e -> true keeps the glow on for every entity. RenderType::eyes gives it
		// the render type vanilla uses for glowing eyes. The supplier reads the field when the
		// layer renders, so it sees the entity extracted last.
		this.addLayer(new OutfitLayer<>(this, "spider_waifu_glow.png", () -> this.entity, e -> true, RenderType::eyes));
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SpiderWaifuEntity entity, LivingEntityRenderState state, float partialTick) {
		// super fills ageInTicks and the walk position and speed that setupAnim later reads from
		// the state.
		super.extractRenderState(entity, state, partialTick);
		// scale and isShaking dereference this field, so they need extractRenderState to have run
		// at least once.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// The visual scale and the age scale multiply.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(this.entity);
		poseStack.scale(scale, scale, scale);
		// Two successive calls multiply: a visual scale of 1.2 and an age scale of 0.5 leave the
		// pose scaled by 0.6 on each axis.
		poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// When this returns true the body is drawn shaking, as vanilla does for freezing mobs.
		return ConditionShiverProcedure.execute(this.entity.level(), this.entity);
	}

	/**
	 * Each animation is baked once against this model's own parts; the walk follows limb swing
	 * instead of an animation state.
	 */
	private static final class AnimatedModel extends Modelspider_waifu {
		/**
		 * Field initialisers run after super(root), so this.root is already set when safeBake is
		 * called.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(no_dressAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(no_dressAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(no_dressAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(no_dressAnimation.swim);
		private SpiderWaifuEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * A definition naming parts this model lacks bakes to an empty animation instead.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				// The fallback has zero length, does not loop and has no channels, so applying it
				// moves no part.
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(SpiderWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Poses go back to rest first, so each frame's keyframes add to the rest pose.
			root().getAllParts().forEach(ModelPart::resetPose);
			// At speed 1.5, one second after the attack state starts, the pose shown is the one
			// 1.5 seconds into the animation.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// The walk ignores animationState3 and runs only while this procedure passes.
			// applyWalk follows limb swing position and speed, scaled by 1.5 and 2.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			// Runs after every keyframe has been applied, so any posing in the base model's
			// setupAnim acts on the animated pose.
			super.setupAnim(state);
		}
	}
}
