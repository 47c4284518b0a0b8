/*
 * Draws the cat waifu mob with one fixed texture and an animated model posed by keyframe
 * animations. extractRenderState stores the current entity on both the renderer and the nested
 * AnimatedModel. scale, isShaking and setupAnim read that stored entity, so they depend on
 * extraction having happened first. The model resets its pose each frame, then applies seven baked
 * animations, one of them a walk cycle that plays only when a condition procedure allows it.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelcat_waifu;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.CatWaifuEntity;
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

public class CatWaifuRenderer extends MobRenderer<CatWaifuEntity, LivingEntityRenderState, Modelcat_waifu> {
	/**
	 * Entity from the latest extractRenderState call; null before that call, and dereferenced by
	 * scale and isShaking.
	 */
	private CatWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/cat_waifu.png");

	public CatWaifuRenderer(EntityRendererProvider.Context context) {
		// Bakes the Modelcat_waifu layer into the animating subclass; 0.5f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelcat_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(CatWaifuEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		// Kept because the render state class holds nothing cat-specific that the later callbacks
		// could use.
		this.entity = entity;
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
		// The visual scale and the age scale compound: 1.5 and 0.5 give 0.75 per axis.
		poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState renderState) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// Shaking is decided by the procedure from the stored entity and its level.
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	private static final class AnimatedModel extends Modelcat_waifu {
		private CatWaifuEntity entity = null;

		/**
		 * Baked after super(root) has assigned root. Slot N reads animationStateN, except slot 3,
		 * which follows walk position, so animationState3 is not read here.
		 */
		private final KeyframeAnimation keyframeAnimation0 = this.safeBake(waifuAnimation.attack);

		private final KeyframeAnimation keyframeAnimation1 = this.safeBake(waifuAnimation.headpat_tail);

		private final KeyframeAnimation keyframeAnimation2 = this.safeBake(waifuAnimation.shortsit);

		private final KeyframeAnimation keyframeAnimation3 = this.safeBake(waifuAnimation.walk_tail);

		private final KeyframeAnimation keyframeAnimation4 = this.safeBake(waifuAnimation.dance_tail);

		private final KeyframeAnimation keyframeAnimation5 = this.safeBake(waifuAnimation.idle_tail);

		private final KeyframeAnimation keyframeAnimation6 = this.safeBake(waifuAnimation.swim_tail);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * An IllegalArgumentException from bake is replaced by an empty, zero-length, non-looping
		 * animation, so the field is never null and applying it changes nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(CatWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Returns every part to its default pose so this frame's animations do not stack on
			// the previous frame's.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack animation runs 1.5 times faster than the others; each apply has an effect
			// only while its state is started.
			this.keyframeAnimation0.apply(this.entity.animationState0, renderState.ageInTicks, 1.5F);
			this.keyframeAnimation1.apply(this.entity.animationState1, renderState.ageInTicks, 1.0F);
			this.keyframeAnimation2.apply(this.entity.animationState2, renderState.ageInTicks, 1.0F);
			// The walk cycle plays only when the procedure approves it for the stored entity.
			if (ConditionWalkAnimationProcedure.execute(this.entity)) {
				// Position is scaled by 1.5F and speed by 2.0F, so a walk speed of 0.3 is treated
				// as 0.6.
				this.keyframeAnimation3.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 1.5F, 2.0F);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, renderState.ageInTicks, 1.0F);
			this.keyframeAnimation5.apply(this.entity.animationState5, renderState.ageInTicks, 1.0F);
			// Applied last among the keyframes, so where it touches the same parts as an earlier
			// animation it acts on their already-moved pose.
			this.keyframeAnimation6.apply(this.entity.animationState6, renderState.ageInTicks, 1.0F);
			// Parent setupAnim runs after the keyframes have posed the model.
			super.setupAnim(renderState);
		}
	}
}
