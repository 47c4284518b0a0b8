/*
 * Draws the Hex Maniac mob by rendering its model with a fixed base texture, then drawing the same
 * model again with up to four skin textures. Each skin is drawn only when its outfit procedure
 * returns true for the entity. extractRenderState stores the current entity in a field and passes
 * it to the inner AnimatedModel. The skin layers, scale, isShaking and setupAnim all read that
 * stored entity, so extractRenderState must run first on every frame; until then the field is
 * null. AnimatedModel bakes the keyframe animations once and applies them each frame before the
 * base model's own pose setup.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelhex_maniac;
import net.mcreator.waifucraft.client.model.animations.big_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.medium_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.HexManiacEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationHexManiacProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationMediumDressHexManiacProcedure;
import net.mcreator.waifucraft.procedures.HexManiacDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.HexManiacDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.HexManiacDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.HexManiacDisplayOutfit3Procedure;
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

public class HexManiacRenderer extends MobRenderer<HexManiacEntity, LivingEntityRenderState, Modelhex_maniac> {
	/**
	 * Holds the entity passed to the most recent extractRenderState call, so it is shared by every
	 * entity this renderer draws in turn.
	 */
	private HexManiacEntity entity = null;
	/**
	 * Returned by getTextureLocation for the base model pass; the visible skins come from the
	 * layers added in the constructor.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public HexManiacRenderer(EntityRendererProvider.Context context) {
		// The model is wrapped in AnimatedModel so keyframe animations can be applied, and 0.5f is
		// the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelhex_maniac.LAYER_LOCATION)), 0.5f);
		// Each layer redraws the whole parent model with its own texture, using cutout
		// transparency and no backface culling. The overlay coordinates come from the render state
		// with a whiteness of 0, so the hurt tint still shows on the skin.
		addLayer(new RenderLayer<LivingEntityRenderState, Modelhex_maniac>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/hex_maniac.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderData, float limbSwingAmount, float partialTicks) {
				Level world = HexManiacRenderer.this.entity.level();
				double x = HexManiacRenderer.this.entity.getX();
				double y = HexManiacRenderer.this.entity.getY();
				double z = HexManiacRenderer.this.entity.getZ();
				// The skin is drawn only when this procedure returns true for the stored entity.
				// More than one skin layer can draw in the same frame if more than one procedure
				// returns true.
				if (HexManiacDisplayOutfit0Procedure.execute(HexManiacRenderer.this.entity)) {
					VertexConsumer vertexConsumer0 = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					getParentModel().renderToBuffer(poseStack, vertexConsumer0, packedLight, LivingEntityRenderer.getOverlayCoords(renderData, 0));
				}
			}
		});
		// Same pattern as the first layer, with the second skin texture and the outfit 1
		// procedure.
		addLayer(new RenderLayer<LivingEntityRenderState, Modelhex_maniac>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/hex_maniac_skin_1.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderData, float limbSwingAmount, float partialTicks) {
				Level world = HexManiacRenderer.this.entity.level();
				double x = HexManiacRenderer.this.entity.getX();
				double y = HexManiacRenderer.this.entity.getY();
				double z = HexManiacRenderer.this.entity.getZ();
				if (HexManiacDisplayOutfit1Procedure.execute(HexManiacRenderer.this.entity)) {
					VertexConsumer vertexConsumer1 = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					getParentModel().renderToBuffer(poseStack, vertexConsumer1, packedLight, LivingEntityRenderer.getOverlayCoords(renderData, 0));
				}
			}
		});
		// Same pattern again, with the third skin texture and the outfit 2 procedure.
		addLayer(new RenderLayer<LivingEntityRenderState, Modelhex_maniac>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/hex_maniac_skin_2.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderData, float limbSwingAmount, float partialTicks) {
				Level world = HexManiacRenderer.this.entity.level();
				double x = HexManiacRenderer.this.entity.getX();
				double y = HexManiacRenderer.this.entity.getY();
				double z = HexManiacRenderer.this.entity.getZ();
				if (HexManiacDisplayOutfit2Procedure.execute(HexManiacRenderer.this.entity)) {
					VertexConsumer vertexConsumer2 = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					getParentModel().renderToBuffer(poseStack, vertexConsumer2, packedLight, LivingEntityRenderer.getOverlayCoords(renderData, 0));
				}
			}
		});
		// Same pattern again, with the fourth skin texture and the outfit 3 procedure.
		addLayer(new RenderLayer<LivingEntityRenderState, Modelhex_maniac>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/hex_maniac_skin_3.png");

			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderData, float limbSwingAmount, float partialTicks) {
				Level world = HexManiacRenderer.this.entity.level();
				double x = HexManiacRenderer.this.entity.getX();
				double y = HexManiacRenderer.this.entity.getY();
				double z = HexManiacRenderer.this.entity.getZ();
				if (HexManiacDisplayOutfit3Procedure.execute(HexManiacRenderer.this.entity)) {
					VertexConsumer vertexConsumer3 = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					getParentModel().renderToBuffer(poseStack, vertexConsumer3, packedLight, LivingEntityRenderer.getOverlayCoords(renderData, 0));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(HexManiacEntity entity, LivingEntityRenderState state, float partialTicks) {
		// The base state is filled first, then this entity is stored for the later render calls of
		// the frame that read it.
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// The pattern check only passes when the model is the AnimatedModel built in the
		// constructor; it hands the entity over so setupAnim can read its animation states.
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		float size = (float) WaifuModelVisualScaleProcedure.execute(this.entity);
		poseStack.scale(size, size, size);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	/**
	 * Holds the animations baked against this model's root parts. It needs its own entity
	 * reference because setupAnim receives only the render state.
	 */
	private static final class AnimatedModel extends Modelhex_maniac {
		private HexManiacEntity entity = null;
		/**
		 * The animations are baked when the instance is created and reused every frame; index 3
		 * and index 7 are later driven by walk position instead of an animation state.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(big_dressAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim);
		private final KeyframeAnimation keyframeAnimation7 = safeBake(medium_dressAnimation.walk);
		private final KeyframeAnimation keyframeAnimation8 = safeBake(medium_dressAnimation.sit);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If baking throws IllegalArgumentException, an empty animation is baked instead: zero
		 * length, not looping and with no channels. The field is then never null, and applying it
		 * moves no part.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(HexManiacEntity entity) {
			this.entity = entity;
		}

		public void setupAnim(LivingEntityRenderState state) {
			// Every part is first reset to its default pose, so offsets from the previous frame do
			// not build up when the animations below are applied again.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack animation plays at 1.5 times speed, while the other state-driven
			// animations play at normal speed.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1.5f);
			keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1.0f);
			keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1.0f);
			// The walk animations depend on the limb swing position and speed rather than an
			// animation state. Each one is applied only when its procedure returns true.
			if (ConditionWalkAnimationHexManiacProcedure.execute(entity)) {
				keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			}
			keyframeAnimation4.apply(entity.animationState4, state.ageInTicks, 1.0f);
			keyframeAnimation5.apply(entity.animationState5, state.ageInTicks, 1.0f);
			keyframeAnimation6.apply(entity.animationState6, state.ageInTicks, 1.0f);
			if (ConditionWalkAnimationMediumDressHexManiacProcedure.execute(entity)) {
				keyframeAnimation7.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			}
			keyframeAnimation8.apply(entity.animationState8, state.ageInTicks, 1.0f);
			// The base model's own setupAnim runs after all keyframes have been applied.
			super.setupAnim(state);
		}
	}
}
