/*
 * Draws a TetoEntity with a fixed base texture plus up to four outfit layers, each drawn only when
 * its display procedure returns true for the entity. extractRenderState stores the entity in both
 * the renderer and its animated model. The layers, scale, isShaking and setupAnim read that stored
 * entity rather than the render state, so extraction must run for an entity before that entity is
 * drawn. Each frame the model resets its parts and applies seven keyframe animations, driven by
 * the entity's animation states and the walk values.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelteto;
import net.mcreator.waifucraft.client.model.animations.tetoAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.TetoEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.TetoDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.TetoDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.TetoDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.TetoDisplayOutfit3Procedure;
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

public class TetoRenderer extends MobRenderer<TetoEntity, LivingEntityRenderState, Modelteto> {
	/**
	 * Last entity given to extractRenderState. One renderer serves every entity of this type, so
	 * this is overwritten for each entity and is null until the first extraction.
	 */
	private TetoEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public TetoRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelteto.LAYER_LOCATION)), 0.5f);
		// Outfit 0 layer: each frame it asks TetoDisplayOutfit0Procedure whether to draw. If so,
		// it redraws the parent model with teto.png in a cutout, no-cull render type, so
		// transparent pixels are discarded and back faces still show.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelteto>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/teto.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTick, float headRotation) {
				Level world = TetoRenderer.this.entity.level();
				double x = TetoRenderer.this.entity.getX();
				double y = TetoRenderer.this.entity.getY();
				double z = TetoRenderer.this.entity.getZ();
				if (TetoDisplayOutfit0Procedure.execute(TetoRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// Passing 0 as the white-overlay amount leaves only the hurt tint from the
					// render state in the overlay.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		// Outfit 1 layer, same pattern with teto_skin_1.png. The layers test independently, so if
		// several procedures return true, each texture is drawn, in the order the layers were
		// added.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelteto>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/teto_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTick, float headRotation) {
				Level world = TetoRenderer.this.entity.level();
				double x = TetoRenderer.this.entity.getX();
				double y = TetoRenderer.this.entity.getY();
				double z = TetoRenderer.this.entity.getZ();
				if (TetoDisplayOutfit1Procedure.execute(TetoRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelteto>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/teto_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTick, float headRotation) {
				Level world = TetoRenderer.this.entity.level();
				double x = TetoRenderer.this.entity.getX();
				double y = TetoRenderer.this.entity.getY();
				double z = TetoRenderer.this.entity.getZ();
				if (TetoDisplayOutfit2Procedure.execute(TetoRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
				}
			}
		});
		// Outfit 3 goes through OutfitLayer. It is given the texture file name, the outfit 3
		// procedure as its test, and a supplier that reads this.entity when called rather than
		// now, while the field is still null.
		this.addLayer(new OutfitLayer<>(this, "teto_skin_3.png", () -> this.entity, TetoDisplayOutfit3Procedure::execute));
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(TetoEntity entity, LivingEntityRenderState renderState, float partialTicks) {
		super.extractRenderState(entity, renderState, partialTicks);
		// Kept because the layers and overrides need entity data, such as the animation states,
		// that LivingEntityRenderState does not carry.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		// Age scale multiplies the procedure scale: a procedure result of 1.2 with an age scale of
		// 0.5 gives 0.6 on each axis.
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState renderState) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// When true, the base living-entity renderer adds its shaking wobble to the body rotation.
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	private static final class AnimatedModel extends Modelteto {
		private TetoEntity entity = null;
		/**
		 * Field initializers run after super(root) returns, so this.root is already set when
		 * safeBake bakes against it. Slot 3 has no animationState; the walk values drive it
		 * instead.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat_pigtail);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk_pigtail);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(tetoAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim_pigtail);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If baking this definition against the model throws IllegalArgumentException, an empty
		 * definition is baked instead. Every animation field therefore holds a KeyframeAnimation,
		 * and setupAnim needs no null checks.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(TetoEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Reset first because applying keyframes offsets the current pose. One model is shared
			// by every entity, so without the reset, poses from the previous frame or entity would
			// pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each apply plays only while its AnimationState is started, timed by ageInTicks;
			// attack runs at 1.5 times speed and the rest at normal speed.
			this.keyframeAnimation0.apply(this.entity.animationState0, renderState.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, renderState.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, renderState.ageInTicks, 1f);
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, renderState.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, renderState.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, renderState.ageInTicks, 1f);
			super.setupAnim(renderState);
		}
	}
}
