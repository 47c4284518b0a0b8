/*
 * Draws the mooshroom mob with one fixed texture and a model that plays keyframe animations.
 * extractRenderState stores the entity both here and in the model. isShaking, scale and setupAnim
 * then read that stored entity, so extraction has to come first in each frame. The model resets
 * all parts, applies the entity's animation states and a gated walk cycle, then calls the base
 * setupAnim.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelmooshroom_waifu;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.MooshroomWaifuEntity;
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

public class MooshroomWaifuRenderer extends MobRenderer<MooshroomWaifuEntity, LivingEntityRenderState, Modelmooshroom_waifu> {
	/**
	 * Set only by extractRenderState; isShaking and scale dereference it, so it must have been
	 * assigned before either runs.
	 */
	private MooshroomWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/mooshroom_waifu.png");

	public MooshroomWaifuRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius; the baked layer is wrapped so animations can be applied.
		super(context, new MooshroomWaifuRenderer.AnimatedModel(context.bakeLayer(Modelmooshroom_waifu.LAYER_LOCATION)), 0.5f);
	}

	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(MooshroomWaifuEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		// Storing the entity here and in the model is what lets the later hooks reach entity data
		// that the plain render state does not carry.
		this.entity = entity;
		if (this.model instanceof MooshroomWaifuRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The result comes from ConditionShiverProcedure on the stored entity and its level; the
		// state argument is not consulted.
		return ConditionShiverProcedure.execute(world, entity);
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Visual scale and age scale are applied in turn and multiply; for example 0.9 and 1.0
		// leave 0.9.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		scale = entity.getAgeScale();
		poseStack.scale(scale, scale, scale);
	}

	private static final class AnimatedModel extends Modelmooshroom_waifu {
		private MooshroomWaifuEntity entity = null;
		/**
		 * Baked in field initializers, which run after super(root), so the model root exists; sit,
		 * walk, dance and swim come from the no-dress animation set.
		 */
		private final KeyframeAnimation keyframeAnimation0 = this.safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = this.safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = this.safeBake(no_dressAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = this.safeBake(no_dressAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = this.safeBake(no_dressAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = this.safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = this.safeBake(no_dressAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * A definition that fails to bake with IllegalArgumentException is replaced by an empty,
		 * zero-length one, so the field is set but plays nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition definition) {
			try {
				return definition.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(MooshroomWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Parts are reset first so the animation results of one frame do not stack onto the
			// next.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1);
			// Walking follows the render state's walk position and speed, scaled by 1.5f and 2,
			// and only when this procedure returns true for the entity.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1);
			// Called last, so the base model's own adjustments sit on top of the keyframe poses.
			super.setupAnim(state);
		}
	}
}
