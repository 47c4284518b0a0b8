/*
 * Renders the Ochaco mob with a placeholder base texture and three outfit layers. Each layer
 * redraws the full model with its own skin when its display procedure returns true.
 * extractRenderState stores the entity on both the renderer and the model. The layers, scale,
 * shake check and animations then read it from there instead of from the render state.
 * AnimatedModel bakes seven animations at construction, resets the pose each frame and stacks them
 * before calling the model's own setupAnim.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelochaco;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.OchacoEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.OchacoDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.OchacoDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.OchacoDisplayOutfit2Procedure;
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

public class OchacoRenderer extends MobRenderer<OchacoEntity, LivingEntityRenderState, Modelochaco> {
	/**
	 * Valid only after extractRenderState has run for the entity being drawn. The layers, scale
	 * and isShaking all read this field. Of the render-state parameters they receive, only the
	 * layers use theirs, and only for overlay coordinates.
	 */
	private OchacoEntity entity = null;
	/**
	 * Base-pass texture; the outfits themselves come only from the layers.
	 */
	private final ResourceLocation entityTexture =ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");
	public OchacoRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelochaco.LAYER_LOCATION)), 0.5f);
		// Layers render after the base model in the order added. If several procedures return
		// true, ochaco_skin_2 ends up drawn last.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelochaco>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/ochaco.png");
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityrenderstate, float f, float f1) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (OchacoDisplayOutfit0Procedure.execute(entity)) {
					// Cutout render type with no back-face culling: transparent texels are
					// discarded and both sides of each face show.
					RenderType renderType = RenderType.entityCutoutNoCull(LAYER_TEXTURE);
					VertexConsumer vertexConsumer = bufferSource.getBuffer(renderType);
					// A white-overlay amount of 0 leaves only the render state's hurt tint in the
					// overlay.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer
							.getOverlayCoords(entityrenderstate, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelochaco>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/ochaco_skin_1.png");
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityrenderstate, float f, float f1) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Same drawing path as the first layer, gated by the second outfit procedure.
				if (OchacoDisplayOutfit1Procedure.execute(entity)) {
					RenderType renderType = RenderType.entityCutoutNoCull(LAYER_TEXTURE);
					VertexConsumer vertexConsumer = bufferSource.getBuffer(renderType);
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer
							.getOverlayCoords(entityrenderstate, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelochaco>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/ochaco_skin_2.png");
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityrenderstate, float f, float f1) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Third outfit, drawn with ochaco_skin_2 when its procedure returns true.
				if (OchacoDisplayOutfit2Procedure.execute(entity)) {
					RenderType renderType = RenderType.entityCutoutNoCull(LAYER_TEXTURE);
					VertexConsumer vertexConsumer = bufferSource.getBuffer(renderType);
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer
							.getOverlayCoords(entityrenderstate, 0));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(OchacoEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// The same entity goes to the renderer field and to the model. This keeps both in step for
		// this frame's layers, scale, shake and animation.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState entity, PoseStack stack) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// Visual scale times age scale gives the final size. For example, 1.5 and 0.5 give 0.75.
		float scale = (float) (((WaifuModelVisualScaleProcedure.execute(this.entity))));
		stack.scale(scale, scale, scale);
		stack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState entity) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// Returning true has the base renderer shake the model this frame.
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	private static final class AnimatedModel extends Modelochaco {
		private OchacoEntity entity = null;
		/**
		 * These initializers run after Modelochaco's constructor has returned, which is when
		 * safeBake can read this.root.
		 */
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
		 * If bake throws IllegalArgumentException, a zero-length, non-looping definition with no
		 * channels is baked instead. That animation moves no parts when applied.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(OchacoEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part returns to its default pose first, since keyframe animations add offsets
			// to whatever pose the parts already hold.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Attack runs at 1.5 times speed and the others at 1.0. An apply changes the pose only
			// while its AnimationState is started.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
			if (ConditionWalkAnimationProcedure.execute(this.entity)) {
				// No AnimationState here: walk follows the render state's walk position and speed,
				// with 1.5f and 2.0f passed as its extra factors. It runs only while the procedure
				// returns true.
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2.0f);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1.0f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1.0f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1.0f);
			// Called last, so any pose logic in Modelochaco runs on top of the animated pose.
			super.setupAnim(state);
		}
	}
}
