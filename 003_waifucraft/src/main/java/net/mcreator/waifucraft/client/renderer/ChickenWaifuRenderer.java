/*
 * Draws the chicken waifu mob with one fixed texture and an animated model. The nested
 * AnimatedModel mixes animations from two animation sources, a shared one and a no_dress one.
 * extractRenderState copies the entity into the renderer and the model, and scale, isShaking and
 * setupAnim then read that copy, so extraction must come first. Each frame the model clears its
 * pose, applies its AnimationState-driven animations and one gated walk cycle, then hands over to
 * the parent setupAnim.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelchicken_waifu;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.ChickenWaifuEntity;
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

public class ChickenWaifuRenderer extends MobRenderer<ChickenWaifuEntity, LivingEntityRenderState, Modelchicken_waifu> {
	/**
	 * The latest entity given to extractRenderState; null until then, and read by scale and
	 * isShaking.
	 */
	private ChickenWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/chicken_waifu.png");

	public ChickenWaifuRenderer(EntityRendererProvider.Context context) {
		// The model is the animating subclass baked from the Modelchicken_waifu layer; 0.5f sets
		// the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelchicken_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ChickenWaifuEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		// Saved here because later overrides get only the render state, which holds nothing
		// chicken-specific.
		this.entity = entity;
		// Also given to the model so setupAnim can read the entity's animation states.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		float scale = (float) WaifuModelVisualScaleProcedure.execute(this.entity);
		poseStack.scale(scale, scale, scale);
		// The age scale multiplies onto the procedure scale: 0.8 then 0.5 yields 0.4 per axis.
		poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState renderState) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// The shiver procedure, not renderState, decides whether the body shakes.
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	private static final class AnimatedModel extends Modelchicken_waifu {
		private ChickenWaifuEntity entity = null;

		/**
		 * The attack, headpat and idle animations come from waifuAnimation; sit, walk, dance and
		 * swim come from no_dressAnimation. Slot N follows animationStateN, apart from walk slot
		 * 3.
		 */
		private final KeyframeAnimation keyframeAnimation0 = this.safeBake(waifuAnimation.attack);

		private final KeyframeAnimation keyframeAnimation1 = this.safeBake(waifuAnimation.headpat);

		private final KeyframeAnimation keyframeAnimation2 = this.safeBake(no_dressAnimation.shortsit);

		private final KeyframeAnimation keyframeAnimation3 = this.safeBake(no_dressAnimation.walk_ponytail);

		private final KeyframeAnimation keyframeAnimation4 = this.safeBake(no_dressAnimation.dance_ponytail);

		private final KeyframeAnimation keyframeAnimation5 = this.safeBake(waifuAnimation.idle);

		private final KeyframeAnimation keyframeAnimation6 = this.safeBake(no_dressAnimation.swim_ponytail);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Falls back to an empty, zero-length, non-looping animation when bake throws
		 * IllegalArgumentException, leaving a non-null field that moves no part.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(ChickenWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Clears last frame's offsets, since each keyframe animation adds onto the current
			// pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack runs at 1.5 times speed; the others run at 1.0, and each applies only
			// while its state is started.
			this.keyframeAnimation0.apply(this.entity.animationState0, renderState.ageInTicks, 1.5F);
			this.keyframeAnimation1.apply(this.entity.animationState1, renderState.ageInTicks, 1.0F);
			this.keyframeAnimation2.apply(this.entity.animationState2, renderState.ageInTicks, 1.0F);
			// The walk cycle is gated by the same procedure the cat renderer uses, checked against
			// the stored entity.
			if (ConditionWalkAnimationProcedure.execute(this.entity)) {
				// Driven by walk position and speed instead of a state, with multipliers 1.5F for
				// time and 2.0F for speed, so a speed of 0.2 counts as 0.4.
				this.keyframeAnimation3.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 1.5F, 2.0F);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, renderState.ageInTicks, 1.0F);
			// Slot 5 is the idle animation and slot 6 the swim animation; applied in this order, a
			// later one acts on any parts an earlier one already moved.
			this.keyframeAnimation5.apply(this.entity.animationState5, renderState.ageInTicks, 1.0F);
			this.keyframeAnimation6.apply(this.entity.animationState6, renderState.ageInTicks, 1.0F);
			// Parent setupAnim gets the final say after every keyframe.
			super.setupAnim(renderState);
		}
	}
}
