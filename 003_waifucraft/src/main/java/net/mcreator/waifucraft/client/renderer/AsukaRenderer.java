/*
 * Draws the Asuka mob on the client with a keyframe-animated model, one of three outfit textures,
 * a scale from two factors, and an optional shiver. Each frame, extractRenderState stores the
 * entity on both the renderer and the model. The outfit layers, scale and isShaking then read that
 * stored entity. The nested model bakes seven keyframe animations once and re-poses the parts in
 * setupAnim from the entity's animation states. Every entity-reading method therefore depends on
 * extractRenderState having run first for the entity being drawn.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelasuka;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.AsukaEntity;
import net.mcreator.waifucraft.procedures.AsukaDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.AsukaDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.AsukaDisplayOutfit2Procedure;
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

public class AsukaRenderer extends MobRenderer<AsukaEntity, LivingEntityRenderState, Modelasuka> {
	/**
	 * Holds the entity most recently passed to extractRenderState, and is null before the first
	 * call. All layers and overrides dereference it without a null check.
	 */
	private AsukaEntity entity = null;
	/**
	 * Returned for every state by getTextureLocation, so the base model pass always binds this one
	 * texture. The outfit pixels come from the layers below.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public AsukaRenderer(EntityRendererProvider.Context context) {
		// The model is wrapped in AnimatedModel so setupAnim drives keyframes, and 0.5f is the
		// shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelasuka.LAYER_LOCATION)), 0.5f);
		// Each of the three layers redraws the whole parent model with its own texture when its
		// procedure returns true. If several pass, they stack in the order they were added here,
		// and if none pass only the base texture is drawn.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelasuka>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/asuka.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float f, float f1) {
				Level world = AsukaRenderer.this.entity.level();
				double x = AsukaRenderer.this.entity.getX();
				double y = AsukaRenderer.this.entity.getY();
				double z = AsukaRenderer.this.entity.getZ();
				if (AsukaDisplayOutfit0Procedure.execute(AsukaRenderer.this.entity)) {
					// entityCutoutNoCull discards transparent pixels and draws back faces, and the
					// overlay is built from the render state with a white-flash progress of 0.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelasuka>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/asuka_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float f, float f1) {
				Level world = AsukaRenderer.this.entity.level();
				double x = AsukaRenderer.this.entity.getX();
				double y = AsukaRenderer.this.entity.getY();
				double z = AsukaRenderer.this.entity.getZ();
				if (AsukaDisplayOutfit1Procedure.execute(AsukaRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelasuka>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/asuka_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float f, float f1) {
				Level world = AsukaRenderer.this.entity.level();
				double x = AsukaRenderer.this.entity.getX();
				double y = AsukaRenderer.this.entity.getY();
				double z = AsukaRenderer.this.entity.getZ();
				if (AsukaDisplayOutfit2Procedure.execute(AsukaRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0));
				}
			}
		});
	}

	/**
	 * A plain LivingEntityRenderState carries no Asuka-specific data, which is why per-entity
	 * values are read from the stored entity field.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(AsukaEntity entity, LivingEntityRenderState state, float partialTicks) {
		// The superclass call fills ageInTicks, walkAnimationPos and walkAnimationSpeed, which
		// AnimatedModel.setupAnim reads later in the frame.
		super.extractRenderState(entity, state, partialTicks);
		// Keep a reference to the entity for use in layers, scaling and shaking
		this.entity = entity;
		// Pass entity to model so animations can access its data
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState livingEntityRenderState, PoseStack poseStack) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// Both scale calls multiply into the pose. For example, a procedure value of 1.2 and an
		// age scale of 0.5 give an overall size of 0.6.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(this.entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState livingEntityRenderState) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// A true result makes the base renderer add its shiver rotation for this frame.
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	/**
	 * Extends the baked model so it can hold an entity reference and apply this mob's animations
	 * before the parent's own setup.
	 */
	private static final class AnimatedModel extends Modelasuka {
		/**
		 * Entity reference used by setupAnim to access entity state for animation control.
		 * Set via setEntity() before each render call.
		 */
		private AsukaEntity entity = null;
		/**
		 * Field initializers run after super(root) returns, so this.root is already set when
		 * safeBake uses it.
		 */
		private final KeyframeAnimation keyframeAnimation0 = this.safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = this.safeBake(waifuAnimation.headpat_pigtail);
		private final KeyframeAnimation keyframeAnimation2 = this.safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = this.safeBake(waifuAnimation.walk_pigtail);
		private final KeyframeAnimation keyframeAnimation4 = this.safeBake(waifuAnimation.dance_pigtail);
		private final KeyframeAnimation keyframeAnimation5 = this.safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = this.safeBake(waifuAnimation.swim_pigtail);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Bakes a KeyframeAnimation safely. If baking throws an IllegalArgumentException,
		 * returns an empty no-op animation instead of crashing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				// Binds the definition's bone names to this model's parts. Failure falls through
				// to the empty animation, so one bad definition disables only that animation.
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				// Return an empty animation (duration=0, no keyframes) — no-op when applied
				return new AnimationDefinition(0, false, Map.of()).bake(this.root);
			}
		}

		/**
		 * Must be called before each render to give the model access to the current entity state.
		 */
		public void setEntity(AsukaEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe application adds offsets to the part poses, so each part is reset first.
			// Without this, the previous frame's rotations would accumulate.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each apply only poses parts while its AnimationState is started, and the 1.5f plays
			// the attack at one and a half times normal speed.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// The walk cycle follows limb swing rather than an AnimationState, using a time
			// multiplier of 1.5 and a speed multiplier of 2. It is skipped entirely when the
			// procedure returns false.
			if (ConditionWalkAnimationProcedure.execute(this.entity)) {
				keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			}
			// Animations applied later add on top of earlier ones for shared parts. Order changes
			// the result only when several states run at once.
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			// Whatever Modelasuka.setupAnim does runs after the keyframe offsets, so its changes
			// land on the animated pose.
			super.setupAnim(state);
		}
	}
}
