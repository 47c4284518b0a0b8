/*
 * Renders the bat waifu mob with a single fixed texture and no extra render layers.
 * extractRenderState stores the current entity in this renderer and in the nested animated model.
 * scale and isShaking then read that stored entity, and the model uses it to play its baked
 * keyframe animations each frame.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelbat_waifu;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.BatWaifuEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class BatWaifuRenderer extends MobRenderer<BatWaifuEntity, LivingEntityRenderState, Modelbat_waifu> {
	/**
	 * Holds the last extracted entity for scale and isShaking, which only receive a render state.
	 * It is null until extractRenderState first runs.
	 */
	private BatWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/bat_waifu.png");

	public BatWaifuRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 0.5, and the model is wrapped so that keyframe animations can be
		// applied to it.
		super(context, new AnimatedModel(context.bakeLayer(Modelbat_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BatWaifuEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Each extraction replaces the stored entity, so later calls in the same render pass see
		// the entity being drawn.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack matrixstack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		float scale = (float) net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure.execute(entity);
		// The procedure's scale and the age scale multiply; a scale of 1.5 with an age scale of 1
		// gives 1.5 on each axis.
		matrixstack.scale(scale, scale, scale);
		matrixstack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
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
		return net.mcreator.waifucraft.procedures.ConditionShiverProcedure.execute(world, entity);
	}

	/**
	 * Each animation is baked once against this model's parts, and setupAnim plays them for the
	 * entity the renderer last extracted.
	 */
	private static final class AnimatedModel extends Modelbat_waifu {
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat_wing);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.shortsit_wing);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk_wing);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance_wing);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle_wing);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim_wing);
		private BatWaifuEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Field initializers call this after super(root), so root is already set. A definition
		 * that throws IllegalArgumentException while baking becomes an empty, zero-length,
		 * non-looping animation.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(BatWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is reset before the keyframes are applied, so poses do not build up
			// across frames.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Walking follows the state's limb-swing position and speed, with factors 1.5 and 2,
			// only when the walk procedure allows it.
			if (net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure.execute(this.entity)) {
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			// The base model's setupAnim runs after every keyframe.
			super.setupAnim(state);
		}
	}
}
