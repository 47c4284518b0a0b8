/*
 * Draws the ghast waifu mob with one fixed texture. It scales the model by a procedure factor
 * times the age scale, and shakes it when the shiver procedure says so. extractRenderState stores
 * the entity on the renderer and on its AnimatedModel, and scale, isShaking and setupAnim then
 * read that stored entity instead of the render state, so extraction must run first in each frame.
 * The model bakes seven keyframe animations once and replays them every frame from the entity's
 * animation states; walking is the exception and follows the limb-swing cycle.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelghast_waifu;
import net.mcreator.waifucraft.client.model.animations.big_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.peachAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.GhastWaifuEntity;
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

public class GhastWaifuRenderer extends MobRenderer<GhastWaifuEntity, LivingEntityRenderState, Modelghast_waifu> {
	/**
	 * Only extractRenderState assigns this. It starts null, and one renderer serves every instance
	 * of the mob, so it holds whichever entity was extracted most recently.
	 */
	private GhastWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/ghast_waifu.png");

	public GhastWaifuRenderer(EntityRendererProvider.Context context) {
		// The trailing 0.5f is the shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelghast_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// The vanilla state carries nothing mod-specific, so entity data reaches the model and
		// procedures through the stored entity field instead.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GhastWaifuEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// scale and isShaking receive only the state, so storing the entity here is what lets them
		// call entity-based procedures.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The two scale calls multiply: a procedure factor of 1.2 with an age scale of 0.5 gives a
		// net 0.6 on every axis.
		float s = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(s, s, s);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		return ConditionShiverProcedure.execute(world, entity);
	}

	/**
	 * Each animation is baked once against this model's own parts; setupAnim plays them for the
	 * entity the renderer last extracted.
	 */
	private static final class AnimatedModel extends Modelghast_waifu {
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(big_dressAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(peachAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(peachAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(big_dressAnimation.swim);
		private GhastWaifuEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Field initializers run after the superclass constructor returns, so this.root is already
		 * set when this is called. If bake throws IllegalArgumentException, a zero-length,
		 * non-looping definition with no channels is baked instead, which yields a non-null
		 * animation that moves nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(GhastWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting every part first stops poses from earlier frames carrying over, so the
			// animations below start from the default pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack animation plays at 1.5 times speed; the rest use 1.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Walking does not use an animation state: it follows the limb-swing position and
			// speed with factors 1.5 and 2, and only while the walk-condition procedure returns
			// true.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			// The base model's own setupAnim runs after all keyframes have been applied.
			super.setupAnim(state);
		}
	}
}
