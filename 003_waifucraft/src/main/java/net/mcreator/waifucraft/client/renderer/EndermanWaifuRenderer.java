/*
 * Draws the enderman waifu mob with a fixed base texture and a glow layer drawn on top every
 * frame. extractRenderState stores the entity in this renderer and in the model, so scale,
 * isShaking and setupAnim can read its fields. The model bakes seven keyframe animations from
 * three animation sets once. Each setup resets all poses and then adds the entity's active
 * animations.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelenderman_waifu;
import net.mcreator.waifucraft.client.model.animations.enderman_waifuAnimation;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.EndermanWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class EndermanWaifuRenderer extends MobRenderer<EndermanWaifuEntity, LivingEntityRenderState, Modelenderman_waifu> {
	/**
	 * Null until the first extractRenderState; scale and isShaking dereference it.
	 */
	private EndermanWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/enderman_waifu.png");

	public EndermanWaifuRenderer(EntityRendererProvider.Context context) {
		// Wraps the baked layer in AnimatedModel; 0.5f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelenderman_waifu.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelenderman_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/enderman_waifu_glow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				VertexConsumer vertexconsumer;
				// The glow texture is drawn with the eyes render type every frame, whatever the
				// entity's state.
				vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// Overlay coordinates come from the state with no white flash, matching the base
				// model's hurt tint.
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EndermanWaifuEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// This must happen before rendering, because scale and isShaking rely on this field rather
		// than on the state.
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
		// The procedure result multiplies with the age scale; 1.5 and 0.5 give 0.75.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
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
		// The procedure receives the stored entity and its level; true enables the base renderer's
		// shaking.
		return (boolean) ConditionShiverProcedure.execute(world, entity);
	}

	private static final class AnimatedModel extends Modelenderman_waifu {
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(enderman_waifuAnimation.sit);
		/**
		 * The walk, dance and swim slots come from no_dressAnimation, while sit comes from
		 * enderman_waifuAnimation. Any that fail to bake fall back to an empty animation in
		 * safeBake.
		 */
		private final KeyframeAnimation keyframeAnimation3 = safeBake(no_dressAnimation.walk_ponytail);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(no_dressAnimation.dance_ponytail);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(no_dressAnimation.swim_ponytail);
		private EndermanWaifuEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				// The empty fallback bake keeps one bad definition from stopping the model from
				// being built.
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(EndermanWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// The reset makes the additive keyframe offsets start from the rest pose each frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack plays at 1.5 times speed and the rest at normal speed, each only while
			// its AnimationState is started.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Walking uses the shared walk condition procedure and applyWalk with the state's walk
			// position and speed; slot 3 has no AnimationState check.
			if ((boolean) ConditionWalkAnimationProcedure.execute(this.entity)) {
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			// The parent model's setup runs last, on top of the keyframe pose.
			super.setupAnim(state);
		}
	}
}
