/*
 * Draws a Velvet entity with a keyframe-animated model, a fixed base texture and four outfit
 * skins, each drawn by its own layer. Each outfit layer is shown when its display procedure
 * accepts the entity. extractRenderState stores the entity in a renderer field and in the nested
 * AnimatedModel, because the plain render state carries nothing specific to this entity. The
 * layers, scale, isShaking and setupAnim all read that stored entity, so it must be set before any
 * of them run. The model bakes seven animations at construction and replays them each frame.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelvelvet;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.velvetAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.VelvetEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.VelvetDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.VelvetDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.VelvetDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.VelvetDisplayOutfit3Procedure;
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

public class VelvetRenderer extends MobRenderer<VelvetEntity, LivingEntityRenderState, Modelvelvet> {
	/**
	 * Texture for the main pass; the visible outfit comes from whichever of the four layers below
	 * pass their procedure.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");
	/**
	 * Holds the entity from the most recent extractRenderState call; it is read by the layers,
	 * scale, isShaking and, through setEntity, the model.
	 */
	private VelvetEntity entity = null;

	public VelvetRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelvelvet.LAYER_LOCATION)), 0.5f);
		// Each anonymous layer draws the full parent model again with its own texture when its
		// procedure returns true.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelvelvet>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/velvet.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = VelvetRenderer.this.entity.level();
				double x = VelvetRenderer.this.entity.getX();
				double y = VelvetRenderer.this.entity.getY();
				double z = VelvetRenderer.this.entity.getZ();
				// The base velvet.png skin is drawn only while VelvetDisplayOutfit0Procedure
				// accepts the stored entity.
				if (VelvetDisplayOutfit0Procedure.execute(entity)) {
					// entityCutoutNoCull drops texels below the alpha cutoff and draws back faces
					// too.
					VertexConsumer vertexconsumer1 = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// The parent model was posed by setupAnim before layers run, so this skin
					// follows the current animation; the 0 passed to getOverlayCoords means no
					// white flash, while the hurt tint comes from the state.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer1, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelvelvet>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/velvet_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = VelvetRenderer.this.entity.level();
				double x = VelvetRenderer.this.entity.getX();
				double y = VelvetRenderer.this.entity.getY();
				double z = VelvetRenderer.this.entity.getZ();
				// velvet_skin_1.png is shown only when VelvetDisplayOutfit1Procedure returns true.
				if (VelvetDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelvelvet>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/velvet_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = VelvetRenderer.this.entity.level();
				double x = VelvetRenderer.this.entity.getX();
				double y = VelvetRenderer.this.entity.getY();
				double z = VelvetRenderer.this.entity.getZ();
				// velvet_skin_2.png is shown only when VelvetDisplayOutfit2Procedure returns true.
				if (VelvetDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelvelvet>(this) {
			// This layer is added last, so within a frame it is drawn after the other three.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/velvet_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = VelvetRenderer.this.entity.level();
				double x = VelvetRenderer.this.entity.getX();
				double y = VelvetRenderer.this.entity.getY();
				double z = VelvetRenderer.this.entity.getZ();
				// velvet_skin_3.png is shown only when VelvetDisplayOutfit3Procedure returns true;
				// if several procedures pass, their skins are drawn one after another on the same
				// model.
				if (VelvetDisplayOutfit3Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// No extra fields are needed in the state, since all Velvet-specific data is read from the
		// stored entity.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(VelvetEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		// This must happen before the draw that follows, because the layers and scale dereference
		// this field.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// The procedure result is narrowed to float and multiplied by the age scale. For example,
		// 1.5 and 0.5 give 0.75 on each axis.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// Shaking depends only on ConditionShiverProcedure for the stored entity.
		return ConditionShiverProcedure.execute(entity.level(), entity);
	}

	private static final class AnimatedModel extends Modelvelvet {
		/**
		 * Velvet takes its sit clip from velvetAnimation and its walk, dance and swim clips from
		 * the ponytail variants in no_dressAnimation.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(velvetAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(no_dressAnimation.walk_ponytail);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(no_dressAnimation.dance_ponytail);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(no_dressAnimation.swim_ponytail);
		private VelvetEntity entity = null;

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		/**
		 * Baking is done against this model's root. An IllegalArgumentException falls back to an
		 * empty zero-length clip, so that slot does nothing instead of failing construction.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(VelvetEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is reset to its default pose so that keyframes applied below start from
			// rest each frame.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Attack runs at 1.5 times speed; the other clips driven by an AnimationState run at
			// normal speed from ageInTicks.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
			// The ponytail walk is driven by limb-swing position and speed, scaled by 1.5 and 2,
			// and only when ConditionWalkAnimationProcedure agrees.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1.0f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1.0f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1.0f);
			// The base model's own setupAnim is applied last, on top of the keyframed pose.
			super.setupAnim(state);
		}
	}
}
