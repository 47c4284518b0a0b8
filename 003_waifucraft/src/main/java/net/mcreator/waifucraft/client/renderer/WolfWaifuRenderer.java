/*
 * Draws the wolf waifu mob with a fixed texture and a model posed by keyframe animations. Each
 * frame, extractRenderState stores the entity in both the renderer and the model, because scale,
 * isShaking and setupAnim read entity data that the plain LivingEntityRenderState does not carry.
 * Size is a procedure-supplied factor times the age scale, shaking comes from another procedure,
 * and the walk cycle plays only when a third procedure allows it.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.waifucraft.client.model.Modelwolf_waifu;
import net.mcreator.waifucraft.client.model.animations.fox_waifuAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.WolfWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class WolfWaifuRenderer extends MobRenderer<WolfWaifuEntity, LivingEntityRenderState, Modelwolf_waifu> {
	/**
	 * Holds the last entity passed to extractRenderState and stays null until then; scale and
	 * isShaking dereference it, so extraction must run first for the entity being drawn.
	 */
	private WolfWaifuEntity entity = null;

	public WolfWaifuRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelwolf_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(WolfWaifuEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			// The model keeps its own reference because setupAnim receives only the state, yet it
			// needs the entity's AnimationState fields.
			animatedModel.setEntity(entity);
		}
	}

	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/wolf_waifu.png");

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		// The two scale calls multiply: a procedure result of 1.2 and an age scale of 0.5 give an
		// overall 0.6.
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Decided from the stored entity and its level, not from the render state argument.
		return ConditionShiverProcedure.execute(world, entity);
	}

	private static final class AnimatedModel extends Modelwolf_waifu {
		private WolfWaifuEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation when the definition does not match this model's parts
		private net.minecraft.client.animation.KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new net.minecraft.client.animation.AnimationDefinition(0, false, java.util.Map.of()).bake(this.root);
			}
		}

		public void setEntity(WolfWaifuEntity entity) {
			this.entity = entity;
		}

		/**
		 * Field initializers run after the super constructor returns, so each animation is baked
		 * once per model against this.root, and a mismatched definition becomes an empty animation
		 * instead of throwing.
		 */
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat_tail);
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation3 = safeBake(fox_waifuAnimation.walk);
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation4 = safeBake(fox_waifuAnimation.dance);
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle_tail);
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation6 = safeBake(fox_waifuAnimation.swim);
		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part returns to its default pose first, so poses from the previous frame do
			// not stack onto this one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Attack plays at 1.5x speed, the others at normal speed; each apply acts only while
			// its AnimationState on the entity is started.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
			// The walk cycle is keyed to the state's walk position and speed rather than to an
			// AnimationState, and is skipped entirely when the procedure returns false.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1.0f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1.0f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
