package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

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
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

/**
 * Renderer whose visible skin comes from the five outfit layers added in the constructor. The base
 * texture named below is what the model is drawn with before any layer runs.
 */
public class EarthChanRenderer extends MobRenderer<EarthChanEntity, Modelearth_chan<EarthChanEntity>> {
	/**
	 * Base pass texture. If every outfit procedure returns false, this is all that is drawn.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public EarthChanRenderer(EntityRendererProvider.Context context) {
		// The baked layer is wrapped in AnimatedModel so keyframe animations are set up before
		// each draw. 0.5f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelearth_chan.LAYER_LOCATION)), 0.5f);
		// Outfit 0 layer. Layers render in the order they are added, so if more than one outfit
		// procedure returned true, later skins would be painted over earlier ones.
		this.addLayer(new RenderLayer<EarthChanEntity, Modelearth_chan<EarthChanEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/earth_chan.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, EarthChanEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vertexconsumer;
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Checked every frame for each entity. When false this layer draws nothing.
				if (((boolean) EarthChanDisplayOutfit0Procedure.execute(entity))) {
					// Cutout with no back-face culling: transparent texels are discarded and both
					// sides of thin faces show.
					vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// getOverlayCoords with 0 keeps the hurt and death red tint on the outfit,
					// matching the base model.
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
		// Outfit 1. Same gating and draw as outfit 0, with its own skin.
		this.addLayer(new RenderLayer<EarthChanEntity, Modelearth_chan<EarthChanEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/earth_chan_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, EarthChanEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vertexconsumer;
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (((boolean) EarthChanDisplayOutfit1Procedure.execute(entity))) {
					vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
		// Outfit 2. Same gating and draw as outfit 0.
		this.addLayer(new RenderLayer<EarthChanEntity, Modelearth_chan<EarthChanEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/earth_chan_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, EarthChanEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vertexconsumer;
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (((boolean) EarthChanDisplayOutfit2Procedure.execute(entity))) {
					vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
		// Outfit 3. Same gating and draw as outfit 0.
		this.addLayer(new RenderLayer<EarthChanEntity, Modelearth_chan<EarthChanEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/earth_chan_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, EarthChanEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vertexconsumer;
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (((boolean) EarthChanDisplayOutfit3Procedure.execute(entity))) {
					vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
		// Outfit 4. Same gating and draw as outfit 0.
		this.addLayer(new RenderLayer<EarthChanEntity, Modelearth_chan<EarthChanEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/earth_chan_skin_4.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, EarthChanEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vertexconsumer;
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (((boolean) EarthChanDisplayOutfit4Procedure.execute(entity))) {
					vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
	}

	@Override
	protected void scale(EarthChanEntity entity, PoseStack poseStack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Both scales are uniform and multiply. A procedure value of 1.2 with an age scale of 0.5
		// gives 0.6 overall, and a value of 0 collapses the model to a point.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(EarthChanEntity entity) {
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(EarthChanEntity entity) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// When true, the base renderer wobbles the body rotation each frame.
		return (boolean) ConditionShiverProcedure.execute(world, entity);
	}

	/**
	 * Keeps its own root so the inner HierarchicalModel animates the same parts this model
	 * renders.
	 */
	private static final class AnimatedModel extends Modelearth_chan<EarthChanEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<EarthChanEntity>() {
			@Override
			public ModelPart root() {
				return AnimatedModel.this.root;
			}

			@Override
			public void setupAnim(EarthChanEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Keyframes add offsets to parts, so every part is reset first. Without this, last
				// frame's offsets would pile up.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// Speed 1.5 plays the attack half again as fast as its keyframes.
				this.animate(entity.animationState0, waifuAnimation.attack, ageInTicks, 1.5f);
				this.animate(entity.animationState1, waifuAnimation.headpat, ageInTicks, 1f);
				this.animate(entity.animationState2, waifuAnimation.shortsit, ageInTicks, 1f);
				if ((boolean) ConditionWalkAnimationProcedure.execute(entity)) {
					// Walking follows limb swing rather than an animation state, so
					// animationState3 is not read. With max speed 1.5, limbSwing 10 lands 750 ms
					// into the clip. With scale 2, limbSwingAmount 0.3 gives strength 0.6, capped
					// at 1 from 0.5 up.
					this.animateWalk(waifuAnimation.walk, limbSwing, limbSwingAmount, 1.5f, 2f);
				}
				this.animate(entity.animationState4, waifuAnimation.dance, ageInTicks, 1f);
				this.animate(entity.animationState5, waifuAnimation.idle, ageInTicks, 1f);
				this.animate(entity.animationState6, waifuAnimation.swim, ageInTicks, 1f);
				this.animate(entity.animationState7, monikaAnimation.idle, ageInTicks, 1f);
				this.animate(entity.animationState8, waifuAnimation.headpat_giant, ageInTicks, 1f);
				this.animate(entity.animationState9, waifuAnimation.tiny_jump, ageInTicks, 1f);
				this.animate(entity.animationState10, waifuAnimation.hug, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(EarthChanEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Keyframes run first and the parent's setupAnim after. Whatever the parent sets
			// therefore stays on top instead of being cleared by resetPose.
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
