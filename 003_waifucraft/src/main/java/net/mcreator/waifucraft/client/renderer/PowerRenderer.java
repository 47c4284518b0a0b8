/*
 * Renders PowerEntity using a keyframe-animated model. extractRenderState stores the entity both
 * in this renderer and in its AnimatedModel. Every later hook in the frame reads that stored
 * entity rather than the render state: the layer procedures, setupAnim's animation states,
 * isShaking and scale. setupAnim resets the pose, layers up to ten baked animations onto it and
 * then hands off to the model's own setup. The base pass uses one fixed texture. Six layers each
 * redraw the whole model with their own texture when their procedure approves the entity: five are
 * tied to outfit procedures and one to the melee-weapon procedure.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelpower;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.PowerEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.DisplayWeaponMeleeProcedure;
import net.mcreator.waifucraft.procedures.PowerDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.PowerDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.PowerDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.PowerDisplayOutfit3Procedure;
import net.mcreator.waifucraft.procedures.PowerDisplayOutfit4Procedure;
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

public class PowerRenderer extends MobRenderer<PowerEntity, LivingEntityRenderState, Modelpower> {
	/**
	 * Holds the entity from the most recent extractRenderState call. The layers, isShaking and
	 * scale dereference it, so it must already be set for the entity being drawn before any of
	 * them run. One renderer instance serves every PowerEntity, so each extraction overwrites it.
	 */
	private PowerEntity entity = null;
	/**
	 * Texture for the base model pass. It is fixed and does not depend on the outfit, so the
	 * visible skin comes from the layers added in the constructor.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	/**
	 * Each animation is baked once against this model's own parts; setupAnim plays them for the
	 * entity the renderer last extracted.
	 */
	private static final class AnimatedModel extends Modelpower {
		/**
		 * Field initializers run after super(root) returns, so this.root is already set when
		 * safeBake binds each definition to the model's parts. Each animation is baked once per
		 * model instance, not once per frame.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim);
		private final KeyframeAnimation keyframeAnimation7 = safeBake(waifuAnimation.headpat_giant);
		private final KeyframeAnimation keyframeAnimation8 = safeBake(waifuAnimation.tiny_jump);
		private final KeyframeAnimation keyframeAnimation9 = safeBake(waifuAnimation.hug);
		/**
		 * Copy of the renderer's entity, pushed in by setEntity. setupAnim reads its animation
		 * states, so it must be set before the model is first posed.
		 */
		private PowerEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				// A definition that cannot be bound to this model's parts throws
				// IllegalArgumentException. The fallback is a zero-length, non-looping animation
				// with no channels, which moves no part when applied, so the model is still
				// constructed.
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(PowerEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe application offsets the current pose, so every part is first restored to
			// its default pose; without this, offsets from the previous frame would stack up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animation advances with its matching AnimationState against ageInTicks and
			// writes onto the same reset pose in the order listed. Only attack plays at 1.5 times
			// speed; the others play at 1.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Walking is not tied to an AnimationState. When the procedure allows it, the walk
			// animation is driven by the limb-swing position and speed in the render state, so it
			// follows movement rather than elapsed time.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			this.keyframeAnimation7.apply(this.entity.animationState7, state.ageInTicks, 1f);
			this.keyframeAnimation8.apply(this.entity.animationState8, state.ageInTicks, 1f);
			this.keyframeAnimation9.apply(this.entity.animationState9, state.ageInTicks, 1f);
			// The model's own setupAnim runs last, after every keyframe offset is in place.
			super.setupAnim(state);
		}
	}

	public PowerRenderer(EntityRendererProvider.Context context) {
		// The model is built once and shared by every PowerEntity this renderer draws; 0.5 is the
		// shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelpower.LAYER_LOCATION)), 0.5f);
		// Each layer redraws the complete parent model, already posed by setupAnim, with its own
		// texture. Layers run in the order they were added, and several can draw in one frame if
		// more than one procedure returns true.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpower>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/power.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (PowerDisplayOutfit0Procedure.execute(entity)) {
					// Cutout without back-face culling discards transparent texels and draws both
					// sides of every face.
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// The overlay takes the hurt tint from the render state and uses a white-flash
					// amount of 0.
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpower>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/power_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (PowerDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpower>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/power_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (PowerDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpower>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/power_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (PowerDisplayOutfit3Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpower>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/power_skin_4.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (PowerDisplayOutfit4Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelpower>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/power_scythe.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The scythe texture is drawn over the same full model whenever the melee-weapon
				// procedure approves the entity, whichever outfit layer is showing.
				if (DisplayWeaponMeleeProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// The state argument is ignored, so every entity gets the same base texture.
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The result decides whether the living-entity renderer adds its shaking wobble to the
		// body rotation. It rests on the stored entity and its level, not on the render state.
		return ConditionShiverProcedure.execute(world, entity);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A plain state is enough, because any per-entity data beyond it is read from the stored
		// entity.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(PowerEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Stored after the superclass has filled the state, so every later hook in this frame sees
		// the entity just extracted.
		this.entity = entity;
		// The pattern match checks and casts in one step before handing the entity to the model's
		// own copy.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Two uniform scales multiply. A procedure value of 1.2 with an age scale of 1 draws at
		// 1.2; with an age scale of 0.5 it draws at 0.6. The double result is narrowed to float
		// for the pose stack.
		double scale = WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale((float) scale, (float) scale, (float) scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}
}
