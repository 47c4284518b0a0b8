/*
 * Draws the goat waifu mob with a base pass that binds empty_texture_128, plus three render
 * layers. The layers use the goat_waifu texture and two alternate skins, and each redraws the
 * whole model when its outfit procedure returns true. extractRenderState records the entity on the
 * renderer and on the AnimatedModel, and the layers, scale, isShaking and setupAnim read that
 * record, so it must run first in each frame. The model mixes goat-specific animations with shared
 * ones and replays them from the entity's animation states.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelgoat_waifu;
import net.mcreator.waifucraft.client.model.animations.goat_waifuAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.GoatWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.GoatWaifuDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.GoatWaifuDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.GoatWaifuDisplayOutfit2Procedure;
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

public class GoatWaifuRenderer extends MobRenderer<GoatWaifuEntity, LivingEntityRenderState, Modelgoat_waifu> {
	/**
	 * This field starts null and is set only in extractRenderState. The layers below read it
	 * through the enclosing renderer.
	 */
	private GoatWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public GoatWaifuRenderer(EntityRendererProvider.Context context) {
		// The three layers draw in the order added, outfit 0, 1 and 2, and each is gated only by
		// its own procedure, so more than one can draw at once.
		super(context, new AnimatedModel(context.bakeLayer(Modelgoat_waifu.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelgoat_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/goat_waifu.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				// The layer reads the stored entity instead of the state, so it depends on
				// extractRenderState having run for this entity.
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (GoatWaifuDisplayOutfit0Procedure.execute(entity)) {
					// The cutout render type without culling keeps back faces visible and drops
					// cut-out pixels.
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelgoat_waifu model = this.getParentModel();
					// The model is already posed by setupAnim, so this pass overlays the same
					// geometry; the 0.0F means no white flash.
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelgoat_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/goat_waifu_ralsei.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (GoatWaifuDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelgoat_waifu model = this.getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelgoat_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/goat_waifu_ralsei_alt.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (GoatWaifuDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelgoat_waifu model = this.getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GoatWaifuEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// The entity is handed to the model as well, because setupAnim reads its animation states.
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
		// The factors multiply: a procedure value of 2 with an age scale of 1 doubles the model,
		// and the same value with an age scale of 0.5 leaves it at 1.
		float s = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(s, s, s);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Only the base pass uses this; the skins come from the layers' own textures.
		return entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The shiver procedure receives the level and the stored entity, and its result decides
		// whether the base renderer shakes the model.
		return ConditionShiverProcedure.execute(world, entity);
	}

	/**
	 * Each animation is baked once against this model's own parts; setupAnim plays them for the
	 * entity the renderer last extracted.
	 */
	private static final class AnimatedModel extends Modelgoat_waifu {
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(goat_waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(goat_waifuAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(goat_waifuAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle_tail);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(goat_waifuAnimation.swim);
		private GoatWaifuEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * this.root is assigned by the time field initializers run. If bake throws
		 * IllegalArgumentException, an empty zero-length definition is baked instead, so the slot
		 * holds a no-op animation.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(GoatWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting all parts keeps earlier frames' offsets out of this frame's pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Attack runs 1.5 times faster than the other animations.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Walk is keyed to limb-swing position and speed with factors 1.5 and 2, not to
			// animationState3, and applies only while the walk-condition procedure returns true.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			// The base model's setupAnim is applied last.
			super.setupAnim(state);
		}
	}
}
