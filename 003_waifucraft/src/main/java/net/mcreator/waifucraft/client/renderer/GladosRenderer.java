/*
 * Draws this mob with a base pass that binds empty_texture_128, plus five render layers. Each
 * layer redraws the whole model with its own texture when its outfit procedure returns true for
 * the current entity. extractRenderState records the entity on the renderer and on the
 * AnimatedModel, and the layers, scale, isShaking and setupAnim all read that record, so
 * extraction has to happen before them in each frame. The model replays ten baked keyframe
 * animations, mostly the wing variants, from the entity's animation states.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelglados;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.GladosEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.GladosDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.GladosDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.GladosDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.GladosDisplayOutfit3Procedure;
import net.mcreator.waifucraft.procedures.GladosDisplayOutfitGlowProcedure;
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

public class GladosRenderer extends MobRenderer<GladosEntity, LivingEntityRenderState, Modelglados> {
	/**
	 * Only extractRenderState assigns this. It starts null, and it is shared by the five anonymous
	 * layers below, which read it through the enclosing instance.
	 */
	private GladosEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public GladosRenderer(EntityRendererProvider.Context context) {
		// Layers draw in the order they are added here: outfit 0, 1, 2, 3, then glow. Nothing here
		// makes them exclusive, so if several procedures return true the model is drawn once for
		// each matching layer.
		super(context, new AnimatedModel(context.bakeLayer(Modelglados.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelglados>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/glados.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				// The layer reads the renderer's stored entity, not the state, so it relies on
				// extractRenderState having stored the entity for this frame.
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (GladosDisplayOutfit0Procedure.execute(entity)) {
					// entityCutoutNoCull also draws back faces, and it discards cut-out pixels
					// instead of blending them.
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelglados model = this.getParentModel();
					// The parent model already holds this frame's pose from setupAnim, so the skin
					// lines up with the base pass. The 0.0F is the white-flash amount, and the red
					// hurt tint still comes from the state.
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelglados>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/glados_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (GladosDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelglados model = this.getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelglados>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/glados_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (GladosDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelglados model = this.getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelglados>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/glados_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (GladosDisplayOutfit3Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelglados model = this.getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelglados>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/glados_skin_glow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The glow skin uses the same cutout render type and the incoming packedLight as
				// the other skins; only the texture and the procedure differ.
				if (GladosDisplayOutfitGlowProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelglados model = this.getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GladosEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Storing the entity here lets the layers, scale and isShaking reach it, although they
		// receive only the state.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The two scales multiply, for example 1.5 from the procedure times an age scale of 0.5
		// gives 0.75.
		float s = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(s, s, s);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// This texture is used only by the base pass; each layer binds its own LAYER_TEXTURE.
		return entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The shiver procedure gets the level and the stored entity; a true result makes the base
		// renderer apply its shaking.
		return ConditionShiverProcedure.execute(world, entity);
	}

	/**
	 * Each animation is baked once against this model's own parts; setupAnim plays them for the
	 * entity the renderer last extracted.
	 */
	private static final class AnimatedModel extends Modelglados {
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat_wing);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit_wing);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk_wing);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance_wing);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle_wing);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim_wing);
		private final KeyframeAnimation keyframeAnimation7 = safeBake(waifuAnimation.headpat_giant);
		private final KeyframeAnimation keyframeAnimation8 = safeBake(waifuAnimation.tiny_jump);
		private final KeyframeAnimation keyframeAnimation9 = safeBake(waifuAnimation.hug);
		private GladosEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Field initializers run after super(root), so this.root is ready here. An
		 * IllegalArgumentException from bake is replaced by an empty, zero-length, non-looping
		 * animation, so the field is never null and that slot animates nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(GladosEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Each frame starts from the default pose, so keyframe offsets from the previous frame
			// do not pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack animation plays at 1.5 times speed, and every other state-driven
			// animation plays at 1.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// The walk slot ignores animationState3. It uses limb-swing position and speed with
			// factors 1.5 and 2, gated by the walk-condition procedure.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			// States 7 to 9 drive the giant headpat, tiny jump and hug animations. They are
			// applied after the base set, so they act on the pose the earlier ones left.
			this.keyframeAnimation7.apply(this.entity.animationState7, state.ageInTicks, 1f);
			this.keyframeAnimation8.apply(this.entity.animationState8, state.ageInTicks, 1f);
			this.keyframeAnimation9.apply(this.entity.animationState9, state.ageInTicks, 1f);
			// The base model's setupAnim runs last, on top of the keyframed pose.
			super.setupAnim(state);
		}
	}
}
