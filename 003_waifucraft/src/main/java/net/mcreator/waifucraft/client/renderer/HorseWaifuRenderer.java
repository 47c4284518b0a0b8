/*
 * Renders the horse waifu mob with an animated model, one fixed texture and no extra layers.
 * extractRenderState caches the entity in the renderer and in AnimatedModel. scale, isShaking and
 * setupAnim all read that cached entity, so extraction must come first in each frame. setupAnim
 * rebuilds the pose from defaults each frame with six baked animations: five driven by the
 * entity's AnimationState fields and one walk cycle gated by a procedure.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelhorse_waifu;
import net.mcreator.waifucraft.client.model.animations.centaurAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.HorseWaifuEntity;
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

public class HorseWaifuRenderer extends MobRenderer<HorseWaifuEntity, LivingEntityRenderState, Modelhorse_waifu> {
	/**
	 * Holds the entity most recently passed to extractRenderState; it starts null, so scale and
	 * isShaking depend on extraction having happened first.
	 */
	private HorseWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/horse_waifu.png");

	public HorseWaifuRenderer(EntityRendererProvider.Context context) {
		// 1f is the shadow radius, twice the 0.5f used by the husk and Hinata renderers.
		super(context, new AnimatedModel(context.bakeLayer(Modelhorse_waifu.LAYER_LOCATION)), 1f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(HorseWaifuEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Caching here is what lets the later per-frame methods read entity data that the render
		// state does not carry.
		this.entity = entity;
		if (this.model instanceof final AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		float scale = (float) WaifuModelVisualScaleProcedure.execute(this.entity);
		// The two scales multiply: a visual scale of 1.2 with an age scale of 0.5 yields 0.6 on
		// each axis.
		poseStack.scale(scale, scale, scale);
		poseStack.scale((float) this.entity.getAgeScale(), (float) this.entity.getAgeScale(), (float) this.entity.getAgeScale());
	}

	/**
	 * Feeds LivingEntityRenderer's shiver rotation from ConditionShiverProcedure, using the cached
	 * entity and its level.
	 */
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	/**
	 * Model subclass holding the baked animations and its own entity reference, which
	 * extractRenderState sets before setupAnim runs.
	 */
	private static final class AnimatedModel extends Modelhorse_waifu {
		private HorseWaifuEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(HorseWaifuEntity entity) {
			this.entity = entity;
		}

		/**
		 * Combines the attack clip from waifuAnimation with centaurAnimation clips for the other
		 * poses; these initializers run after super(root) returns, so safeBake can use this.root.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(centaurAnimation.sit_ponytail);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(centaurAnimation.walk_ponytail);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(centaurAnimation.dance_ponytail);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(centaurAnimation.idle);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(centaurAnimation.swim);

		/**
		 * If baking throws IllegalArgumentException, it falls back to an empty, zero-length
		 * animation that moves no part, so no field is ever null.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is reset first so that each frame's keyframes start from the default pose
			// instead of adding to the last frame's pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack plays at 1.5f speed; the other clips use 1f.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			// The walk uses the state's walk position and speed instead of an AnimationState, and
			// only runs when ConditionWalkAnimationProcedure returns true.
			if (ConditionWalkAnimationProcedure.execute(this.entity)) {
				this.keyframeAnimation2.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			}
			this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			// The base model's own setupAnim runs last, after all keyframe animations.
			super.setupAnim(state);
		}
	}
}
