/*
 * Renders the Yuri mob as a base model with a fixed texture, plus six texture layers that each
 * redraw the same model only when a procedure check on the entity passes. extractRenderState
 * stores the entity being drawn in a field here and in the animated model. The layers, scale,
 * isShaking and setupAnim all read that field instead of the render state, so extraction must run
 * first for the same entity. AnimatedModel bakes its keyframe animations once. Each frame it
 * resets the pose, applies the entity's animation states and up to three procedure-chosen walk
 * cycles, then hands off to the base model's setupAnim.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelyuri;
import net.mcreator.waifucraft.client.model.animations.monikaAnimation;
import net.mcreator.waifucraft.client.model.animations.small_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.client.model.animations.yuriAnimation;
import net.mcreator.waifucraft.entity.YuriEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverYuriProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationShyYuriProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationSmallDressYuriProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationYuriProcedure;
import net.mcreator.waifucraft.procedures.DisplayWeaponMeleeYuriProcedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
import net.mcreator.waifucraft.procedures.YuriDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.YuriDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.YuriDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.YuriDisplayOutfit3Procedure;
import net.mcreator.waifucraft.procedures.YuriDisplayOutfitCorruptProcedure;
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

public class YuriRenderer extends MobRenderer<YuriEntity, LivingEntityRenderState, Modelyuri> {
	/**
	 * Written by extractRenderState and read by every layer, scale and isShaking. It is null until
	 * the first extraction, so those methods depend on extraction having already run for the
	 * entity now being drawn.
	 */
	private YuriEntity entity = null;
	/**
	 * Returned for the base pass whatever the state holds. Outfits, weapon and glow come only from
	 * the layers added in the constructor.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public YuriRenderer(EntityRendererProvider.Context context) {
		// Shadow radius is 0.5f. The model is the AnimatedModel subclass so extractRenderState can
		// pass the entity to it for setupAnim.
		super(context, new AnimatedModel(context.bakeLayer(Modelyuri.LAYER_LOCATION)), 0.5f);
		// Layers render in the order they are added, each redrawing the whole parent model over
		// the earlier passes. This one draws outfit 0 when its procedure returns true.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelyuri>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/yuri.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSourceIn, int lightIn, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (YuriDisplayOutfit0Procedure.execute(entity)) {
					// The cutout, no-cull type discards transparent texels and keeps back faces,
					// so only the painted parts of this texture show over the base.
					VertexConsumer vertexconsumer = bufferSourceIn.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// The parent model already holds the pose set by setupAnim, so the layer lines
					// up with the base pass. An overlay with a white-flash amount of 0 keeps only
					// the hurt tint taken from the state.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, lightIn, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		// Outfit 1 layer, gated by its own procedure; it uses the same cutout drawing as outfit 0.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelyuri>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/yuri_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSourceIn, int lightIn, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (YuriDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSourceIn.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, lightIn, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		// Outfit 2 layer, gated by its own procedure.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelyuri>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/yuri_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSourceIn, int lightIn, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (YuriDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSourceIn.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, lightIn, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		// Outfit 3 layer, gated by its own procedure.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelyuri>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/yuri_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSourceIn, int lightIn, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (YuriDisplayOutfit3Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSourceIn.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, lightIn, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		// Knife layer drawn when the melee-weapon procedure returns true. It is independent of the
		// outfit checks, so it can appear with any outfit.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelyuri>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/yuri_knife.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSourceIn, int lightIn, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (DisplayWeaponMeleeYuriProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSourceIn.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, lightIn, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
		// Corrupt glow layer. Its texture is drawn with the eyes render type, not cutout.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelyuri>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/yuri_corrupt_glow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSourceIn, int lightIn, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (YuriDisplayOutfitCorruptProcedure.execute(entity)) {
					// The eyes render type draws the texture as emissive, so it shows at full
					// brightness whatever lightIn is.
					VertexConsumer vertexconsumer = bufferSourceIn.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, lightIn, LivingEntityRenderer.getOverlayCoords(state, 0f));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(YuriEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		float f = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(f, f, f);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		return ConditionShiverYuriProcedure.execute(world, entity);
	}

	/**
	 * Adds keyframe animation to the generated model. It reads animation states and walk
	 * conditions from the entity set by the renderer.
	 */
	private static final class AnimatedModel extends Modelyuri {
		private YuriEntity entity = null;
		/**
		 * These initialisers run after super(root), so root is ready when safeBake uses it. Baking
		 * happens once per model instance.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(yuriAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim);
		private final KeyframeAnimation keyframeAnimation7 = safeBake(small_dressAnimation.walk);
		private final KeyframeAnimation keyframeAnimation8 = safeBake(small_dressAnimation.swim);
		private final KeyframeAnimation keyframeAnimation9 = safeBake(monikaAnimation.idle);
		private final KeyframeAnimation keyframeAnimation10 = safeBake(waifuAnimation.walk);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Baking throws IllegalArgumentException when an animation names a part this model lacks.
		 * In that case an empty, non-looping animation with no channels is baked instead, so the
		 * animation does nothing and construction still succeeds.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException noSuchPart) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(YuriEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Each part returns to its default pose at the start of every frame, so transforms
			// from the previous frame do not build up.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Timed animations run from the entity's animation states at ageInTicks. Attack uses
			// speed 1.5f and the others 1.0f, and later animations are applied on top of earlier
			// ones on shared parts.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1.5f);
			keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1.0f);
			keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1.0f);
			// Walk cycles have no animation state. They follow walkAnimationPos and
			// walkAnimationSpeed from the render state, and each is applied only when its
			// procedure says that walk style fits the entity.
			if (ConditionWalkAnimationShyYuriProcedure.execute(entity))
				keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			keyframeAnimation4.apply(entity.animationState4, state.ageInTicks, 1.0f);
			keyframeAnimation5.apply(entity.animationState5, state.ageInTicks, 1.0f);
			keyframeAnimation6.apply(entity.animationState6, state.ageInTicks, 1.0f);
			if (ConditionWalkAnimationSmallDressYuriProcedure.execute(entity))
				keyframeAnimation7.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			keyframeAnimation8.apply(entity.animationState8, state.ageInTicks, 1.0f);
			keyframeAnimation9.apply(entity.animationState9, state.ageInTicks, 1.0f);
			if (ConditionWalkAnimationYuriProcedure.execute(entity))
				keyframeAnimation10.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			// Runs after all keyframes, so any posing the generated model does itself is applied
			// last.
			super.setupAnim(state);
		}
	}
}
