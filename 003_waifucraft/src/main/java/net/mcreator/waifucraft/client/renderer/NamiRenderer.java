/*
 * Draws the Nami mob by stacking outfit layers over a model that plays keyframe animations from
 * the entity's animation states. getTextureLocation returns one fixed path for every state. The
 * skins come from three layers, and each layer draws the whole model with its own texture when its
 * outfit procedure accepts the entity. extractRenderState stores the entity on the renderer and on
 * the animated model. The layers, scale, isShaking and setupAnim then read that stored entity
 * rather than the render state, so extraction must run first for the same entity on each frame.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelnami;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.NamiEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.NamiDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.NamiDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.NamiDisplayOutfit2Procedure;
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

public class NamiRenderer extends MobRenderer<NamiEntity, LivingEntityRenderState, Modelnami> {
	/**
	 * Holds the entity most recently passed to extractRenderState. It starts as null and must be
	 * set before the layers, scale or isShaking run, because all of them dereference it.
	 */
	private NamiEntity entity = null;
	/**
	 * This one path is returned for every state, so any change in appearance has to come from the
	 * layers.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_64.png");

	public NamiRenderer(EntityRendererProvider.Context context) {
		// Wraps the baked Modelnami layer in AnimatedModel so that setupAnim can apply keyframes.
		// The 0.5f passed to MobRenderer is the shadow radius.
		super(context, new NamiRenderer.AnimatedModel(context.bakeLayer(Modelnami.LAYER_LOCATION)), 0.5f);

		// Layers render in the order they are added. Each one tests its own procedure
		// independently, so if more than one procedure returns true, the model is drawn once per
		// matching texture.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelnami>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/nami.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float ageInTicks, float netHeadYaw) {
				Level world = NamiRenderer.this.entity.level();
				double x = NamiRenderer.this.entity.getX();
				double y = NamiRenderer.this.entity.getY();
				double z = NamiRenderer.this.entity.getZ();
				// When the outfit 0 procedure returns false, this layer draws nothing at all.
				if (NamiDisplayOutfit0Procedure.execute(NamiRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// The second argument of getOverlayCoords is the white-overlay amount. Passing
					// 0.0F leaves only the hurt tint taken from the state.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});

		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelnami>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/nami_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float ageInTicks, float netHeadYaw) {
				Level world = NamiRenderer.this.entity.level();
				double x = NamiRenderer.this.entity.getX();
				double y = NamiRenderer.this.entity.getY();
				double z = NamiRenderer.this.entity.getZ();
				// Follows the same pattern as the first layer, gated by the outfit 1 procedure and
				// drawing nami_skin_1.png.
				if (NamiDisplayOutfit1Procedure.execute(NamiRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});

		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelnami>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/nami_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float ageInTicks, float netHeadYaw) {
				Level world = NamiRenderer.this.entity.level();
				double x = NamiRenderer.this.entity.getX();
				double y = NamiRenderer.this.entity.getY();
				double z = NamiRenderer.this.entity.getZ();
				// The third and last layer is gated by the outfit 2 procedure.
				if (NamiDisplayOutfit2Procedure.execute(NamiRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A plain LivingEntityRenderState is enough here, because the outfit, scale and animation
		// checks read the stored entity and copy nothing into the state.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(NamiEntity entity, LivingEntityRenderState state, float tickDelta) {
		// The base call fills ageInTicks and the walk position and speed, which setupAnim later
		// reads from the state.
		super.extractRenderState(entity, state, tickDelta);
		this.entity = entity;
		// This check only fails if the model is not the AnimatedModel built in the constructor.
		// When it passes, the model gets the same entity the layers use, so the animations and
		// outfit checks describe one mob.
		if (this.model instanceof NamiRenderer.AnimatedModel animated) {
			animated.setEntity(entity);
		}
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
		// Two scales multiply: first the procedure's visual scale (cast from double), then the
		// entity's age scale. For example, 0.9 and 0.5 give a uniform 0.45.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(this.entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// The procedure decides shaking from the world and the stored entity; the state argument
		// is not consulted.
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	/**
	 * A Modelnami that bakes the shared animations once against its own root and replays them each
	 * frame from the entity's AnimationState fields.
	 */
	private static final class AnimatedModel extends Modelnami {
		private NamiEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		private final KeyframeAnimation keyframeAnimation3;
		private final KeyframeAnimation keyframeAnimation4;
		private final KeyframeAnimation keyframeAnimation5;
		private final KeyframeAnimation keyframeAnimation6;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = this.safeBake(waifuAnimation.attack);
			this.keyframeAnimation1 = this.safeBake(waifuAnimation.headpat);
			this.keyframeAnimation2 = this.safeBake(waifuAnimation.sit);
			this.keyframeAnimation3 = this.safeBake(waifuAnimation.walk);
			this.keyframeAnimation4 = this.safeBake(waifuAnimation.dance);
			this.keyframeAnimation5 = this.safeBake(waifuAnimation.idle);
			this.keyframeAnimation6 = this.safeBake(waifuAnimation.swim);
		}

		/**
		 * If baking against this root throws IllegalArgumentException, a zero-length, non-looping
		 * definition with no channels is baked instead. That slot then moves nothing, and the
		 * constructor still completes.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		/**
		 * Called from extractRenderState each frame; setupAnim depends on it having run first.
		 */
		public void setEntity(NamiEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting every part first clears the pose left by the previous frame before this
			// frame's keyframes are applied.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// A clip only moves parts while its AnimationState is started. Attack plays at 1.5
			// times speed and the other state-driven clips at normal speed.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5F);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.0F);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1.0F);
			// Walking is driven by the state's limb-swing position and speed, and only when the
			// procedure allows it; animationState3 is never read.
			if (ConditionWalkAnimationProcedure.execute(this.entity)) {
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5F, 2f);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1.0F);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1.0F);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1.0F);
			// The base model's own setup runs last, after all keyframes have been applied.
			super.setupAnim(state);
		}
	}
}
