package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelmakima;
import net.mcreator.waifucraft.client.model.animations.medium_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.MakimaEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationMakimaProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationMediumDressMakimaProcedure;
import net.mcreator.waifucraft.procedures.MakimaDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.MakimaDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.MakimaDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.MakimaDisplayOutfit3Procedure;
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
 * Renders Makima as an invisible base model plus one outfit layer per skin, and drives the model's
 * keyframe animations from the entity's animation states.
 */
public class MakimaRenderer extends MobRenderer<MakimaEntity, Modelmakima<MakimaEntity>> {

	public MakimaRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius. The wrapped model is the one every outfit layer below
		// draws with, so layers get the animated pose.
		super(context, new AnimatedModel(context.bakeLayer(Modelmakima.LAYER_LOCATION)), 0.5f);
		// Each layer redraws the whole parent model with its own texture when its display
		// procedure returns true. If several are true they stack in the order added; if none is,
		// only the base texture is drawn.
		this.addLayer(new RenderLayer<MakimaEntity, Modelmakima<MakimaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/makima.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MakimaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
					float netHeadYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (MakimaDisplayOutfit0Procedure.execute(entity)) {
					// Cutout keeps hard transparent edges, and no-cull draws faces from both
					// sides.
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelmakima<MakimaEntity> model = getParentModel();
					// Passing 0 means no white flash, while the hurt/death red tint still follows
					// the entity.
					model.renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});

		this.addLayer(new RenderLayer<MakimaEntity, Modelmakima<MakimaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/makima_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MakimaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
					float netHeadYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (MakimaDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelmakima<MakimaEntity> model = getParentModel();
					model.renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});

		this.addLayer(new RenderLayer<MakimaEntity, Modelmakima<MakimaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/makima_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MakimaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
					float netHeadYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (MakimaDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelmakima<MakimaEntity> model = getParentModel();
					model.renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});

		this.addLayer(new RenderLayer<MakimaEntity, Modelmakima<MakimaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/makima_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MakimaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
					float netHeadYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (MakimaDisplayOutfit3Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelmakima<MakimaEntity> model = getParentModel();
					model.renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
	}

	/**
	 * The scales multiply. A procedure result of 1.2 and an age scale of 0.5 give 0.6 overall.
	 */
	@Override
	protected void scale(MakimaEntity entity, PoseStack poseStack, float partialTickTime) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	// Base texture is empty; the visible outfit is drawn by the layers above
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	@Override
	public ResourceLocation getTextureLocation(MakimaEntity entity) {
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(MakimaEntity entity) {
		return ConditionShiverProcedure.execute(entity.level(), entity);
	}

	/**
	 * Keeps its own reference to the baked root, so the helper animator moves the same parts this
	 * model renders.
	 */
	private static final class AnimatedModel extends Modelmakima<MakimaEntity> {
		private final ModelPart root;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		// Helper model that plays keyframe animations on this model's parts
		private final HierarchicalModel animator = new HierarchicalModel<MakimaEntity>() {
			public ModelPart root() {
				return AnimatedModel.this.root;
			}

			@Override
			public void setupAnim(MakimaEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Every part is reset first, so keyframe offsets from the previous frame do not
				// pile up. Active animations then add onto the pose in this order.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// Inactive states draw nothing. The attack plays at 1.5x speed on the age-tick
				// clock.
				this.animate(entity.animationState0, waifuAnimation.attack, ageInTicks, 1.5f);
				this.animate(entity.animationState1, waifuAnimation.headpat, ageInTicks, 1f);
				this.animate(entity.animationState2, waifuAnimation.sit, ageInTicks, 1f);
				if (ConditionWalkAnimationMakimaProcedure.execute(entity)) {
					// Walking is driven by limb swing rather than time. At limbSwing 2, time is
					// 2*50*1.5 = 150 ms. Strength is limbSwingAmount*2, capped at 1, so it is full
					// from 0.5 up.
					this.animateWalk(waifuAnimation.walk, limbSwing, limbSwingAmount, 1.5f, 2f);
				}
				this.animate(entity.animationState4, waifuAnimation.dance, ageInTicks, 1f);
				this.animate(entity.animationState5, waifuAnimation.idle, ageInTicks, 1f);
				this.animate(entity.animationState6, waifuAnimation.swim, ageInTicks, 1f);
				// The dress walk has its own condition. If both walk conditions hold, both walks
				// are applied.
				if (ConditionWalkAnimationMediumDressMakimaProcedure.execute(entity)) {
					this.animateWalk(medium_dressAnimation.walk, limbSwing, limbSwingAmount, 1.5f, 2f);
				}
				this.animate(entity.animationState8, waifuAnimation.headpat_giant, ageInTicks, 1f);
				this.animate(entity.animationState9, waifuAnimation.tiny_jump, ageInTicks, 1f);
				this.animate(entity.animationState10, waifuAnimation.hug, ageInTicks, 1f);
			}
		};

		@Override
		public void setupAnim(MakimaEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The helper runs first because it resets every part. Running super afterwards keeps
			// its pose changes from being wiped.
			this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
