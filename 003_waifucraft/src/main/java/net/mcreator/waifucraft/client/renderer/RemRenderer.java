/*
 * Draws a Rem using an empty base texture and up to three outfit layers, each shown only when its
 * display procedure agrees. On every frame, extractRenderState saves the entity in the renderer
 * and gives it to the inner model. The layers, scale and isShaking use that saved entity, so
 * extraction has to come first for the same entity. The inner model returns every part to its rest
 * pose, applies baked keyframe animations from the entity's animation states or walk values, and
 * finishes with the base model's setupAnim.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelrem;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.RemEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.RemDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.RemDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.RemDisplayOutfit2Procedure;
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

/**
 * Renderer for RemEntity.
 *
 * <p>Uses an inner {@link AnimatedModel} wrapper around {@code Modelrem} that
 * applies the baked {@code waifuAnimation} keyframe animations, and draws each
 * outfit as a separate texture layer when its display procedure allows it.
 */
public class RemRenderer extends MobRenderer<RemEntity, LivingEntityRenderState, Modelrem> {

	/** Entity last passed to extractRenderState; used by the layers, scale and shake checks. */
	private RemEntity entity = null;

	/** Empty base texture; the visible outfits are drawn by the render layers. */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	/**
	 * AnimatedModel wraps the baked layer so keyframe posing happens in setupAnim, and 0.5 sets
	 * the shadow radius. The layers are independent, so more than one outfit may draw in the same
	 * frame.
	 */
	public RemRenderer(EntityRendererProvider.Context context) {
		super(context,
			new AnimatedModel(context.bakeLayer(Modelrem.LAYER_LOCATION)),
			0.5f);

		addLayer(new RenderLayer<LivingEntityRenderState, Modelrem>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/rem.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float yawDegrees, float pitchDegrees) {
				// Uses the saved entity, since the plain render state has no outfit data, and
				// draws only if the outfit-0 procedure returns true.
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (RemDisplayOutfit0Procedure.execute(entity)) {
					// In the cutout type, fully transparent texels are discarded and back faces
					// are not culled. The overlay is built from the state with white-flash
					// progress 0, so the hurt tint still shows.
					VertexConsumer layerVertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, layerVertexConsumer, light, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
		addLayer(new RenderLayer<LivingEntityRenderState, Modelrem>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/rem_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float yawDegrees, float pitchDegrees) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Mirrors the first layer, but checks the outfit-1 procedure.
				if (RemDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer layerVertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, layerVertexConsumer, light, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
		addLayer(new RenderLayer<LivingEntityRenderState, Modelrem>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/rem_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float yawDegrees, float pitchDegrees) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Mirrors it again, for the outfit-2 procedure and the skin_2 texture.
				if (RemDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer layerVertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, layerVertexConsumer, light, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// The plain state has no Rem-specific fields, so the entity itself is held in a field.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(RemEntity entity, LivingEntityRenderState state, float partialTick) {
		// The base fill comes first so ageInTicks and the walk values read in setupAnim are ready.
		// Saving the entity next aims the layers, scale and isShaking at this Rem, and the model
		// check passes it to AnimatedModel.
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel am) {
			am.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		// Both scales multiply together: a visual scale of 0.8 with an age scale of 0.5 gives 0.4.
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// When this is true, the base living renderer adds a shaking offset to the body rotation.
		// Only the shiver procedure decides, given the saved entity and its level.
		return ConditionShiverProcedure.execute(world, entity);
	}

	// ── Inner model wrapper ─────────────────────────────────────────────

	private static final class AnimatedModel extends Modelrem {
		private RemEntity entity;

		// Pre-baked keyframe animations
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.shortsit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * This is called from field initializers, which run after super(root), so root is set. If
		 * baking throws IllegalArgumentException, an empty, zero-length, non-looping definition is
		 * baked in its place, so the field is never null and nothing moves.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// Baking failed for this model; fall back to an empty animation.
				return new AnimationDefinition(0.0F, false, Map.of()).bake(root);
			}
		}

		/** Called from renderer.extractRenderState. */
		public void setEntity(RemEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting to the rest pose every frame stops keyframe offsets from piling up over
			// frames.
			root().getAllParts().forEach(ModelPart::resetPose);

			// Attack runs at 1.5 times speed and the others at 1.0. Each apply tracks the entity's
			// matching AnimationState, so a state that is not running changes nothing.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1.5F);
			keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1.0F);
			keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1.0F);
			// Walk is driven by the state's walk position and speed instead of an AnimationState,
			// uses factors 1.5 and 2.0, and runs only when the walk procedure allows it.
			if (ConditionWalkAnimationProcedure.execute(entity)) {
				keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5F, 2.0F);
			}
			keyframeAnimation4.apply(entity.animationState4, state.ageInTicks, 1.0F);
			keyframeAnimation5.apply(entity.animationState5, state.ageInTicks, 1.0F);
			keyframeAnimation6.apply(entity.animationState6, state.ageInTicks, 1.0F);

			// Comes last, so whatever the base model sets on the parts is applied after the
			// keyframes.
			super.setupAnim(state);
		}
	}
}
