/*
 * Draws the Marin mob by rendering one keyframe-animated model up to four more times, once for
 * each outfit texture whose display check passes, over an empty base texture. extractRenderState
 * stores the entity being drawn. The outfit layers, scale, isShaking and the model's setupAnim all
 * read it from there, so each draw depends on extraction for the same entity having happened just
 * before. The nested model bakes twelve clips once at construction. On each frame it resets its
 * parts, plays the state-driven clips and the two gated walk clips, then calls the base model's
 * setupAnim.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelmarin;
import net.mcreator.waifucraft.client.model.animations.small_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.MarinEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationMarinProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationSmallDressMarinProcedure;
import net.mcreator.waifucraft.procedures.MarinDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.MarinDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.MarinDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.MarinDisplayOutfit3Procedure;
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

public class MarinRenderer extends MobRenderer<MarinEntity, LivingEntityRenderState, Modelmarin> {
	/**
	 * Holds the entity from the most recent extractRenderState call. The renderer is shared by
	 * every Marin, so this value changes on each draw, and it must be set before the layers, scale
	 * or isShaking read it.
	 */
	private MarinEntity entity = null;

	public MarinRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius. The animated subclass is passed as the model so the entity's
		// clips are played.
		super(context, new AnimatedModel(context.bakeLayer(Modelmarin.LAYER_LOCATION)), 0.5f);
		// Outfit 0 layer. The whole parent model is drawn again with this texture through the
		// cutout no-culling render type, so transparent texels are discarded and back faces stay
		// visible. The four layer checks do not exclude each other: if more than one passes, the
		// textures stack in the order added; if none pass, only the empty base is drawn.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmarin>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/marin.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (MarinDisplayOutfit0Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelmarin model = getParentModel();
					// White-flash amount 0 keeps only the state's hurt tint in the overlay for
					// this layer.
					model.renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});

		// Outfit 1 layer, identical drawing with the first alternate skin when its own check
		// passes.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmarin>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/marin_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (MarinDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelmarin model = getParentModel();
					model.renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});

		// Outfit 2 layer, identical drawing with the second alternate skin.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmarin>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/marin_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (MarinDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelmarin model = getParentModel();
					model.renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});

		// Outfit 3 layer, identical drawing with the third alternate skin.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmarin>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/marin_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (MarinDisplayOutfit3Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelmarin model = getParentModel();
					model.renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// No extra fields are needed in the state, because entity data is read from the stored
		// entity.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(MarinEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// The layers, scale and isShaking receive only the generic state, so this stored reference
		// is their only way to reach the entity.
		this.entity = entity;
		// The constructor always builds an AnimatedModel. The pattern match is used to forward the
		// entity to it for setupAnim.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The procedure's scale and the age scale multiply. For example, a procedure scale of 0.8
		// with an age scale of 0.5 draws the model at 0.4.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	// Base texture is empty; the visible outfit is drawn by the layers above
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// A true result enables the renderer's shiver jitter for this entity.
		return ConditionShiverProcedure.execute(entity.level(), entity);
	}

	/**
	 * Each animation is baked once against this model's own parts; setupAnim plays them for the
	 * entity the renderer last extracted.
	 */
	private static final class AnimatedModel extends Modelmarin {
		/**
		 * Fields 0-2, 4-6 and 8-11 are played from the entity's animationState fields with the
		 * same number. Fields 3 and 7 are walk clips driven by limb swing and have no state of
		 * their own.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim);
		private final KeyframeAnimation keyframeAnimation7 = safeBake(small_dressAnimation.walk);
		private final KeyframeAnimation keyframeAnimation8 = safeBake(small_dressAnimation.swim);
		private final KeyframeAnimation keyframeAnimation9 = safeBake(waifuAnimation.headpat_giant);
		private final KeyframeAnimation keyframeAnimation10 = safeBake(waifuAnimation.tiny_jump);
		private final KeyframeAnimation keyframeAnimation11 = safeBake(waifuAnimation.hug);
		private MarinEntity entity = null;

		/**
		 * The field initializers above run only once super(root) has returned, so this.root is
		 * already set when safeBake is called.
		 */
		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Bakes a clip against this model's part tree. If baking throws IllegalArgumentException,
		 * an empty, zero-length, non-looping definition is baked in its place, so the field is
		 * still filled and applying it changes no part.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		/**
		 * Called on each extraction. setupAnim reads this entity's animation states, so it must be
		 * set before any frame is posed.
		 */
		public void setEntity(MarinEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is reset first so the pose built last frame does not leak into this
			// frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack clip runs at 1.5x speed and every other state-driven clip at 1x. Each
			// clip only has an effect while its animation state is started.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// The walk clips use the render state's limb-swing position and speed with fixed
			// multipliers 1.5 and 2, not an AnimationState. Each walk clip has its own gate, and
			// if both gates pass, both clips are applied in turn.
			if (ConditionWalkAnimationMarinProcedure.execute(this.entity)) {
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			if (ConditionWalkAnimationSmallDressMarinProcedure.execute(this.entity)) {
				this.keyframeAnimation7.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			}
			// The small-dress swim clip is played from animationState8, separately from the
			// general swim clip above.
			this.keyframeAnimation8.apply(this.entity.animationState8, state.ageInTicks, 1f);
			this.keyframeAnimation9.apply(this.entity.animationState9, state.ageInTicks, 1f);
			this.keyframeAnimation10.apply(this.entity.animationState10, state.ageInTicks, 1f);
			this.keyframeAnimation11.apply(this.entity.animationState11, state.ageInTicks, 1f);
			// The base model's own setupAnim runs only after all keyframe clips have posed the
			// parts.
			super.setupAnim(state);
		}
	}
}
