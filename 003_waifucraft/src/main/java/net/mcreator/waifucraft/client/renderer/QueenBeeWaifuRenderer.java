/*
 * Renders QueenBeeWaifuEntity using a keyframe-animated model and a single fixed texture, with no
 * extra layers. extractRenderState stores the entity in both the renderer and the AnimatedModel.
 * setupAnim then resets the pose and plays six baked animations, five from the entity's animation
 * states and walk from limb movement. isShaking and scale query procedures about the same stored
 * entity, so extraction must come first in each frame.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelqueen_bee;
import net.mcreator.waifucraft.client.model.animations.queen_beeAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.QueenBeeWaifuEntity;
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

public class QueenBeeWaifuRenderer extends MobRenderer<QueenBeeWaifuEntity, LivingEntityRenderState, Modelqueen_bee> {
	private QueenBeeWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/queen_bee.png");

	private static final class AnimatedModel extends Modelqueen_bee {
		/**
		 * Attack, headpat and idle reuse the shared waifu definitions, while sit, walk and dance
		 * use queen-bee definitions. Any that cannot be bound to this model's parts falls back to
		 * an empty animation in safeBake.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(queen_beeAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(queen_beeAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(queen_beeAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private QueenBeeWaifuEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(QueenBeeWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Attack alone runs at 1.5 times speed; the others run at 1, all offsetting the pose
			// reset just above.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Walk follows the limb-swing position and speed from the render state, and plays only
			// while the procedure allows it.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}

	public QueenBeeWaifuRenderer(EntityRendererProvider.Context context) {
		// One animated model and a 0.5 shadow radius serve every queen bee this renderer draws.
		super(context, new AnimatedModel(context.bakeLayer(Modelqueen_bee.LAYER_LOCATION)), 0.5f);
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
		// Shaking is decided from the stored entity and its level; the state argument is not
		// consulted.
		return ConditionShiverProcedure.execute(world, entity);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(QueenBeeWaifuEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Must run before setupAnim, isShaking and scale in the same frame, since they all read
		// this stored entity.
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
		double scale = WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale((float) scale, (float) scale, (float) scale);
		// The age scale multiplies the procedure's scale: a procedure value of 2 on an entity with
		// an age scale of 0.5 draws at size 1.
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}
}
