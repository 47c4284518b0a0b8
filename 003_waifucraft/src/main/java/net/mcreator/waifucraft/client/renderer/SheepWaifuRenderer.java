/*
 * Draws the sheep waifu mob by posing one keyframe-animated model and then drawing it again for
 * each texture layer whose outfit procedure returns true. Each frame, extractRenderState stores
 * the entity both in this renderer and in its AnimatedModel. The layers, scale and isShaking read
 * that stored entity rather than the render state, so they rely on that call having come first.
 * AnimatedModel bakes its animations once, when it is built. In setupAnim it resets every part and
 * replays the animations from the entity's animation states before the parent model's own setup
 * runs.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelsheep_waifu;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.SheepWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.SheepWaifuDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.SheepWaifuDisplayOutfit1Procedure;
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

public class SheepWaifuRenderer extends MobRenderer<SheepWaifuEntity, LivingEntityRenderState, Modelsheep_waifu> {
	/**
	 * Holds the entity most recently given to extractRenderState. One renderer serves every sheep
	 * waifu, so this field is overwritten for each one before it is drawn.
	 */
	private SheepWaifuEntity entity = null;
	/**
	 * The main pass always uses this fixed location. The outfits come from the layers below, and
	 * each layer draws the full model again with its own texture.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_64.png");

	public SheepWaifuRenderer(EntityRendererProvider.Context context) {
		// The 0.5 is the shadow radius given to MobRenderer. The model is the AnimatedModel
		// subclass so that extractRenderState can pass the entity to it.
		super(context, new AnimatedModel(context.bakeLayer(Modelsheep_waifu.LAYER_LOCATION)), 0.5f);
		// When SheepWaifuDisplayOutfit0Procedure is true for the stored entity, this layer draws
		// the whole parent model again with sheep_waifu.png. It uses cutout with no back-face
		// culling and the same light and overlay as the main pass.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelsheep_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/sheep_waifu.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = SheepWaifuRenderer.this.entity.level();
				double x = SheepWaifuRenderer.this.entity.getX();
				double y = SheepWaifuRenderer.this.entity.getY();
				double z = SheepWaifuRenderer.this.entity.getZ();
				if (SheepWaifuDisplayOutfit0Procedure.execute(SheepWaifuRenderer.this.entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, light, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
		// This layer is gated by SheepWaifuDisplayOutfit1Procedure and textured with
		// sheep_waifu_sheared.png. The two checks are independent, so both layers, one or neither
		// may draw in a frame.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelsheep_waifu>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/sheep_waifu_sheared.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = SheepWaifuRenderer.this.entity.level();
				double x = SheepWaifuRenderer.this.entity.getX();
				double y = SheepWaifuRenderer.this.entity.getY();
				double z = SheepWaifuRenderer.this.entity.getZ();
				if (SheepWaifuDisplayOutfit1Procedure.execute(SheepWaifuRenderer.this.entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, light, LivingEntityRenderer.getOverlayCoords(state, 0));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A plain state carries nothing specific to the sheep, so per-entity data reaches the
		// layers and the model only through the stored entity field.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SheepWaifuEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// This assignment sits after the super call, and every later step of the frame reads this
		// field.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The procedure's scale and the age scale multiply. For example, 0.9 from the procedure
		// and 0.5 from getAgeScale give 0.45 on each axis.
		double scale = (double) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale((float) scale, (float) scale, (float) scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		return ConditionShiverProcedure.execute(world, entity);
	}

	private static final class AnimatedModel extends Modelsheep_waifu {
		private SheepWaifuEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		private final KeyframeAnimation keyframeAnimation3;
		private final KeyframeAnimation keyframeAnimation4;
		private final KeyframeAnimation keyframeAnimation5;
		private final KeyframeAnimation keyframeAnimation6;

		public AnimatedModel(ModelPart root) {
			super(root);
			keyframeAnimation0 = safeBake(waifuAnimation.attack);
			keyframeAnimation1 = safeBake(waifuAnimation.headpat_pigtail);
			keyframeAnimation2 = safeBake(waifuAnimation.sit);
			keyframeAnimation3 = safeBake(waifuAnimation.walk_pigtail);
			keyframeAnimation4 = safeBake(waifuAnimation.dance_pigtail);
			keyframeAnimation5 = safeBake(waifuAnimation.idle);
			keyframeAnimation6 = safeBake(waifuAnimation.swim_pigtail);
		}

		// Falls back to an empty animation if the definition doesn't fit this model's parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// A definition of length zero with no channels bakes to an animation that moves no
				// part. So a clip that does not fit leaves the pose as it is instead of aborting
				// construction.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(SheepWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is reset first so that poses do not pile up from frame to frame, since
			// the animations below work on whatever pose the parts currently hold.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The attack clip plays at speed 1.5, so a clip one second long runs through in about
			// two thirds of a second of ageInTicks time.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Walking is driven by the limb-swing position and speed in the render state, not by
			// an AnimationState, and only while ConditionWalkAnimationProcedure holds.
			// animationState3 is never read.
			if (ConditionWalkAnimationProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			// The parent model's setupAnim runs last, so anything it sets lands on top of the
			// keyframed pose.
			super.setupAnim(state);
		}
	}
}
