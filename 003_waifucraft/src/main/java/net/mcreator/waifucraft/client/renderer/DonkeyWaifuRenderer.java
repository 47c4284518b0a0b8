/*
 * Draws the donkey waifu mob with one fixed texture and a shadow radius of 1. extractRenderState
 * stores the entity in a field and passes it to AnimatedModel. scale and isShaking read that field
 * and setupAnim reads its animation states, so extraction must happen before them. The model
 * resets its parts, applies seven baked animations, most of them centaur ones, with the walk cycle
 * gated by a procedure, then calls the parent setupAnim.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modeldonkey_waifu;
import net.mcreator.waifucraft.client.model.animations.centaurAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.DonkeyWaifuEntity;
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

public class DonkeyWaifuRenderer extends MobRenderer<DonkeyWaifuEntity, LivingEntityRenderState, Modeldonkey_waifu> {
	/**
	 * Holds the last entity given to extractRenderState. It is null before that, and scale and
	 * isShaking dereference it.
	 */
	private DonkeyWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/donkey_waifu.png");

	public DonkeyWaifuRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 1, twice that of the 0.5 used by the other waifu renderers here.
		super(context, new AnimatedModel(context.bakeLayer(Modeldonkey_waifu.LAYER_LOCATION)), 1f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * The superclass fills the state first, then the entity is stored for the later calls and
	 * handed to the model.
	 */
	@Override
	public void extractRenderState(DonkeyWaifuEntity entity, LivingEntityRenderState renderState, float partialTick) {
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
	 * entity refers to the stored field. The scales multiply: a procedure value of 1.2 and an age
	 * scale of 1 give 1.2 on each axis.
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
	 * The parameter shadows the field, so the stored mob and its level go to the procedure.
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
	 * Bakes its animations once against its own part tree and poses them from the entity set by
	 * extractRenderState.
	 */
	private static final class AnimatedModel extends Modeldonkey_waifu {
		private DonkeyWaifuEntity entity = null;
		/**
		 * Initialisers run after super(root), so safeBake can already use the inherited root.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(centaurAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(centaurAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(centaurAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(centaurAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(centaurAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If baking throws IllegalArgumentException, it returns an animation baked from an empty,
		 * zero-length definition, which leaves every part still.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(DonkeyWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState entity) {
			// apply adds onto the current pose, so all parts are reset first; otherwise offsets
			// would accumulate from frame to frame.
			root().getAllParts().forEach(ModelPart::resetPose);
			// this.entity holds the AnimationStates, and entity, the render state, supplies
			// ageInTicks. The attack runs at 1.5 times speed.
			this.keyframeAnimation0.apply(this.entity.animationState0, entity.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, entity.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(this.entity.animationState2, entity.ageInTicks, 1.0f);
			// The centaur walk cycle uses walk position and speed with multipliers 1.5 and 2, and
			// plays only while the procedure returns true.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(entity.walkAnimationPos, entity.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, entity.ageInTicks, 1.0f);
			this.keyframeAnimation5.apply(this.entity.animationState5, entity.ageInTicks, 1.0f);
			this.keyframeAnimation6.apply(this.entity.animationState6, entity.ageInTicks, 1.0f);
			// The model's own setupAnim runs last, after every keyframe animation.
			super.setupAnim(entity);
		}
	}
}
