/*
 * Draws a Tohru entity with a keyframe-animated model, a fixed base texture, four outfit skins
 * drawn as layers, a procedure-controlled size and a procedure-controlled shiver. The render state
 * holds nothing specific to this entity, so extractRenderState stores the entity in a renderer
 * field and also hands it to the nested AnimatedModel. After that, scale, isShaking, setupAnim and
 * every outfit layer read the stored entity. extractRenderState must therefore run before an
 * entity is drawn, or those methods dereference a null field. AnimatedModel bakes its seven
 * animations once and replays them each frame from the entity's animation states.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modeltohru;
import net.mcreator.waifucraft.client.model.animations.tohruAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.TohruEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.TohruDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.TohruDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.TohruDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.TohruDisplayOutfit3Procedure;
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

public class TohruRenderer extends MobRenderer<TohruEntity, LivingEntityRenderState, Modeltohru> {
	/**
	 * Texture for the main model pass; the outfit skins come from the layers added in the
	 * constructor, each drawing the whole model again with its own texture.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");
	/**
	 * Holds the entity from the latest extractRenderState call; it is null until that call, and
	 * every method that reads it assumes it has been set.
	 */
	private TohruEntity entity = null;

	/**
	 * The four layers each draw the whole model with their own texture, gated by one outfit
	 * procedure, so two passing conditions would draw both skins over each other.
	 */
	public TohruRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modeltohru.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeltohru>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/tohru.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = TohruRenderer.this.entity.level();
				double x = TohruRenderer.this.entity.getX();
				double y = TohruRenderer.this.entity.getY();
				double z = TohruRenderer.this.entity.getZ();
				// The default skin is drawn only while TohruDisplayOutfit0Procedure accepts the
				// stored entity; when it returns false this layer adds nothing.
				if (TohruDisplayOutfit0Procedure.execute(entity)) {
					// entityCutoutNoCull keeps only texels that pass the alpha cutoff and skips
					// back-face culling, so faces seen from behind are still drawn.
					VertexConsumer vertexconsumer1 = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// getParentModel is the renderer's AnimatedModel, already posed by setupAnim
					// for this frame, so the skin follows the animation; passing 0 to
					// getOverlayCoords adds no white flash, while the hurt tint still comes from
					// the state.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer1, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeltohru>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/tohru_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = TohruRenderer.this.entity.level();
				double x = TohruRenderer.this.entity.getX();
				double y = TohruRenderer.this.entity.getY();
				double z = TohruRenderer.this.entity.getZ();
				// Same full-model pass with tohru_skin_1.png, gated by
				// TohruDisplayOutfit1Procedure.
				if (TohruDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modeltohru>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/tohru_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = TohruRenderer.this.entity.level();
				double x = TohruRenderer.this.entity.getX();
				double y = TohruRenderer.this.entity.getY();
				double z = TohruRenderer.this.entity.getZ();
				// Same pass again with tohru_skin_2.png, gated by TohruDisplayOutfit2Procedure.
				if (TohruDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		// The fourth outfit goes through OutfitLayer, which is given the texture file name, a
		// supplier that reads this.entity at draw time rather than now, and
		// TohruDisplayOutfit3Procedure as its condition. Reading at draw time matters because the
		// field is still null during construction.
		this.addLayer(new OutfitLayer<>(this, "tohru_skin_3.png", () -> this.entity, TohruDisplayOutfit3Procedure::execute));
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A plain LivingEntityRenderState is enough because no extra per-entity data is copied
		// into it; everything else is read from the stored entity.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(TohruEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		// Stored after the superclass has filled the state, and pushed into the model next, so
		// that setupAnim, scale and the layers of the coming draw all see this entity.
		this.entity = entity;
		// The pattern match gives a typed handle on which setEntity can be called.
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
		// The two scales multiply. If the procedure returns 1.2 and the age scale is 0.5, the
		// model is drawn at 1.2 × 0.5 = 0.6 of its size on every axis.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// Shaking is decided only by ConditionShiverProcedure from the stored entity and its
		// level; the state argument is not consulted.
		return ConditionShiverProcedure.execute(entity.level(), entity);
	}

	/**
	 * This model subclass owns the baked animations. It needs the current entity, set through
	 * setEntity, before setupAnim reads that entity's animation states.
	 */
	private static final class AnimatedModel extends Modeltohru {
		/**
		 * Field initializers run after super(root) returns, so safeBake bakes against the model's
		 * parts. The seven slots mix shared waifuAnimation clips with Tohru-specific ones.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(tohruAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(tohruAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(tohruAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle_tail);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(tohruAnimation.swim);
		private TohruEntity entity = null;

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		/**
		 * Bakes an animation against this model's part tree. If baking throws
		 * IllegalArgumentException, an empty definition is baked instead (length 0, not looping,
		 * no channels), so the model is still built and that slot moves nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(TohruEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is first returned to its default pose, so this frame's keyframes start
			// from rest rather than adding onto last frame's result.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The attack clip plays at 1.5 times speed, while the other state-driven clips use
			// 1.0; each is timed by ageInTicks against its AnimationState.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
			// Walk has no AnimationState. When the procedure allows it, applyWalk drives the clip
			// from limb-swing position and speed with factors 1.5 and 2, so animationState3 is not
			// read here.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1.0f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1.0f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1.0f);
			// The base model's setupAnim runs last, after all keyframes have been applied.
			super.setupAnim(state);
		}
	}
}
