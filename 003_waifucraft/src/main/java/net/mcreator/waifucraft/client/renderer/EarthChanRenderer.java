/*
 * Draws the Earth Chan mob with a fixed base texture plus five outfit layers, each of which
 * redraws the whole model with its own skin when its display procedure returns true for the
 * entity. extractRenderState copies the entity being drawn into this renderer and into its model.
 * The layers, scale, isShaking and the model's setupAnim all read that copy instead of the render
 * state, so extraction has to run before any of them. The nested model bakes its keyframe
 * animations once when it is built. On each setup it resets every part's pose and then lays the
 * entity's active animations on top.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelearth_chan;
import net.mcreator.waifucraft.client.model.animations.monikaAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.EarthChanEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.EarthChanDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.EarthChanDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.EarthChanDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.EarthChanDisplayOutfit3Procedure;
import net.mcreator.waifucraft.procedures.EarthChanDisplayOutfit4Procedure;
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

public class EarthChanRenderer extends MobRenderer<EarthChanEntity, LivingEntityRenderState, Modelearth_chan> {
	/**
	 * Holds the last entity passed to extractRenderState and is null until the first extraction;
	 * the outfit layers, scale and isShaking all read it.
	 */
	private EarthChanEntity entity = null;
	/**
	 * getTextureLocation returns this for every state, so any change of skin has to come through
	 * the outfit layers added in the constructor.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public EarthChanRenderer(EntityRendererProvider.Context context) {
		// Wraps the baked layer in AnimatedModel so keyframe animations drive its parts; 0.5f is
		// the shadow radius handed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelearth_chan.LAYER_LOCATION)), 0.5f);
		// This is the outfit-0 layer; the next four repeat its shape with their own texture and
		// procedure. They run in the order added, and nothing here stops more than one of them
		// from drawing in the same frame.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelearth_chan>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/earth_chan.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				VertexConsumer vertexconsumer;
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Tests the stored entity rather than the state, so the outfit shown follows
				// whichever entity was extracted last.
				if (((boolean) EarthChanDisplayOutfit0Procedure.execute(entity))) {
					// entityCutoutNoCull drops transparent texels and draws back faces as well,
					// the same buffer type used by every outfit layer.
					vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// The layer reuses the parent model and the current pose, so it follows the
					// base model's animation and scale. Passing 0 as the white overlay leaves only
					// the hurt tint that getOverlayCoords takes from the state.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelearth_chan>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/earth_chan_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				VertexConsumer vertexconsumer;
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Same check as the first layer, against the outfit-1 procedure and the skin_1
				// texture.
				if (((boolean) EarthChanDisplayOutfit1Procedure.execute(entity))) {
					vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelearth_chan>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/earth_chan_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				VertexConsumer vertexconsumer;
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Outfit-2 procedure gating the skin_2 texture.
				if (((boolean) EarthChanDisplayOutfit2Procedure.execute(entity))) {
					vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelearth_chan>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/earth_chan_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				VertexConsumer vertexconsumer;
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Outfit-3 procedure gating the skin_3 texture.
				if (((boolean) EarthChanDisplayOutfit3Procedure.execute(entity))) {
					vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelearth_chan>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/earth_chan_skin_4.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				VertexConsumer vertexconsumer;
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Outfit-4 procedure gating the skin_4 texture, the last layer added and so the
				// last to run.
				if (((boolean) EarthChanDisplayOutfit4Procedure.execute(entity))) {
					vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A plain LivingEntityRenderState is enough because the entity-specific data is read from
		// the stored entity instead.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EarthChanEntity entity, LivingEntityRenderState state, float partialTick) {
		// The base renderer fills the shared fields first, including ageInTicks and the walk
		// values that setupAnim later reads.
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// The model built in the constructor is an AnimatedModel, so it receives the same entity
		// for its setupAnim.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The two scale calls multiply: a procedure result of 1.2 with an age scale of 0.5 gives
		// 0.6 on every axis.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		// Scaling the pose stack here also scales every outfit layer, because the layers draw with
		// this same pose.
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// When this returns true, the base renderer applies its shaking effect. The procedure
		// receives the stored entity and its level.
		return (boolean) ConditionShiverProcedure.execute(world, entity);
	}

	/**
	 * Each animation is baked once against this model's own parts; setupAnim plays them for the
	 * entity the renderer last extracted.
	 */
	private static final class AnimatedModel extends Modelearth_chan {
		/**
		 * Field initializers run after super(root), so this.root is already set when safeBake
		 * runs. Each animation is baked only here, once per model instance.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.shortsit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim);
		private final KeyframeAnimation keyframeAnimation7 = safeBake(monikaAnimation.idle);
		private final KeyframeAnimation keyframeAnimation8 = safeBake(waifuAnimation.headpat_giant);
		private final KeyframeAnimation keyframeAnimation9 = safeBake(waifuAnimation.tiny_jump);
		private final KeyframeAnimation keyframeAnimation10 = safeBake(waifuAnimation.hug);
		/**
		 * Set by the renderer on each extraction; setupAnim reads the entity's animation states
		 * from it.
		 */
		private EarthChanEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If bake rejects a definition with an IllegalArgumentException, a zero-length,
		 * non-looping definition with no channels is baked instead. That slot then poses nothing,
		 * and building the model still succeeds.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(EarthChanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting every part first stops the offsets added by the keyframes below from
			// piling up from frame to frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each apply call plays only while the matching AnimationState on the entity is
			// started, timed against ageInTicks. The attack plays at 1.5 times normal speed.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Walking uses no AnimationState: applyWalk drives the walk keyframes from the state's
			// walk position and speed, with 1.5f and 2f as its two tuning factors, and only when
			// the procedure allows it.
			if ((boolean) ConditionWalkAnimationProcedure.execute(this.entity)) {
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			}
			// Later animations are applied after earlier ones on the same parts, so their offsets
			// add onto those already in place.
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			this.keyframeAnimation7.apply(this.entity.animationState7, state.ageInTicks, 1f);
			this.keyframeAnimation8.apply(this.entity.animationState8, state.ageInTicks, 1f);
			this.keyframeAnimation9.apply(this.entity.animationState9, state.ageInTicks, 1f);
			this.keyframeAnimation10.apply(this.entity.animationState10, state.ageInTicks, 1f);
			// The parent model's own setup runs last, after all keyframe offsets are set.
			super.setupAnim(state);
		}
	}
}
