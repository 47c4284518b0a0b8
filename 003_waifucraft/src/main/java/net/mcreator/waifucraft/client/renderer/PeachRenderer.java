/*
 * Renders the Peach mob. The base model pass uses the texture returned by getTextureLocation,
 * while three render layers redraw the same posed model with their own skin textures. Each layer
 * draws only when its outfit display procedure returns true for the entity, so the procedures'
 * results decide which skins appear. The procedures are evaluated independently, and if more than
 * one returns true, the skins are drawn over each other in the order the layers were added.
 * extractRenderState stores the entity being drawn for the layers, scaling, shivering and
 * setupAnim, all of which read that stored entity, so extraction for the same entity must come
 * first. The model stacks twelve animations, picking among walk, sit, idle and swim variants from
 * the waifu, peach, small-dress and big-dress sets.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelpeach;
import net.mcreator.waifucraft.client.model.animations.big_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.peachAnimation;
import net.mcreator.waifucraft.client.model.animations.small_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.PeachEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationBigDressPeachProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationPeachProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationSmallDressPeachProcedure;
import net.mcreator.waifucraft.procedures.PeachDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.PeachDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.PeachDisplayOutfit2Procedure;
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

public class PeachRenderer extends MobRenderer<PeachEntity, LivingEntityRenderState, Modelpeach> {
	/**
	 * Layers reach this field through PeachRenderer.this, so they draw using whichever Peach was
	 * extracted last. It is null before the first extraction.
	 */
	private PeachEntity entity = null;
	/**
	 * This texture is used for the base model pass, not for the layers.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");
	public PeachRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius, and the animated wrapper receives the baked Peach layer.
		super(context, new AnimatedModel(context.bakeLayer(Modelpeach.LAYER_LOCATION)), 0.5f);
		// This first layer draws peach.png over the whole model when PeachDisplayOutfit0Procedure
		// holds for the stored entity.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpeach>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/peach.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				Level world = PeachRenderer.this.entity.level();
				double x = PeachRenderer.this.entity.getX();
				double y = PeachRenderer.this.entity.getY();
				double z = PeachRenderer.this.entity.getZ();
				if (PeachDisplayOutfit0Procedure.execute(PeachRenderer.this.entity)) {
					// entityCutoutNoCull discards fully transparent pixels and draws back faces,
					// so only the textured areas of the skin show, seen from any side.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					// renderToBuffer reuses the parent model's current pose, so the skin follows
					// setupAnim exactly. The overlay is built from the state with a white flash of
					// 0.0f, which keeps the hurt tint but adds no flash.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0f));
				}
			}
		});
		// This second layer draws peach_skin_1.png when PeachDisplayOutfit1Procedure holds.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpeach>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/peach_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				Level world = PeachRenderer.this.entity.level();
				double x = PeachRenderer.this.entity.getX();
				double y = PeachRenderer.this.entity.getY();
				double z = PeachRenderer.this.entity.getZ();
				if (PeachDisplayOutfit1Procedure.execute(PeachRenderer.this.entity)) {
					// It uses the same cutout, no-cull render type as the first layer, with this
					// layer's own texture.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0f));
				}
			}
		});
		// This third layer draws peach_skin_2.png when PeachDisplayOutfit2Procedure holds.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpeach>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/peach_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				Level world = PeachRenderer.this.entity.level();
				double x = PeachRenderer.this.entity.getX();
				double y = PeachRenderer.this.entity.getY();
				double z = PeachRenderer.this.entity.getZ();
				if (PeachDisplayOutfit2Procedure.execute(PeachRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					// The parent model is drawn again with the layer's buffer, so this skin is
					// drawn after the first two whenever more than one procedure allows it.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0f));
				}
			}
		});
	}

	/**
	 * No custom state is needed because the layers and the model read the stored entity directly.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * Storing the entity here is what the layer, scale, shake and animation code later depend on.
	 */
	@Override
	public void extractRenderState(PeachEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel model) {
			model.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	/**
	 * The visual scale is narrowed from double to float, and the age scale then multiplies it. A
	 * visual scale of 1.1 and an age scale of 0.5 give 0.55.
	 */
	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		float scale = (float) WaifuModelVisualScaleProcedure.execute(this.entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	/**
	 * The shiver flag comes from a procedure given the stored entity and its level.
	 */
	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return ConditionShiverProcedure.execute(this.entity.level(), this.entity);
	}

	private static final class AnimatedModel extends Modelpeach {
		private PeachEntity entity = null;
		/**
		 * Initializers run after super(root), so this.root is ready for each bake. An animation
		 * whose parts do not match this model is replaced by an empty one.
		 */
		private final KeyframeAnimation attackAnimation = this.safeBake(waifuAnimation.attack);
		private final KeyframeAnimation headpatAnimation = this.safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation sitAnimation = this.safeBake(waifuAnimation.sit);
		private final KeyframeAnimation peachWalkAnimation = this.safeBake(peachAnimation.walk);
		private final KeyframeAnimation smallDressWalkPonytailAnimation = this.safeBake(small_dressAnimation.walk_ponytail);
		private final KeyframeAnimation waifuWalkPonytailAnimation = this.safeBake(waifuAnimation.walk_ponytail);
		private final KeyframeAnimation bigDressDancePonytailAnimation = this.safeBake(big_dressAnimation.dance_ponytail);
		private final KeyframeAnimation peachIdleAnimation = this.safeBake(peachAnimation.idle);
		private final KeyframeAnimation waifuIdleAnimation = this.safeBake(waifuAnimation.idle);
		private final KeyframeAnimation smallDressSwimPonytailAnimation = this.safeBake(small_dressAnimation.swim_ponytail);
		private final KeyframeAnimation waifuSwimPonytailAnimation = this.safeBake(waifuAnimation.swim_ponytail);
		private final KeyframeAnimation bigDressSitAnimation = this.safeBake(big_dressAnimation.sit);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation if the definition does not fit the model's parts
		private KeyframeAnimation safeBake(AnimationDefinition definition) {
			try {
				return definition.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// The empty fallback has zero length and no channels, so applying it leaves the
				// pose unchanged.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(PeachEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// apply adds offsets to the current pose, so all parts must start from their default
			// pose each frame, or offsets from the previous frame would remain.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack plays only while animationState0 is started, at 1.5 times speed, so 20
			// ticks in, it is 30 ticks into its keyframes.
			this.attackAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.headpatAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			this.sitAnimation.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
			// Three walk variants are each gated by their own procedure instead of an
			// AnimationState. Any that return true are applied, and their offsets add together,
			// driven by limb-swing position and speed.
			if (ConditionWalkAnimationBigDressPeachProcedure.execute(this.entity)) {
				this.peachWalkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2.0f);
			}
			if (ConditionWalkAnimationSmallDressPeachProcedure.execute(this.entity)) {
				this.smallDressWalkPonytailAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2.0f);
			}
			if (ConditionWalkAnimationPeachProcedure.execute(this.entity)) {
				this.waifuWalkPonytailAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2.0f);
			}
			// The remaining animations read animationState6 to 11, each contributing only while
			// its state is started. Their offsets add to any walk offsets applied above.
			this.bigDressDancePonytailAnimation.apply(this.entity.animationState6, state.ageInTicks, 1.0f);
			this.peachIdleAnimation.apply(this.entity.animationState7, state.ageInTicks, 1.0f);
			this.waifuIdleAnimation.apply(this.entity.animationState8, state.ageInTicks, 1.0f);
			this.smallDressSwimPonytailAnimation.apply(this.entity.animationState9, state.ageInTicks, 1.0f);
			this.waifuSwimPonytailAnimation.apply(this.entity.animationState10, state.ageInTicks, 1.0f);
			this.bigDressSitAnimation.apply(this.entity.animationState11, state.ageInTicks, 1.0f);
			// The base model's own setup runs after every keyframe and walk offset has been
			// applied.
			super.setupAnim(state);
		}
	}
}
