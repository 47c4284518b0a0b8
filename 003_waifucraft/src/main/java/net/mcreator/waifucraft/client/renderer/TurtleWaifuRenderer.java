/*
 * Draws a turtle waifu entity with one fixed texture and a keyframe-animated model, sized and
 * shaken by procedures. The plain render state holds nothing specific to this entity, so
 * extractRenderState saves the entity in the renderer and in the nested AnimatedModel. scale,
 * isShaking and setupAnim then read it from there, so extractRenderState must run before a draw.
 * No layers are added, so the model's single pass with entityTexture is the whole look.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelturtle_waifu;
import net.mcreator.waifucraft.client.model.animations.small_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.TurtleWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class TurtleWaifuRenderer extends MobRenderer<TurtleWaifuEntity, LivingEntityRenderState, Modelturtle_waifu> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/turtle_waifu.png");
	private TurtleWaifuEntity entity = null;

	public TurtleWaifuRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius. The model's seven animations are baked once, here, when
		// AnimatedModel is created.
		super(context, new AnimatedModel(context.bakeLayer(Modelturtle_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(TurtleWaifuEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		// Saved for the coming draw; without this call, the first scale or isShaking call would
		// meet a null field.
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
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// The procedure scale is multiplied by the age scale. For example, 0.8 and 1.0 give 0.8,
		// while 0.8 and 0.5 give 0.4 on each axis.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// Only ConditionShiverProcedure decides shaking, using the stored entity and its level.
		return ConditionShiverProcedure.execute(entity.level(), entity);
	}

	private static final class AnimatedModel extends Modelturtle_waifu {
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		/**
		 * Walk and swim come from small_dressAnimation and the rest from waifuAnimation, with the
		 * plain idle clip in slot 5.
		 */
		private final KeyframeAnimation keyframeAnimation3 = safeBake(small_dressAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(small_dressAnimation.swim);
		private TurtleWaifuEntity entity = null;

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		/**
		 * If baking throws IllegalArgumentException, an empty, non-looping, zero-length animation
		 * is baked instead, so construction still succeeds and that slot stays still.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(TurtleWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting all parts first keeps keyframe offsets from piling up across frames.
			root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
			// Walk follows limb-swing position and speed rather than an AnimationState, and only
			// while ConditionWalkAnimationProcedure agrees.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1.0f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1.0f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1.0f);
			// The inherited setupAnim runs after every clip has posed the parts.
			super.setupAnim(state);
		}
	}
}
