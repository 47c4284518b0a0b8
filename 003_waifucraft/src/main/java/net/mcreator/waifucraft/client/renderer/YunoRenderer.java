/*
 * Draws Yuno with a fixed base texture plus render layers added in the constructor: three outfit
 * textures, each drawn only when its procedure accepts the stored entity, and a glow texture drawn
 * every frame. extractRenderState keeps the current entity in both the renderer and the animated
 * model, since the layers, scale, isShaking and setupAnim all read entity data that
 * LivingEntityRenderState lacks. Posing uses seven baked keyframe animations: six tied to entity
 * AnimationStates and a walk cycle gated by a procedure.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelyuno;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.YunoEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
import net.mcreator.waifucraft.procedures.YunoDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.YunoDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.YunoDisplayOutfit2Procedure;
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

public class YunoRenderer extends MobRenderer<YunoEntity, LivingEntityRenderState, Modelyuno> {
	/**
	 * Shared by the layers, scale and isShaking; it is null until extractRenderState first runs,
	 * and none of them checks for null.
	 */
	private YunoEntity entity = null;

	public YunoRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelyuno.LAYER_LOCATION)), 0.5f);
		// Each layer redraws the whole parent model in the current pose with its own texture;
		// layers are drawn in the order they are added here.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelyuno>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/yuno.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float ageInTicks,
					float netHeadYaw) {
				YunoRenderer.this.entity.level();
				double x = YunoRenderer.this.entity.getX();
				double y = YunoRenderer.this.entity.getY();
				double z = YunoRenderer.this.entity.getZ();
				// The test uses the renderer's stored entity, not the state. The three outfit
				// layers are tested independently, so two textures draw together if two procedures
				// return true.
				if (YunoDisplayOutfit0Procedure.execute(YunoRenderer.this.entity)) {
					// entityCutoutNoCull drops transparent texels and draws back faces. Passing 0
					// to getOverlayCoords keeps the hurt tint taken from the state without adding
					// a white flash.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelyuno>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/yuno_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float ageInTicks,
					float netHeadYaw) {
				YunoRenderer.this.entity.level();
				double x = YunoRenderer.this.entity.getX();
				double y = YunoRenderer.this.entity.getY();
				double z = YunoRenderer.this.entity.getZ();
				// Drawn the same way as the first outfit layer, but gated by the second outfit
				// procedure.
				if (YunoDisplayOutfit1Procedure.execute(YunoRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelyuno>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/yuno_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float ageInTicks,
					float netHeadYaw) {
				YunoRenderer.this.entity.level();
				double x = YunoRenderer.this.entity.getX();
				double y = YunoRenderer.this.entity.getY();
				double z = YunoRenderer.this.entity.getZ();
				// Third outfit check; like the others, it reads the stored entity rather than the
				// state.
				if (YunoDisplayOutfit2Procedure.execute(YunoRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelyuno>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/yuno_skin_glow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float ageInTicks,
					float netHeadYaw) {
				// RenderType.eyes, the type vanilla uses for glowing eyes, draws this texture
				// without shading. It is applied with no condition, so the glow shows over
				// whichever outfits are drawn.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(YunoEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	/**
	 * Returned for every state regardless of outfit; outfit changes reach the screen only through
	 * the layers.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_64.png");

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
		// Procedure factor and age scale multiply, so 1.2 and 0.5 give 0.6 overall.
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Decided from the stored entity and its level, not from the render state.
		return ConditionShiverProcedure.execute(world, entity);
	}

	private static final class AnimatedModel extends Modelyuno {
		private YunoEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation when the definition does not match this model's parts
		private net.minecraft.client.animation.KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// A zero-length definition with no part entries bakes against any root, so the
				// fallback itself does not hit the part mismatch.
				return new net.minecraft.client.animation.AnimationDefinition(0, false, java.util.Map.of()).bake(this.root);
			}
		}

		public void setEntity(YunoEntity entity) {
			this.entity = entity;
		}

		/**
		 * Baked once per model instance during field initialization, after the super constructor,
		 * so this.root is available to safeBake.
		 */
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat_pigtail);
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk_pigtail);
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance_pigtail);
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim_pigtail);
		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting first keeps keyframe offsets from the last frame from stacking.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Attack runs at 1.5x speed. Each apply acts only while its matching entity
			// AnimationState is started, so several can affect the pose in one frame.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
			// The walk cycle follows the state's limb-swing position and speed instead of an
			// AnimationState, and is skipped when the procedure returns false.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1.0f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1.0f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1.0f);
			// The base model's own setup runs last, after every keyframe has been applied.
			super.setupAnim(state);
		}
	}
}
