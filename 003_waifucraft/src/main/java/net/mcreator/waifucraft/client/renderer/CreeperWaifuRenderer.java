/*
 * Renders the creeper waifu mob client-side with a single texture and a Modelcreeper_waifu
 * subclass that layers seven clips, all from waifuAnimation. On each frame extractRenderState
 * records the entity on the renderer and on the model. The scale, shaking and animation hooks then
 * use that recorded entity, not the render state. Size is a procedure value multiplied by the age
 * scale, and ConditionShiverProcedure decides shaking.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelcreeper_waifu;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.CreeperWaifuEntity;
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

public class CreeperWaifuRenderer extends MobRenderer<CreeperWaifuEntity, LivingEntityRenderState, Modelcreeper_waifu> {
	/**
	 * Holds the entity from the latest extractRenderState; before that it is null, and scale and
	 * isShaking read it unchecked.
	 */
	private CreeperWaifuEntity entity = null;

	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/creeper_waifu.png");

	public CreeperWaifuRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelcreeper_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(CreeperWaifuEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// Hands the same entity to the model so that setupAnim can read its animation states.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	/**
	 * Example: a procedure value of 1.5 and an age scale of 1.0 give 1.5 overall, because the
	 * second scale multiplies the first.
	 */
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		Level world = entity.level();
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		return ConditionShiverProcedure.execute(world, entity);
	}

	/**
	 * In setupAnim each keyframeAnimationN plays against the entity's animationStateN, except the
	 * walk clip at index 3, which follows walk movement instead.
	 */
	private static final class AnimatedModel extends Modelcreeper_waifu {
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim);
		private CreeperWaifuEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * A definition whose baking throws IllegalArgumentException is replaced by an empty,
		 * zero-length, non-looping one, so the model still builds and that clip does nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(CreeperWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clearing every part's pose first keeps the additive keyframe offsets below from
			// piling up across frames.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Attack plays at 1.5f speed and the other clips at 1f, each only while its
			// AnimationState on the entity is started.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// This runs only when the procedure accepts the entity, and it is driven by the render
			// state's walk position and speed.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
