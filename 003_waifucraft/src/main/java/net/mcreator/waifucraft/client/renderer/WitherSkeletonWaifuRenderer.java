/*
 * Draws the wither skeleton waifu with one texture through an animated model. Procedures reading
 * the entity decide its visual scale, its shaking and whether the walk cycle plays.
 * extractRenderState hands the entity to both the renderer and the model, and isShaking, scale and
 * setupAnim all use that stored reference, so extraction must precede drawing. The seven clips are
 * baked once, mixing shared waifuAnimation clips with no_dressAnimation ones. Each frame they are
 * applied from a reset pose, after which the base model's setup runs.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelwither_skeleton_waifu;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.WitherSkeletonWaifuEntity;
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

public class WitherSkeletonWaifuRenderer extends MobRenderer<WitherSkeletonWaifuEntity, LivingEntityRenderState, Modelwither_skeleton_waifu> {
	/**
	 * Remains null until the first extractRenderState. After that it refers to the entity most
	 * recently extracted, which is the one isShaking and scale act on.
	 */
	private WitherSkeletonWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/wither_skeleton_waifu.png");

	public WitherSkeletonWaifuRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelwither_skeleton_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(WitherSkeletonWaifuEntity entityIn, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entityIn, state, partialTicks);
		this.entity = entityIn;
		// The pattern always matches the AnimatedModel built in the constructor, so the model's
		// entity is kept in step with the renderer's.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entityIn);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level levelRenderState = this.entity.level();
		double xRenderState = this.entity.getX();
		double yRenderState = this.entity.getY();
		double zRenderState = this.entity.getZ();
		// Passes the entity's level and the entity to ConditionShiverProcedure; a true result
		// turns on the base renderer's shaking effect.
		return ConditionShiverProcedure.execute(levelRenderState, this.entity);
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack stack) {
		Level levelRenderState = this.entity.level();
		double xRenderState = this.entity.getX();
		double yRenderState = this.entity.getY();
		double zRenderState = this.entity.getZ();
		// The procedure's result, narrowed to float, is the first of two uniform scales.
		float scale = (float) (WaifuModelVisualScaleProcedure.execute(this.entity));
		stack.scale(scale, scale, scale);
		// Multiplies onto the procedure scale; for example, 0.9 times an age scale of 1 leaves
		// 0.9, and times 0.5 gives 0.45.
		stack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	/**
	 * The baked clip fields are initialised only after super(root) completes, so root is available
	 * to safeBake. Attack, headpat and idle come from waifuAnimation; sit, walk, dance and swim
	 * come from no_dressAnimation.
	 */
	private static final class AnimatedModel extends Modelwither_skeleton_waifu {
		private WitherSkeletonWaifuEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(no_dressAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(no_dressAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(no_dressAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(no_dressAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * A bake that throws IllegalArgumentException is replaced by an empty zero-length clip, so
		 * every clip field holds a usable animation that may simply do nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(WitherSkeletonWaifuEntity entityIn) {
			this.entity = entityIn;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Returns all parts to their default pose before any clip is applied, so this frame's
			// result does not depend on the previous one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack clip advances at 1.5 times normal speed; every other state-driven clip
			// here uses 1.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1);
			// The no_dressAnimation walk is added only when this procedure returns true. When it
			// does, the limb-swing position and speed are scaled by 1.5f and 2.
			if (ConditionWalkAnimationProcedure.execute(this.entity)) {
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1);
			// Called last, so the base model's setup operates on the pose the clips produced.
			super.setupAnim(state);
		}
	}
}
