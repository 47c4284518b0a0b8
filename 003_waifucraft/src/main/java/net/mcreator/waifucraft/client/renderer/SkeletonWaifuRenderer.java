/*
 * Draws the skeleton waifu mob as one animated model plus three texture layers: two outfits and a
 * bow, each drawn only when its own procedure returns true. extractRenderState stores the entity
 * for the layers, for scale, for isShaking and for the model's animation pass, so it must run
 * before them in each frame. The model mixes clips from the waifu, no_dress and kaguya animation
 * sets. Each clip is baked against this model's parts, and a clip that does not fit turns into one
 * that does nothing.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelskeleton_waifu;
import net.mcreator.waifucraft.client.model.animations.kaguyaAnimation;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.SkeletonWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.DisplayWeaponRangedProcedure;
import net.mcreator.waifucraft.procedures.SkeletonWaifuDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.SkeletonWaifuDisplayOutfit1Procedure;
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

public class SkeletonWaifuRenderer extends MobRenderer<SkeletonWaifuEntity, LivingEntityRenderState, Modelskeleton_waifu> {
	/**
	 * This shared field is reassigned on every extraction. Between that call and the draw it
	 * stands for the skeleton currently being drawn.
	 */
	private SkeletonWaifuEntity entity = null;
	/**
	 * This texture is used only for the main model pass. What shows comes from the three layers,
	 * each of which draws the whole model again.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public SkeletonWaifuRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelskeleton_waifu.LAYER_LOCATION)), 0.5f);
		// This layer draws the skeleton_waifu.png outfit when SkeletonWaifuDisplayOutfit0Procedure
		// returns true for the stored entity.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskeleton_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/skeleton_waifu.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = SkeletonWaifuRenderer.this.entity.level();
				double x = SkeletonWaifuRenderer.this.entity.getX();
				double y = SkeletonWaifuRenderer.this.entity.getY();
				double z = SkeletonWaifuRenderer.this.entity.getZ();
				if (SkeletonWaifuDisplayOutfit0Procedure.execute(SkeletonWaifuRenderer.this.entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, light, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		// This layer draws skeleton_waifu_sans.png when SkeletonWaifuDisplayOutfit1Procedure is
		// true. It is tested separately from the first outfit, so both may render together.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskeleton_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/skeleton_waifu_sans.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = SkeletonWaifuRenderer.this.entity.level();
				double x = SkeletonWaifuRenderer.this.entity.getX();
				double y = SkeletonWaifuRenderer.this.entity.getY();
				double z = SkeletonWaifuRenderer.this.entity.getZ();
				if (SkeletonWaifuDisplayOutfit1Procedure.execute(SkeletonWaifuRenderer.this.entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, light, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		// When DisplayWeaponRangedProcedure returns true, this layer draws the full model again
		// with bow.png. It uses the same cutout, no-cull render type as the outfits, and the bow
		// texture supplies the weapon's look.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelskeleton_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/bow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = SkeletonWaifuRenderer.this.entity.level();
				double x = SkeletonWaifuRenderer.this.entity.getX();
				double y = SkeletonWaifuRenderer.this.entity.getY();
				double z = SkeletonWaifuRenderer.this.entity.getZ();
				if (DisplayWeaponRangedProcedure.execute(SkeletonWaifuRenderer.this.entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, light, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SkeletonWaifuEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// The same entity is handed to the model below, so that its animation states and the walk
		// condition match this frame's mob.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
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
		// The pose is scaled twice: first by the procedure's value, then by getAgeScale. A value
		// of 1.2 with an age scale of 0.5 draws the mob at 0.6 of its size.
		double scale = (double) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale((float) scale, (float) scale, (float) scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The result of ConditionShiverProcedure for this entity and its level decides whether the
		// base renderer applies its shaking.
		return ConditionShiverProcedure.execute(world, entity);
	}

	private static final class AnimatedModel extends Modelskeleton_waifu {
		private SkeletonWaifuEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		private final KeyframeAnimation keyframeAnimation3;
		private final KeyframeAnimation keyframeAnimation4;
		private final KeyframeAnimation keyframeAnimation5;
		private final KeyframeAnimation keyframeAnimation6;
		private final KeyframeAnimation keyframeAnimation7;

		public AnimatedModel(ModelPart root) {
			super(root);
			// The attack, headpat and idle clips come from waifuAnimation, sit, walk, dance and
			// swim from no_dressAnimation, and aim from kaguyaAnimation. safeBake lets any of them
			// that names parts this model lacks fall back to a no-op.
			keyframeAnimation0 = safeBake(waifuAnimation.attack);
			keyframeAnimation1 = safeBake(waifuAnimation.headpat);
			keyframeAnimation2 = safeBake(no_dressAnimation.sit);
			keyframeAnimation3 = safeBake(no_dressAnimation.walk);
			keyframeAnimation4 = safeBake(no_dressAnimation.dance);
			keyframeAnimation5 = safeBake(waifuAnimation.idle);
			keyframeAnimation6 = safeBake(no_dressAnimation.swim);
			keyframeAnimation7 = safeBake(kaguyaAnimation.aim);
		}

		// Falls back to an empty animation if the definition doesn't fit this model's parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// The fallback is built fresh for each failed clip and is baked against the same
				// root, so every field holds a usable animation.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(SkeletonWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting all parts before the clips are applied means each frame starts from the
			// model's rest pose.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Attack is the only state-driven clip here played faster than normal, at 1.5 times
			// its speed.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// The walk clip follows the limb-swing position and speed stored in the render state,
			// and applies only when ConditionWalkAnimationProcedure allows it.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			// The aim clip is the one this model has beyond the sheep and sniffer sets, and it
			// plays only while the entity's animationState7 is started.
			this.keyframeAnimation7.apply(this.entity.animationState7, state.ageInTicks, 1f);
			// The parent setupAnim runs after every keyframe clip, so its changes are applied
			// last.
			super.setupAnim(state);
		}
	}
}
