/*
 * Renders the axolotl waifu mob on the client. The base model is drawn with a fixed texture, and
 * six render layers each redraw the same model with a colour-variant texture when that layer's
 * outfit procedure returns true. extractRenderState stores the current entity in this renderer and
 * in the nested animated model. The layers, scale and isShaking all read that stored entity, so
 * extraction has to happen before they run for the same entity. The nested model takes its
 * keyframe animations from three animation classes, bakes them once and plays them every frame
 * from the entity's animation states.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelaxolotl_waifu;
import net.mcreator.waifucraft.client.model.animations.dolphin_waifuAnimation;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.AxolotlWaifuEntity;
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

public class AxolotlWaifuRenderer extends MobRenderer<AxolotlWaifuEntity, LivingEntityRenderState, Modelaxolotl_waifu> {
	/**
	 * Holds the last extracted entity, shared by the layers, scale and isShaking, which receive
	 * only a render state. It stays null until extractRenderState first runs.
	 */
	private AxolotlWaifuEntity entity = null;
	/**
	 * This fixed path is returned for every state; the visible colours come from the outfit
	 * layers.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public AxolotlWaifuRenderer(EntityRendererProvider.Context context) {
		// The baked layer is wrapped in AnimatedModel so keyframe animations can be applied, and
		// the shadow radius is 0.5.
		super(context, new AnimatedModel(context.bakeLayer(Modelaxolotl_waifu.LAYER_LOCATION)), 0.5f);
		// This is the first of six outfit layers, drawn in the order they are added. Each layer
		// tests its own procedure, so nothing in this class stops two of them drawing together.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaxolotl_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/axolotl_waifu.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The layer draws only when the outfit-0 procedure accepts the stored entity.
				if (net.mcreator.waifucraft.procedures.AxolotlWaifuDisplayOutfit0Procedure.execute(entity)) {
					// Cutout without face culling discards transparent texels and renders both
					// sides of every face.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelaxolotl_waifu model = (Modelaxolotl_waifu) this.getParentModel();
					// The overlay is packed from the state's hurt tint with a white-flash amount
					// of 0.
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(state, 0);
					// This redraws the parent model in the pose already set by setupAnim, using
					// this layer's texture.
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
		// The second variant layer, gated by the outfit-1 procedure, uses the same draw path as
		// the first.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaxolotl_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/axolotl_waifu_brown.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// This draws only when outfit 1 applies to the stored entity.
				if (net.mcreator.waifucraft.procedures.AxolotlWaifuDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelaxolotl_waifu model = (Modelaxolotl_waifu) this.getParentModel();
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(state, 0);
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
		// The third variant layer is gated by the outfit-2 procedure.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaxolotl_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/axolotl_waifu_gold.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// This draws only when outfit 2 applies to the stored entity.
				if (net.mcreator.waifucraft.procedures.AxolotlWaifuDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelaxolotl_waifu model = (Modelaxolotl_waifu) this.getParentModel();
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(state, 0);
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
		// The fourth variant layer is gated by the outfit-3 procedure.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaxolotl_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/axolotl_waifu_blue.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// This draws only when outfit 3 applies to the stored entity.
				if (net.mcreator.waifucraft.procedures.AxolotlWaifuDisplayOutfit3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelaxolotl_waifu model = (Modelaxolotl_waifu) this.getParentModel();
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(state, 0);
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
		// The fifth variant layer is gated by the outfit-4 procedure.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaxolotl_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/axolotl_waifu_cyan.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// This draws only when outfit 4 applies to the stored entity.
				if (net.mcreator.waifucraft.procedures.AxolotlWaifuDisplayOutfit4Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelaxolotl_waifu model = (Modelaxolotl_waifu) this.getParentModel();
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(state, 0);
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
		// The sixth and last variant layer is gated by the outfit-5 procedure, so it draws after
		// all the others.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaxolotl_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/axolotl_waifu_lucy.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// This draws only when outfit 5 applies to the stored entity.
				if (net.mcreator.waifucraft.procedures.AxolotlWaifuDisplayOutfit5Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelaxolotl_waifu model = (Modelaxolotl_waifu) this.getParentModel();
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(state, 0);
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A plain LivingEntityRenderState is enough here because the renderer reads everything
		// else from the stored entity.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(AxolotlWaifuEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// The entity is stored so the layers, scale and isShaking in the same render pass can
		// reach it; each extraction replaces it.
		this.entity = entity;
		// The constructor always supplies an AnimatedModel, so the model also receives the entity
		// on each extraction.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack matrixstack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The procedure's scale and the age scale multiply together. For example, a scale of 0.8
		// and an age scale of 0.5 leave the model at 0.4 of its size on every axis.
		float scale = (float) net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure.execute(entity);
		matrixstack.scale(scale, scale, scale);
		matrixstack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The shiver procedure decides each frame, from the stored entity and its level, whether
		// the model shakes.
		return net.mcreator.waifucraft.procedures.ConditionShiverProcedure.execute(world, entity);
	}

	/**
	 * Each animation is baked once against this model's own parts; setupAnim plays them for the
	 * entity the renderer last extracted.
	 */
	private static final class AnimatedModel extends Modelaxolotl_waifu {
		/**
		 * These initializers run after super(root), so this.root is set when safeBake uses it. The
		 * definitions come from three animation classes and are baked against this model's own
		 * parts.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat_tail);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(no_dressAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(dolphin_waifuAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(dolphin_waifuAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle_tail);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(dolphin_waifuAnimation.swim);
		private AxolotlWaifuEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Any definition that throws IllegalArgumentException while baking is replaced by an
		 * empty, zero-length, non-looping animation, so that slot silently plays nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(AxolotlWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is reset to its default pose before the keyframes are applied, so the
			// previous frame's offsets are not carried over.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack animation runs at 1.5 times speed, and the other state-driven animations
			// run at a factor of 1.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Walking is driven by the render state's limb-swing position and speed rather than an
			// animation state, with factors 1.5 and 2, and only when the walk procedure allows it.
			if (net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure.execute(this.entity)) {
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			// The base model's own setupAnim runs last, after every keyframe has been applied.
			super.setupAnim(state);
		}
	}
}
