/*
 * Draws the Darkness mob. extractRenderState keeps the entity in a field and passes it to
 * AnimatedModel, and later render-time calls read that field instead of the render state: scale,
 * isShaking and the four texture layers. The model resets every part, adds keyframe animations
 * driven by the entity's animation states and walk data, then calls the parent setupAnim. The base
 * pass uses one fixed texture. Each of the four layers redraws the same posed model with its own
 * texture, but only when its procedure returns true. extractRenderState must run before any of
 * these, because the stored entity starts null.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modeldarkness;
import net.mcreator.waifucraft.client.model.animations.big_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.DarknessEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationBigDressDarknessProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationDarknessProcedure;
import net.mcreator.waifucraft.procedures.DarknessDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.DarknessDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.DarknessDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.DarknessDisplayOutfit3Procedure;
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

public class DarknessRenderer extends MobRenderer<DarknessEntity, LivingEntityRenderState, Modeldarkness> {
	/**
	 * Holds the last entity given to extractRenderState. It is null until then, and every layer,
	 * scale and isShaking dereference it.
	 */
	private DarknessEntity entity = null;
	/**
	 * Texture for the base model pass only; each layer below binds its own texture.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public DarknessRenderer(EntityRendererProvider.Context context) {
		// Shadow radius is 0.5. The model is the AnimatedModel subclass so that extractRenderState
		// can hand it the entity.
		super(context, new AnimatedModel(context.bakeLayer(Modeldarkness.LAYER_LOCATION)), 0.5f);
		// Redraws the parent model with darkness.png when DarknessDisplayOutfit0Procedure returns
		// true for the stored entity. The next three layers have the same shape with their own
		// texture and procedure, so several can draw in one frame if several return true.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeldarkness>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/darkness.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityState, float limbSwing, float limbSwingAmount) {
				Level world = DarknessRenderer.this.entity.level();
				double x = DarknessRenderer.this.entity.getX();
				double y = DarknessRenderer.this.entity.getY();
				double z = DarknessRenderer.this.entity.getZ();
				if (DarknessDisplayOutfit0Procedure.execute(DarknessRenderer.this.entity)) {
					// Cutout render type with culling off: fully transparent texels are dropped
					// and back faces stay visible.
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// getParentModel is this renderer's model, already posed by setupAnim, so the
					// layer follows the same animation as the base pass.
					Modeldarkness model = (Modeldarkness) getParentModel();
					// The overlay is taken from the render state with a white-flash progress of 0.
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(entityState, 0));
				}
			}
		});
		// Second layer, gated by DarknessDisplayOutfit1Procedure and textured with
		// darkness_skin_1.png.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeldarkness>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/darkness_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityState, float limbSwing, float limbSwingAmount) {
				Level world = DarknessRenderer.this.entity.level();
				double x = DarknessRenderer.this.entity.getX();
				double y = DarknessRenderer.this.entity.getY();
				double z = DarknessRenderer.this.entity.getZ();
				if (DarknessDisplayOutfit1Procedure.execute(DarknessRenderer.this.entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modeldarkness model = (Modeldarkness) getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(entityState, 0));
				}
			}
		});
		// Third layer, gated by DarknessDisplayOutfit2Procedure and textured with
		// darkness_skin_2.png.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeldarkness>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/darkness_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityState, float limbSwing, float limbSwingAmount) {
				Level world = DarknessRenderer.this.entity.level();
				double x = DarknessRenderer.this.entity.getX();
				double y = DarknessRenderer.this.entity.getY();
				double z = DarknessRenderer.this.entity.getZ();
				if (DarknessDisplayOutfit2Procedure.execute(DarknessRenderer.this.entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modeldarkness model = (Modeldarkness) getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(entityState, 0));
				}
			}
		});
		// Fourth layer, gated by DarknessDisplayOutfit3Procedure and textured with
		// darkness_skin_3.png.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeldarkness>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/darkness_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityState, float limbSwing, float limbSwingAmount) {
				Level world = DarknessRenderer.this.entity.level();
				double x = DarknessRenderer.this.entity.getX();
				double y = DarknessRenderer.this.entity.getY();
				double z = DarknessRenderer.this.entity.getZ();
				if (DarknessDisplayOutfit3Procedure.execute(DarknessRenderer.this.entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modeldarkness model = (Modeldarkness) getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(entityState, 0));
				}
			}
		});
	}

	/**
	 * Returns a plain LivingEntityRenderState. Mob-specific data is read from the stored entity
	 * rather than copied into the state.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * The superclass fills the standard state fields first. The entity is then stored for the
	 * later calls and pushed into the model for setupAnim.
	 */
	@Override
	public void extractRenderState(DarknessEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;
		// The pattern match gives typed access to setEntity; the constructor always builds the
		// model as AnimatedModel.
		if (this.model instanceof AnimatedModel model) {
			model.setEntity(entity);
		}
	}

	/**
	 * Returns the same texture whatever the state holds.
	 */
	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}

	/**
	 * Here entity means the stored field, because the parameter is named entityState. The two
	 * scale calls multiply: a procedure result of 1.5 and an age scale of 0.5 give 0.75 on each
	 * axis.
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
	 * The parameter shadows the field, so the stored mob is reached through this.entity. The
	 * procedure's result, given the mob's level, decides whether the body shakes.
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
	 * A model subclass that bakes the keyframe animations once against its own part tree and poses
	 * them from the stored entity each frame.
	 */
	private static final class AnimatedModel extends Modeldarkness {
		/**
		 * Set by extractRenderState. setupAnim dereferences it, so it must be set before the first
		 * pose.
		 */
		private DarknessEntity entity = null;
		/**
		 * Field initialisers run after super(root) returns, so safeBake can already use the
		 * inherited root. Animations 3 and 7 are walk cycles driven by walk data; the others are
		 * played from the matching animationState fields.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk_ponytail);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(big_dressAnimation.dance_pigtail);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim_ponytail);
		private final KeyframeAnimation keyframeAnimation7 = safeBake(big_dressAnimation.walk_ponytail);
		private final KeyframeAnimation keyframeAnimation8 = safeBake(big_dressAnimation.swim_ponytail);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Bakes a definition against this model's part tree. If baking throws
		 * IllegalArgumentException, it falls back to one baked from a zero-length, non-looping
		 * definition with no channels, which moves no part.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(DarknessEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState entity) {
			// apply adds offsets onto the current part poses, so every part is reset first.
			// Without the reset, each frame would build on the one before.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The parameter entity is the render state and supplies ageInTicks, while this.entity
			// is the stored mob holding the AnimationStates. The attack plays at 1.5 times speed.
			this.keyframeAnimation0.apply(this.entity.animationState0, entity.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, entity.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(this.entity.animationState2, entity.ageInTicks, 1.0f);
			// The walk cycle follows the state's walk position and speed with multipliers 1.5 and
			// 2, but only while the procedure returns true.
			if (ConditionWalkAnimationDarknessProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(entity.walkAnimationPos, entity.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, entity.ageInTicks, 1.0f);
			this.keyframeAnimation5.apply(this.entity.animationState5, entity.ageInTicks, 1.0f);
			this.keyframeAnimation6.apply(this.entity.animationState6, entity.ageInTicks, 1.0f);
			// The big-dress walk has its own condition, independent of the one above, so both walk
			// cycles apply if both procedures return true.
			if (ConditionWalkAnimationBigDressDarknessProcedure.execute(this.entity))
				this.keyframeAnimation7.applyWalk(entity.walkAnimationPos, entity.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation8.apply(this.entity.animationState8, entity.ageInTicks, 1.0f);
			// The model's own setupAnim runs after all keyframes, on top of the animated pose.
			super.setupAnim(entity);
		}
	}
}
