/*
 * Draws the Aqua mob with one animated model that is rendered in passes. A base pass uses a fixed
 * texture, five layers each add one outfit when that outfit's procedure returns true, and two more
 * layers add a staff texture and a fans texture under their own conditions. extractRenderState
 * stores the entity on the renderer and on the model, and the layers, scale, isShaking and
 * setupAnim all use that stored entity, so extraction must come first in each frame. Every frame
 * the model resets its pose, then applies ten keyframe animations, one of which is a walk cycle
 * gated by a procedure.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelaqua;
import net.mcreator.waifucraft.client.model.animations.aquaAnimation;
import net.mcreator.waifucraft.client.model.animations.frierenAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.AquaEntity;
import net.mcreator.waifucraft.procedures.AquaDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.AquaDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.AquaDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.AquaDisplayOutfit3Procedure;
import net.mcreator.waifucraft.procedures.AquaDisplayOutfit4Procedure;
import net.mcreator.waifucraft.procedures.ConditionFidgetAnimationProcedure;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.DisplayWeaponRangedProcedure;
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
 * Generic model type is Modelaqua, but the instance passed to super is the AnimatedModel subclass,
 * which lets extractRenderState hand it the entity.
 */
public class AquaRenderer extends MobRenderer<AquaEntity, LivingEntityRenderState, Modelaqua> {
	/**
	 * Holds the entity from the latest extractRenderState call. It stays null until then, and the
	 * layers, scale, isShaking and setupAnim read it without a null check.
	 */
	private AquaEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public AquaRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius. The baked Modelaqua parts are wrapped so the keyframe
		// animations below can drive them.
		super(context, new AnimatedModel(context.bakeLayer(Modelaqua.LAYER_LOCATION)), 0.5f);
		// Layers draw in insertion order over the base pass, each re-rendering the entire parent
		// model with a different texture.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaqua>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/aqua.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();

				// Outfit 0 maps to the plain aqua texture. Outfits 1 to 4 below map to skin_1
				// through skin_4 in the same way.
				if (AquaDisplayOutfit0Procedure.execute(entity)) {
					// Cutout no-cull drops fully transparent texels and does not hide back faces.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// Overlay coordinates come from the render state with a white-overlay amount
					// of 0, the same in every layer.
					getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaqua>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/aqua_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();

				if (AquaDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaqua>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/aqua_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();

				if (AquaDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaqua>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/aqua_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();

				if (AquaDisplayOutfit3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaqua>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/aqua_skin_4.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();

				if (AquaDisplayOutfit4Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0f));
				}
			}
		});
		// The staff layer does not depend on the chosen outfit: DisplayWeaponRangedProcedure
		// decides it alone, and because it is added after the outfit layers it draws after
		// whichever outfit is shown.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaqua>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/aqua_skin_staff.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();

				if (DisplayWeaponRangedProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0f));
				}
			}
		});
		// The fans texture shares its gate with the fidget condition, so it is drawn whenever
		// ConditionFidgetAnimationProcedure returns true for the stored entity.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaqua>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/aqua_skin_fans.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();

				if (ConditionFidgetAnimationProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0f));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(AquaEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Stored here because the layer, scale and isShaking methods are handed only the render
		// state.
		this.entity = entity;
		// The model built in the constructor is an AnimatedModel, so the entity reaches setupAnim
		// through this call.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Fixed regardless of state or outfit; any visible outfit, staff or fans comes from the
		// layers.
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();

		// Visual scale and age scale compound. For example, 2.0 and 0.5 give an overall scale of
		// 1.0.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();

		// A true result from the procedure makes the base renderer add its shaking jitter.
		return ConditionShiverProcedure.execute(world, entity);
	}

	/**
	 * Extends the baked Aqua model with keyframe animations. It keeps its own entity reference,
	 * which extractRenderState sets before each setupAnim.
	 */
	private static final class AnimatedModel extends Modelaqua {
		private AquaEntity entity = null;
		/**
		 * These initializers run after super(root), so the root parts already exist when safeBake
		 * runs. Indices 0 to 9 line up with the entity's animationState fields, and the walk at 4
		 * is the one slot driven differently.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		/**
		 * The cast animation is taken from frierenAnimation rather than from waifuAnimation or
		 * aquaAnimation.
		 */
		private final KeyframeAnimation keyframeAnimation1 = safeBake(frierenAnimation.cast);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.walk_ponytail);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.dance_ponytail);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation7 = safeBake(waifuAnimation.swim_ponytail);
		/**
		 * naturesbeauty and tantrum come from aquaAnimation and use animationState8 and
		 * animationState9.
		 */
		private final KeyframeAnimation keyframeAnimation8 = safeBake(aquaAnimation.naturesbeauty);
		private final KeyframeAnimation keyframeAnimation9 = safeBake(aquaAnimation.tantrum);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			// Falls back to an empty animation when the definition doesn't fit this model's parts.
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// A zero-length, non-looping definition with no part tracks, so a definition that
				// does not fit still yields a usable animation that leaves the pose as is.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(AquaEntity entity) {
			// Must be called before setupAnim, which dereferences the entity for every animation
			// state and for the walk condition.
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// All parts return to their default pose first, so nothing from the previous frame
			// stacks with this frame's animations.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The attack runs at 1.5 times speed; every other timed animation uses 1.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1f);
			// The walk cycle reads the state's walk position and speed instead of an
			// AnimationState, and plays only when the procedure returns true, which is why
			// animationState4 is not used.
			if (ConditionWalkAnimationProcedure.execute(entity))
				this.keyframeAnimation4.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			this.keyframeAnimation7.apply(this.entity.animationState7, state.ageInTicks, 1f);
			this.keyframeAnimation8.apply(this.entity.animationState8, state.ageInTicks, 1f);
			this.keyframeAnimation9.apply(this.entity.animationState9, state.ageInTicks, 1f);
			// Runs last, so the base model's own setup works on the pose the keyframes produced.
			super.setupAnim(state);
		}
	}
}
