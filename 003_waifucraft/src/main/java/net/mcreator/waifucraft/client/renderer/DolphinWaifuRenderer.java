/*
 * Draws the dolphin waifu mob with one fixed texture and a shadow radius of 0.5.
 * extractRenderState stores the entity in a field and passes it to AnimatedModel. scale and
 * isShaking read that field, and setupAnim reads the entity's animation states, so extraction must
 * come first. The model resets its parts, adds seven baked animations, one of them a walk cycle
 * gated by a procedure, then calls the parent setupAnim.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modeldolphin_waifu;
import net.mcreator.waifucraft.client.model.animations.dolphin_waifuAnimation;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.DolphinWaifuEntity;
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

public class DolphinWaifuRenderer extends MobRenderer<DolphinWaifuEntity, LivingEntityRenderState, Modeldolphin_waifu> {
	/**
	 * Holds the last entity given to extractRenderState. It is null until then, and scale and
	 * isShaking dereference it.
	 */
	private DolphinWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/dolphin_waifu.png");

	public DolphinWaifuRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modeldolphin_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * The superclass fills the state first, then the entity is kept for scale and isShaking and
	 * handed to the model.
	 */
	@Override
	public void extractRenderState(DolphinWaifuEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel model) {
			model.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}

	/**
	 * entity here is the stored field. The two scales multiply: a procedure value of 2 with an age
	 * scale of 0.5 leaves the model at 1 on each axis.
	 */
	@Override
	protected void scale(LivingEntityRenderState entityState, PoseStack poseMatrixStack) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		float scale = (float) WaifuModelVisualScaleProcedure.execute(this.entity);
		poseMatrixStack.scale(scale, scale, scale);
		poseMatrixStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	/**
	 * The parameter shadows the field, so the procedure receives the stored mob and its level.
	 */
	@Override
	protected boolean isShaking(LivingEntityRenderState entity) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	/**
	 * Bakes its animations once and poses them each frame from the entity set by
	 * extractRenderState.
	 */
	private static final class AnimatedModel extends Modeldolphin_waifu {
		private DolphinWaifuEntity entity = null;
		/**
		 * Field initialisers run after super(root), so safeBake can use the inherited root.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat_tail);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(no_dressAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(dolphin_waifuAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(dolphin_waifuAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle_tail);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(dolphin_waifuAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If baking throws IllegalArgumentException, it returns an animation baked from an empty,
		 * zero-length definition, which moves no part.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(DolphinWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState entity) {
			// Offsets from apply add onto the current pose, so all parts are reset first to stop
			// them piling up between frames.
			root().getAllParts().forEach(ModelPart::resetPose);
			// this.entity is the mob holding the AnimationStates, and entity is the render state
			// supplying ageInTicks. The attack runs at 1.5 times speed.
			this.keyframeAnimation0.apply(this.entity.animationState0, entity.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, entity.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(this.entity.animationState2, entity.ageInTicks, 1.0f);
			// The walk cycle is driven by the state's walk position and speed with multipliers 1.5
			// and 2, only while the procedure returns true.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(entity.walkAnimationPos, entity.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, entity.ageInTicks, 1.0f);
			this.keyframeAnimation5.apply(this.entity.animationState5, entity.ageInTicks, 1.0f);
			this.keyframeAnimation6.apply(this.entity.animationState6, entity.ageInTicks, 1.0f);
			// The model's own setupAnim runs after every keyframe animation.
			super.setupAnim(entity);
		}
	}
}
