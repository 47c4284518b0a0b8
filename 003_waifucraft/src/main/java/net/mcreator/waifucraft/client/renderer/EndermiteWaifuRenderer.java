/*
 * Renders the endermite mob through an animated model that reads its poses from the entity's
 * animation states. extractRenderState writes the current entity into both the renderer and the
 * model. The scale, shake and animation steps that follow depend on that write, since the render
 * state alone does not carry the entity. This file plays a short sit animation where the others
 * use the regular sit.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelendermite_waifu;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.EndermiteWaifuEntity;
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

public class EndermiteWaifuRenderer extends MobRenderer<EndermiteWaifuEntity, LivingEntityRenderState, Modelendermite_waifu> {
	private EndermiteWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/endermite_waifu.png");

	public EndermiteWaifuRenderer(EntityRendererProvider.Context context) {
		// The final argument, 0.5f, sets the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelendermite_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EndermiteWaifuEntity entity, LivingEntityRenderState renderState, float partialTicks) {
		super.extractRenderState(entity, renderState, partialTicks);
		// Overwritten on every extraction; the renderer is shared, so this is only valid for the
		// entity just extracted.
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		// The render state is ignored: every instance uses the same texture.
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// The procedure's double result is narrowed to float. It is then combined with the age
		// scale by two successive multiplications, so 0.8 and 1.0 yield 0.8.
		float x = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(x, x, x);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState renderState) {
		// Reads the world through the stored entity, not the render state.
		return ConditionShiverProcedure.execute(entity.level(), entity);
	}

	private static final class AnimatedModel extends Modelendermite_waifu {
		private EndermiteWaifuEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(EndermiteWaifuEntity entity) {
			this.entity = entity;
		}

		/**
		 * Each field bakes once per model instance. A definition naming parts this model lacks
		 * becomes an inert animation instead of failing construction.
		 */
		private final KeyframeAnimation attackAnimation = safeBake(waifuAnimation.attack);

		private final KeyframeAnimation headpatAnimation = safeBake(waifuAnimation.headpat);

		private final KeyframeAnimation shortsitAnimation = safeBake(waifuAnimation.shortsit);

		private final KeyframeAnimation walkAnimation = safeBake(waifuAnimation.walk);

		private final KeyframeAnimation danceAnimation = safeBake(waifuAnimation.dance);

		private final KeyframeAnimation idleAnimation = safeBake(waifuAnimation.idle);

		private final KeyframeAnimation swimAnimation = safeBake(waifuAnimation.swim);

		// Falls back to an empty animation when the definition references parts missing from this model
		private KeyframeAnimation safeBake(AnimationDefinition definition) {
			try {
				// bake throws IllegalArgumentException when a channel names a bone absent from
				// root.
				return definition.bake(root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Clears the previous frame's offsets before any animation is added.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Attack runs at 1.5 times speed; the rest run at normal speed and only while their
			// state is started.
			this.attackAnimation.apply(entity.animationState0, renderState.ageInTicks, 1.5f);
			this.headpatAnimation.apply(entity.animationState1, renderState.ageInTicks, 1f);
			// State 2 drives the short sit variant here.
			this.shortsitAnimation.apply(entity.animationState2, renderState.ageInTicks, 1f);
			// The walk cycle is applied only when the procedure allows it, using limb swing rather
			// than an animation state.
			if (ConditionWalkAnimationProcedure.execute(entity)) {
				this.walkAnimation.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 1.5f, 2f);
			}
			this.danceAnimation.apply(entity.animationState4, renderState.ageInTicks, 1f);
			this.idleAnimation.apply(entity.animationState5, renderState.ageInTicks, 1f);
			this.swimAnimation.apply(entity.animationState6, renderState.ageInTicks, 1f);
			// The base model's own posing runs last, on top of the layered animations.
			super.setupAnim(renderState);
		}
	}
}
