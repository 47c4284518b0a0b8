/*
 * Renders the Hinata mob as an animated model whose pose, outfit layers and weapon overlay are all
 * chosen each frame from the entity itself. extractRenderState stores the entity in both this
 * renderer and its AnimatedModel. The render layers, scale, isShaking and setupAnim all read that
 * stored reference rather than the render state, so extraction must run first in every frame. The
 * base pass uses one fixed texture. Five layers then each redraw the whole parent model with an
 * outfit texture when their outfit procedure returns true, and a sixth draws a glowing weapon
 * texture. AnimatedModel resets every part, then applies baked keyframe animations driven by the
 * entity's AnimationState fields and by the walk values in the state.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelhinata;
import net.mcreator.waifucraft.client.model.animations.small_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.HinataEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationHinataProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationSmallDressHinataProcedure;
import net.mcreator.waifucraft.procedures.DisplayWeaponMeleeProcedure;
import net.mcreator.waifucraft.procedures.HinataDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.HinataDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.HinataDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.HinataDisplayOutfit3Procedure;
import net.mcreator.waifucraft.procedures.HinataDisplayOutfit4Procedure;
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

public class HinataRenderer extends MobRenderer<HinataEntity, LivingEntityRenderState, Modelhinata> {
	/**
	 * Holds the entity most recently passed to extractRenderState, shared by every layer and by
	 * scale and isShaking. It starts null, so those methods rely on extraction having already
	 * happened in the current frame.
	 */
	private HinataEntity entity = null;
	/**
	 * Texture bound for the base model pass through getTextureLocation; the visible outfit comes
	 * from the layers added in the constructor, which draw over this pass.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public HinataRenderer(EntityRendererProvider.Context context) {
		// The model is an AnimatedModel so that extractRenderState can hand it the entity; 0.5f is
		// the shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelhinata.LAYER_LOCATION)), 0.5f);
		// Layers render in the order they are added, after the base model; each one redraws the
		// full parent model geometry, already posed by setupAnim, with its own texture.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelhinata>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/hinata.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float f, float f1) {			Level world = HinataRenderer.this.entity.level();
			double x = HinataRenderer.this.entity.getX();
			double y = HinataRenderer.this.entity.getY();
			double z = HinataRenderer.this.entity.getZ();
			// The five outfit layers differ only in texture and in which HinataDisplayOutfit
			// procedure gates them, so if more than one returns true for the same entity, several
			// outfits are drawn in the same frame, later ones on top.
			if (HinataDisplayOutfit0Procedure.execute(HinataRenderer.this.entity)) {
					// entityCutoutNoCull discards fully transparent texels and also draws back
					// faces, so transparent areas of the outfit sheet leave the pass underneath
					// visible.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// A white-overlay value of 0 adds no white flash and keeps only the state's
					// hurt tint; packedLight gives the layer the same lighting as the base model.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0));
					
				}
			}
		});
		// Outfit 1 layer: same drawing path as the outfit 0 layer, with its own texture and gate.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelhinata>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/hinata_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float f, float f1) {			Level world = HinataRenderer.this.entity.level();
			double x = HinataRenderer.this.entity.getX();
			double y = HinataRenderer.this.entity.getY();
			double z = HinataRenderer.this.entity.getZ();
			if (HinataDisplayOutfit1Procedure.execute(HinataRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0));
					
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelhinata>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/hinata_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float f, float f1) {			Level world = HinataRenderer.this.entity.level();
			double x = HinataRenderer.this.entity.getX();
			double y = HinataRenderer.this.entity.getY();
			double z = HinataRenderer.this.entity.getZ();
			if (HinataDisplayOutfit2Procedure.execute(HinataRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0));
					
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelhinata>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/hinata_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float f, float f1) {			Level world = HinataRenderer.this.entity.level();
			double x = HinataRenderer.this.entity.getX();
			double y = HinataRenderer.this.entity.getY();
			double z = HinataRenderer.this.entity.getZ();
			if (HinataDisplayOutfit3Procedure.execute(HinataRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0));
					
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelhinata>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/hinata_skin_4.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float f, float f1) {			Level world = HinataRenderer.this.entity.level();
			double x = HinataRenderer.this.entity.getX();
			double y = HinataRenderer.this.entity.getY();
			double z = HinataRenderer.this.entity.getZ();
			if (HinataDisplayOutfit4Procedure.execute(HinataRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0));
					
				}
			}
		});
		// Weapon layer: gated by DisplayWeaponMeleeProcedure instead of an outfit check, so it can
		// appear together with any outfit.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelhinata>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/twin_lion_flame.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float f, float f1) {			Level world = HinataRenderer.this.entity.level();
			double x = HinataRenderer.this.entity.getX();
			double y = HinataRenderer.this.entity.getY();
			double z = HinataRenderer.this.entity.getZ();
			if (DisplayWeaponMeleeProcedure.execute(HinataRenderer.this.entity)) {
					// RenderType.eyes draws the texture emissively, ignoring the surrounding light
					// level, so the flame stays bright in darkness.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(livingEntityRenderState, 0));
					
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(HinataEntity entity, LivingEntityRenderState state, float partialTicks) {
		// The superclass fills ageInTicks and the walk position and speed that setupAnim reads;
		// the entity is then cached for the later steps of the same frame.
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// The pattern match skips setEntity for any other model type; the constructor always
		// installs an AnimatedModel, so here setEntity always runs.
		if (this.model instanceof final AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	/**
	 * Returns the same base texture for every Hinata, whatever the state holds.
	 */
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// The procedure result is a double, narrowed to float for PoseStack.scale.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(this.entity);
		// The two scale calls compose by multiplication: a procedure result of 0.9 and an age
		// scale of 0.5 give a net factor of 0.45 on every axis.
		poseStack.scale(scale, scale, scale);
		poseStack.scale((float) this.entity.getAgeScale(), (float) this.entity.getAgeScale(), (float) this.entity.getAgeScale());
	}

	/**
	 * LivingEntityRenderer uses this to add its shivering rotation; here the decision comes from
	 * ConditionShiverProcedure, given the stored entity and its level.
	 */
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	/**
	 * Model subclass that owns the baked animations and its own entity reference, which
	 * extractRenderState sets before setupAnim runs.
	 */
	private static final class AnimatedModel extends Modelhinata {
		private HinataEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(HinataEntity entity) {
			this.entity = entity;
		}

		/**
		 * These initializers run only after super(root) has returned, which is what lets safeBake
		 * read this.root; each animation is baked once per model instance and reused every frame.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk_ponytail);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance_ponytail);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim_ponytail);
		private final KeyframeAnimation keyframeAnimation7 = safeBake(small_dressAnimation.walk_ponytail);
		private final KeyframeAnimation keyframeAnimation8 = safeBake(small_dressAnimation.swim_ponytail);

		/**
		 * Bakes a definition against this model's part tree. If baking throws
		 * IllegalArgumentException, it returns a zero-length, non-looping animation with no
		 * channels, which moves no part, so the fields are never null and setupAnim needs no null
		 * checks.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting every part first makes each frame start from the default pose, so keyframe
			// offsets from earlier frames do not build up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each apply is driven by the matching AnimationState on the entity and by ageInTicks;
			// the 1.5f speed plays the attack one and a half times as fast as the clips at 1f.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// The walk cycle is not tied to an AnimationState: applyWalk takes the state's walk
			// position and speed, and only runs when the Hinata walk procedure returns true.
			if (ConditionWalkAnimationHinataProcedure.execute(this.entity)) {
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			// Second walk variant from small_dressAnimation, with its own gate; if both walk
			// procedures return true, both walks are applied, in this order.
			if (ConditionWalkAnimationSmallDressHinataProcedure.execute(this.entity)) {
				this.keyframeAnimation7.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			}
			this.keyframeAnimation8.apply(this.entity.animationState8, state.ageInTicks, 1f);
			// The base model's setupAnim runs last, on the pose the keyframe animations have
			// already set.
			super.setupAnim(state);
		}
	}
}
