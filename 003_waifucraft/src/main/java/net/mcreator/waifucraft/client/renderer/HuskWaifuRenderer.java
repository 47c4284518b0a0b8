/*
 * Renders the husk waifu mob with an animated model, one fixed texture and no extra layers.
 * extractRenderState caches the entity in the renderer and in AnimatedModel. scale, isShaking and
 * setupAnim all read that cached entity rather than the render state, so extraction must run first
 * in each frame. AnimatedModel takes all seven of its clips from waifuAnimation and rebuilds the
 * pose from defaults every frame.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelhusk_waifu;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.HuskWaifuEntity;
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

public class HuskWaifuRenderer extends MobRenderer<HuskWaifuEntity, LivingEntityRenderState, Modelhusk_waifu> {
	/**
	 * Entity most recently passed to extractRenderState; null until then, and read by scale and
	 * isShaking.
	 */
	private HuskWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/husk_waifu.png");

	public HuskWaifuRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius handed to MobRenderer; the model is an AnimatedModel so it can
		// receive the entity.
		super(context, new AnimatedModel(context.bakeLayer(Modelhusk_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(HuskWaifuEntity entity, LivingEntityRenderState state, float partialTicks) {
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
		// The visual scale and the age scale compose: 0.8 and 0.5 give a net 0.4 on every axis.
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
	 * Model subclass holding the baked clips and its own entity reference, which
	 * extractRenderState sets before setupAnim runs.
	 */
	private static final class AnimatedModel extends Modelhusk_waifu {
		private HuskWaifuEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(HuskWaifuEntity entity) {
			this.entity = entity;
		}

		/**
		 * Baked once per model instance after super(root) returns; each field pairs with the
		 * entity's animationState of the same index, except the walk clip.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim);

		/**
		 * If baking throws IllegalArgumentException, it falls back to an empty, zero-length
		 * animation that animates nothing, keeping every field non-null.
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
			// Resetting all parts first keeps keyframe offsets from earlier frames from building
			// up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack clip runs at 1.5f speed, half again as fast as the 1f clips below.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// The walk clip follows the state's walk position and speed, and is applied only when
			// ConditionWalkAnimationProcedure returns true.
			if (ConditionWalkAnimationProcedure.execute(this.entity)) {
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			// The base model's setupAnim runs after all keyframe clips, on the animated pose.
			super.setupAnim(state);
		}
	}
}
