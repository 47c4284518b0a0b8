/*
 * Draws a TogaEntity: the base texture is fixed, and four outfit layers each redraw the same posed
 * model with their own texture when the matching TogaDisplayOutfit procedure returns true for the
 * entity. The renderer and its animated model hold the entity passed to extractRenderState. Every
 * layer, scale, isShaking and setupAnim reads that entity instead of the render state, so
 * extraction must precede drawing. The animation set uses the pigtail variants, a short sit pose
 * and a dance taken from spiderAnimation.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modeltoga;
import net.mcreator.waifucraft.client.model.animations.spiderAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.TogaEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.TogaDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.TogaDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.TogaDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.TogaDisplayOutfit3Procedure;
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

public class TogaRenderer extends MobRenderer<TogaEntity, LivingEntityRenderState, Modeltoga> {
	/**
	 * Null before the first extractRenderState call and replaced on each one, so every method that
	 * reads it depends on extraction having happened for the entity being drawn.
	 */
	private TogaEntity entity = null;
	/**
	 * getTextureLocation returns this for every entity; the outfit textures come only from the
	 * layers added in the constructor.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public TogaRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modeltoga.LAYER_LOCATION)), 0.5f);
		// Outfit 0 layer with toga.png. The procedure is asked on every frame, so a change in its
		// result shows on the next frame without rebuilding the renderer.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeltoga>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/toga.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTick, float headRotation) {
				Level world = TogaRenderer.this.entity.level();
				double x = TogaRenderer.this.entity.getX();
				double y = TogaRenderer.this.entity.getY();
				double z = TogaRenderer.this.entity.getZ();
				if (TogaDisplayOutfit0Procedure.execute(TogaRenderer.this.entity)) {
					// entityCutoutNoCull discards transparent texels and skips back-face culling,
					// so faces seen from behind are drawn too.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// Redraws the parent model in the pose already set by setupAnim, using the
					// frame's light and an overlay built from the render state with no white
					// flash.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		// Outfit 1 layer with toga_skin_1.png. The four layers are independent, so several true
		// results draw several textures, in the order the layers were added.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeltoga>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/toga_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTick, float headRotation) {
				Level world = TogaRenderer.this.entity.level();
				double x = TogaRenderer.this.entity.getX();
				double y = TogaRenderer.this.entity.getY();
				double z = TogaRenderer.this.entity.getZ();
				if (TogaDisplayOutfit1Procedure.execute(TogaRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		// Outfit 2 layer with toga_skin_2.png, gated by its own procedure.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeltoga>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/toga_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTick, float headRotation) {
				Level world = TogaRenderer.this.entity.level();
				double x = TogaRenderer.this.entity.getX();
				double y = TogaRenderer.this.entity.getY();
				double z = TogaRenderer.this.entity.getZ();
				if (TogaDisplayOutfit2Procedure.execute(TogaRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		// Outfit 3 layer with toga_skin_3.png.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeltoga>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/toga_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTick, float headRotation) {
				Level world = TogaRenderer.this.entity.level();
				double x = TogaRenderer.this.entity.getX();
				double y = TogaRenderer.this.entity.getY();
				double z = TogaRenderer.this.entity.getZ();
				if (TogaDisplayOutfit3Procedure.execute(TogaRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(TogaEntity entity, LivingEntityRenderState renderState, float partialTicks) {
		super.extractRenderState(entity, renderState, partialTicks);
		// Stored so the layers and overrides can read entity-only data such as the animation
		// states.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Procedure scale is applied first, then age scale: 0.8 and 1.0 give 0.8 per axis.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState renderState) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// When true, the base living-entity renderer adds its shaking wobble to the body rotation.
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	/**
	 * Holds the seven baked animations and the entity whose animation states drive them; setupAnim
	 * reads that entity, so setEntity must be called before posing.
	 */
	private static final class AnimatedModel extends Modeltoga {
		private TogaEntity entity = null;
		/**
		 * Initialized after super(root) returns, so this.root exists when safeBake runs. The
		 * numbering matches the state numbers used in setupAnim, with slot 3 taken by walk.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat_pigtail);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.shortsit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk_pigtail);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(spiderAnimation.dance_pigtail);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim_pigtail);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Any definition that fails to bake with IllegalArgumentException becomes a zero-length,
		 * non-looping animation with no channels, which poses nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(TogaEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Reset each part first: keyframes offset the current pose and the model is shared, so
			// the last entity's pose would otherwise remain.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animation contributes only while its AnimationState is started; attack plays
			// 1.5 times faster.
			this.keyframeAnimation0.apply(this.entity.animationState0, renderState.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, renderState.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, renderState.ageInTicks, 1f);
			// Walk is gated by ConditionWalkAnimationProcedure and driven by walk position and
			// speed, with factors 1.5 and 2, not by an AnimationState.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, renderState.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, renderState.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, renderState.ageInTicks, 1f);
			// Parent posing runs last, after every keyframe.
			super.setupAnim(renderState);
		}
	}
}
