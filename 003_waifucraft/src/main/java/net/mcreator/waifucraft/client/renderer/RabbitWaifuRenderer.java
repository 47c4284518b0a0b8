/*
 * Renders RabbitWaifuEntity using a keyframe-animated model. The base pass uses one fixed texture,
 * and the visible coat comes from three conditional layers. extractRenderState stores the entity
 * in both this renderer and the AnimatedModel, and setupAnim, the layers, isShaking and scale all
 * read that stored entity, so extraction must happen first in each frame. setupAnim resets the
 * pose, plays attack, sit, dance, idle and swim from the entity's animation states and plays walk
 * from limb movement.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelrabbit_waifu;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.RabbitWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.RabbitWaifuDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.RabbitWaifuDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.RabbitWaifuDisplayOutfit2Procedure;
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

public class RabbitWaifuRenderer extends MobRenderer<RabbitWaifuEntity, LivingEntityRenderState, Modelrabbit_waifu> {
	private RabbitWaifuEntity entity = null;
	/**
	 * Base texture used for every rabbit regardless of coat; the three layers supply the coat when
	 * their procedures return true.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_64.png");

	private static final class AnimatedModel extends Modelrabbit_waifu {
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		/**
		 * Indices differ from the other renderers here: sit is keyframeAnimation1 and reads
		 * animationState1, and walk sits at index 2. The list mixes no_dress and waifu
		 * definitions.
		 */
		private final KeyframeAnimation keyframeAnimation1 = safeBake(no_dressAnimation.sit);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(no_dressAnimation.walk_tail);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(no_dressAnimation.dance_tail);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.idle_tail);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(no_dressAnimation.swim_tail);
		private RabbitWaifuEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				// A definition the model cannot bind becomes an empty animation instead of making
				// the model's construction fail.
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(RabbitWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting first keeps offsets from one frame from adding onto the next.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Attack runs at 1.5 times speed and every other timed animation at 1, applied in this
			// order onto the reset pose.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			// Walk is driven by the limb-swing position and speed, not by an AnimationState, and
			// only when the procedure approves the entity.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation2.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}

	public RabbitWaifuRenderer(EntityRendererProvider.Context context) {
		// The model is built once for this renderer; 0.5 is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelrabbit_waifu.LAYER_LOCATION)), 0.5f);
		// First of three coat layers. Each redraws the whole posed model with its texture if its
		// procedure returns true, in the order added, so several coats could draw in the same
		// frame.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelrabbit_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/rabbit_waifu.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The overlay uses the render state's hurt tint with a white-flash amount of 0.
				// Cutout with no culling discards transparent texels and keeps back faces.
				if (RabbitWaifuDisplayOutfit0Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelrabbit_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/rabbit_waifu_orange.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Orange coat, built the same way and gated by the second outfit procedure.
				if (RabbitWaifuDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelrabbit_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/rabbit_waifu_black.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Black coat, gated by the third outfit procedure.
				if (RabbitWaifuDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// The state is ignored, so the base pass never changes texture from one entity to another.
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// A procedure decides the shaking wobble from the stored entity and its level.
		return ConditionShiverProcedure.execute(world, entity);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// No custom state fields are added; per-entity data comes from the stored entity.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(RabbitWaifuEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Set after the superclass has filled the state and mirrored into the model, so the
		// renderer hooks and setupAnim see the same entity.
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
		double scale = WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale((float) scale, (float) scale, (float) scale);
		// The combined scale is the product: a procedure value of 0.8 with an age scale of 1 gives
		// 0.8, and with an age scale of 0.5 gives 0.4.
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}
}
