/*
 * Draws the bogged waifu as a keyframe-animated model over its base texture, plus a bow layer
 * shown only when the ranged-weapon check passes. extractRenderState stores the entity on both the
 * renderer and the model. The bow layer, scale, isShaking and setupAnim all read that stored
 * entity, so it must be extracted first. Besides the shared waifu animations, the model plays an
 * aim animation from its eighth animation state.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelbogged_waifu;
import net.mcreator.waifucraft.client.model.animations.kaguyaAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.BoggedWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.DisplayWeaponRangedProcedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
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

public class BoggedWaifuRenderer extends MobRenderer<BoggedWaifuEntity, LivingEntityRenderState, Modelbogged_waifu> {
	/**
	 * The last extracted entity, shared by the bow layer and by the scale and shake checks for the
	 * current frame.
	 */
	private BoggedWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/bogged_waifu.png");

	public BoggedWaifuRenderer(EntityRendererProvider.Context context) {
		// Wraps the baked layer in the animated subclass; 0.5 is the shadow radius.
		super(context, new BoggedWaifuRenderer.AnimatedModel(context.bakeLayer(Modelbogged_waifu.LAYER_LOCATION)), 0.5f);
		// The bow layer reuses the full parent model with the bow texture, so with cutout only the
		// texels painted in that texture show. It takes the current pose, including aim.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelbogged_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/bow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwing, float limbSwingAmount) {
				Level world = BoggedWaifuRenderer.this.entity.level();
				double x = BoggedWaifuRenderer.this.entity.getX();
				double y = BoggedWaifuRenderer.this.entity.getY();
				double z = BoggedWaifuRenderer.this.entity.getZ();
				// Skips the bow entirely when the ranged-weapon check fails for the stored entity.
				if (DisplayWeaponRangedProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// Uses the same overlay as the body, so hurt tinting covers the bow too.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0F));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BoggedWaifuEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// Binds the entity to the model so setupAnim reads this entity's animation states,
		// including the aim state.
		if (model instanceof BoggedWaifuRenderer.AnimatedModel animated)
			animated.setEntity(entity);
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState livingEntityRenderState, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The visual scale is narrowed to float, then multiplied by the age scale. For example,
		// 0.8 and 0.5 give 0.4.
		float visualScale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(visualScale, visualScale, visualScale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		boolean shiver = false;
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Shaking follows the shared shiver check, which is given the entity's level.
		shiver = ConditionShiverProcedure.execute(world, entity);
		return shiver;
	}

	private final static class AnimatedModel extends Modelbogged_waifu {
		/**
		 * Assigned by setEntity. It must be set before setupAnim, which reads animationState0 to
		 * animationState7 from it.
		 */
		private BoggedWaifuEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		/**
		 * Slot 2 uses the tall sit, and slot 7 takes aim from the kaguya set, pairing it with
		 * animationState7.
		 */
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.tallsit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim);
		private final KeyframeAnimation keyframeAnimation7 = safeBake(kaguyaAnimation.aim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * An IllegalArgumentException while baking is replaced by an empty zero-length animation,
		 * so every field is non-null and a slot that failed simply moves nothing.
		 */
		private KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition definition) {
			try {
				return definition.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new net.minecraft.client.animation.AnimationDefinition(0.0F, false, java.util.Map.of()).bake(this.root);
			}
		}

		public void setEntity(BoggedWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Resets first; without this, offsets from earlier frames would stay on the parts.
			root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(this.entity.animationState0, renderState.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, renderState.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, renderState.ageInTicks, 1f);
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, renderState.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, renderState.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, renderState.ageInTicks, 1f);
			// Aim is applied last among the keyframe animations, after swim.
			this.keyframeAnimation7.apply(this.entity.animationState7, renderState.ageInTicks, 1f);
			// The base setup runs after all animations.
			super.setupAnim(renderState);
		}
	}
}
