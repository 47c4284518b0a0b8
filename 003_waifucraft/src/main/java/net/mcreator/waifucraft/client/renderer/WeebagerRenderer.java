/*
 * Draws the Weebager entity through an animated model shrunk to 0.95, with a fixed base texture
 * and five extra layers. Each layer redraws the same model with its own texture when its procedure
 * accepts the entity. extractRenderState must run before drawing, because it stores the entity in
 * both the renderer and the model. The layers and setupAnim read those stored references rather
 * than the render state. The model bakes four keyframe clips once; each frame it resets its pose,
 * applies the clips from the entity's animation states and walk values, and then hands over to the
 * base model.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelweebager;
import net.mcreator.waifucraft.client.model.animations.weebagerAnimation;
import net.mcreator.waifucraft.entity.WeebagerEntity;
import net.mcreator.waifucraft.procedures.WeebagerDisplayFedoraProcedure;
import net.mcreator.waifucraft.procedures.WeebagerDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.WeebagerDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.WeebagerDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.WeebagerDisplayOutfit3Procedure;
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

public class WeebagerRenderer extends MobRenderer<WeebagerEntity, LivingEntityRenderState, Modelweebager> {
	/**
	 * Holds the entity last passed to extractRenderState and is null until then. Every layer
	 * dereferences it, so extraction for the entity being drawn has to happen before any layer
	 * runs.
	 */
	private WeebagerEntity entity = null;
	/**
	 * Returned for every render state by getTextureLocation, so the base pass always uses this one
	 * image; the visible outfits come from the layers below.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public WeebagerRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius. The model is the AnimatedModel subclass, so
		// extractRenderState can hand it the entity.
		super(context, new AnimatedModel(context.bakeLayer(Modelweebager.LAYER_LOCATION)), 0.5f);
		// Layers run in the order they are added. Each checks its own procedure independently, so
		// on one frame none, one or several of the five can draw, each on top of the earlier ones.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelweebager>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/weebager.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float partialTicks, float headRotY) {
				Level levelRenderState = WeebagerRenderer.this.entity.level();
				double xRenderState = WeebagerRenderer.this.entity.getX();
				double yRenderState = WeebagerRenderer.this.entity.getY();
				double zRenderState = WeebagerRenderer.this.entity.getZ();
				// Only when this procedure returns true for the stored entity does the layer draw;
				// otherwise it adds nothing this frame.
				if (WeebagerDisplayOutfit0Procedure.execute(WeebagerRenderer.this.entity)) {
					VertexConsumer layerVertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// Re-renders the parent model, already posed by setupAnim, with this layer's
					// texture through entityCutoutNoCull, using the overlay derived from the state
					// with a white-overlay amount of 0.
					this.getParentModel().renderToBuffer(poseStack, layerVertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelweebager>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/weebager_al.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float partialTicks, float headRotY) {
				Level levelRenderState = WeebagerRenderer.this.entity.level();
				double xRenderState = WeebagerRenderer.this.entity.getX();
				double yRenderState = WeebagerRenderer.this.entity.getY();
				double zRenderState = WeebagerRenderer.this.entity.getZ();
				// Same test-then-redraw step as the first layer, gated by
				// WeebagerDisplayOutfit1Procedure and drawing weebager_al.png.
				if (WeebagerDisplayOutfit1Procedure.execute(WeebagerRenderer.this.entity)) {
					VertexConsumer layerVertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, layerVertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelweebager>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/weebager_fedora.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float partialTicks, float headRotY) {
				Level levelRenderState = WeebagerRenderer.this.entity.level();
				double xRenderState = WeebagerRenderer.this.entity.getX();
				double yRenderState = WeebagerRenderer.this.entity.getY();
				double zRenderState = WeebagerRenderer.this.entity.getZ();
				// Gated by WeebagerDisplayFedoraProcedure; like the others, it does not check what
				// the earlier layers drew.
				if (WeebagerDisplayFedoraProcedure.execute(WeebagerRenderer.this.entity)) {
					VertexConsumer layerVertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, layerVertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelweebager>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/weebager_festive.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float partialTicks, float headRotY) {
				Level levelRenderState = WeebagerRenderer.this.entity.level();
				double xRenderState = WeebagerRenderer.this.entity.getX();
				double yRenderState = WeebagerRenderer.this.entity.getY();
				double zRenderState = WeebagerRenderer.this.entity.getZ();
				// Gated by WeebagerDisplayOutfit2Procedure, drawing weebager_festive.png.
				if (WeebagerDisplayOutfit2Procedure.execute(WeebagerRenderer.this.entity)) {
					VertexConsumer layerVertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, layerVertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelweebager>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/weebager_al_festive.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float partialTicks, float headRotY) {
				Level levelRenderState = WeebagerRenderer.this.entity.level();
				double xRenderState = WeebagerRenderer.this.entity.getX();
				double yRenderState = WeebagerRenderer.this.entity.getY();
				double zRenderState = WeebagerRenderer.this.entity.getZ();
				// Gated by WeebagerDisplayOutfit3Procedure, drawing weebager_al_festive.png.
				if (WeebagerDisplayOutfit3Procedure.execute(WeebagerRenderer.this.entity)) {
					VertexConsumer layerVertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, layerVertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(WeebagerEntity entityIn, LivingEntityRenderState state, float partialTicks) {
		// The base extraction fills ageInTicks, walkAnimationPos and walkAnimationSpeed, which
		// setupAnim reads, before the entity is recorded.
		super.extractRenderState(entityIn, state, partialTicks);
		this.entity = entityIn;
		// The constructor always passes an AnimatedModel, so this check succeeds and the model's
		// entity is refreshed together with the renderer's.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entityIn);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack stack) {
		// Applied on all three axes; a model two blocks tall renders at 1.9 blocks.
		float scale = 0.95f;
		stack.scale(scale, scale, scale);
	}

	/**
	 * Each clip field is initialised after super(root) returns, so root is already set when
	 * safeBake runs for it.
	 */
	private static final class AnimatedModel extends Modelweebager {
		private WeebagerEntity entity = null;
		/**
		 * The number in each name matches the entity's animationStateN field used in setupAnim;
		 * clip 1 is the exception and is driven by walk values instead.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(weebagerAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(weebagerAnimation.walk);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(weebagerAnimation.dance);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(weebagerAnimation.deny);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If baking against this model's parts throws IllegalArgumentException, an empty
		 * definition (length 0, not looping, no channels) is baked instead. The field is then
		 * never null, and applying it moves nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(WeebagerEntity entityIn) {
			this.entity = entityIn;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part returns to its default pose first, so this frame's clips start from the
			// same base and nothing carries over from the previous frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1);
			// The walk clip follows the limb-swing position and speed from the state, with 3 as
			// both the time and speed multiplier, so it plays whenever the entity moves.
			this.keyframeAnimation1.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 3, 3);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1);
			this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1);
			// Called after the keyframes, so whatever the base model sets is applied on top of the
			// animated pose.
			super.setupAnim(state);
		}
	}
}
