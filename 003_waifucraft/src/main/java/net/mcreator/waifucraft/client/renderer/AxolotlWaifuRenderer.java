package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelaxolotl_waifu;
import net.mcreator.waifucraft.client.model.animations.dolphin_waifuAnimation;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.AxolotlWaifuEntity;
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
 * Renders the axolotl waifu with a fixed base texture plus six colour layers, numbered 0 to 5.
 * Each layer is drawn only when its display procedure returns true.
 */
public class AxolotlWaifuRenderer extends MobRenderer<AxolotlWaifuEntity, Modelaxolotl_waifu<AxolotlWaifuEntity>> {
	/**
	 * Every entity gets this same base texture. Colour variants exist only as the layers added
	 * below.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public AxolotlWaifuRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelaxolotl_waifu.LAYER_LOCATION)), 0.5f);
		// Layers draw in the order they are added. If more than one procedure returns true, the
		// model is drawn again for each match, and the later texture lands over the earlier one.
		// If none returns true, only the base pass appears.
		this.addLayer(new RenderLayer<AxolotlWaifuEntity, Modelaxolotl_waifu<AxolotlWaifuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/axolotl_waifu.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AxolotlWaifuEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (net.mcreator.waifucraft.procedures.AxolotlWaifuDisplayOutfit0Procedure.execute(entity)) {
					// Cutout drops texels by alpha instead of blending them, and no-cull also
					// draws back faces.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelaxolotl_waifu model = (Modelaxolotl_waifu) this.getParentModel();
					// Overlay u is 0 and v follows the entity's hurt or death time, so the red
					// damage tint also covers this layer.
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(entity, 0);
					// Uses the parent model as posed this frame, so each layer matches the
					// animation.
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
		this.addLayer(new RenderLayer<AxolotlWaifuEntity, Modelaxolotl_waifu<AxolotlWaifuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/axolotl_waifu_brown.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AxolotlWaifuEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (net.mcreator.waifucraft.procedures.AxolotlWaifuDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelaxolotl_waifu model = (Modelaxolotl_waifu) this.getParentModel();
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(entity, 0);
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
		this.addLayer(new RenderLayer<AxolotlWaifuEntity, Modelaxolotl_waifu<AxolotlWaifuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/axolotl_waifu_gold.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AxolotlWaifuEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (net.mcreator.waifucraft.procedures.AxolotlWaifuDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelaxolotl_waifu model = (Modelaxolotl_waifu) this.getParentModel();
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(entity, 0);
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
		this.addLayer(new RenderLayer<AxolotlWaifuEntity, Modelaxolotl_waifu<AxolotlWaifuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/axolotl_waifu_blue.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AxolotlWaifuEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (net.mcreator.waifucraft.procedures.AxolotlWaifuDisplayOutfit3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelaxolotl_waifu model = (Modelaxolotl_waifu) this.getParentModel();
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(entity, 0);
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
		this.addLayer(new RenderLayer<AxolotlWaifuEntity, Modelaxolotl_waifu<AxolotlWaifuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/axolotl_waifu_cyan.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AxolotlWaifuEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (net.mcreator.waifucraft.procedures.AxolotlWaifuDisplayOutfit4Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelaxolotl_waifu model = (Modelaxolotl_waifu) this.getParentModel();
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(entity, 0);
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
		this.addLayer(new RenderLayer<AxolotlWaifuEntity, Modelaxolotl_waifu<AxolotlWaifuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/axolotl_waifu_lucy.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AxolotlWaifuEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (net.mcreator.waifucraft.procedures.AxolotlWaifuDisplayOutfit5Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelaxolotl_waifu model = (Modelaxolotl_waifu) this.getParentModel();
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(entity, 0);
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
	}

	@Override
	protected void scale(AxolotlWaifuEntity entity, PoseStack matrixstack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The procedure scale and the age scale multiply. For example, 1.5 and 0.5 give 0.75.
		float scale = (float) net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure.execute(entity);
		matrixstack.scale(scale, scale, scale);
		matrixstack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(AxolotlWaifuEntity entity) {
		return entityTexture;
	}

	@Override
	protected boolean isShaking(AxolotlWaifuEntity entity) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Returning true adds the rapid side-to-side body rotation.
		return net.mcreator.waifucraft.procedures.ConditionShiverProcedure.execute(world, entity);
	}

	/**
	 * The model's parts are posed by keyframes through a HierarchicalModel that shares this root
	 * part.
	 */
	private static final class AnimatedModel extends Modelaxolotl_waifu<AxolotlWaifuEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<AxolotlWaifuEntity>() {
			@Override
			public ModelPart root() {
				// This is read when called, because the animator is built before the constructor
				// assigns root.
				return AnimatedModel.this.root;
			}

			@Override
			public void setupAnim(AxolotlWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Clips add onto the current pose, so every part is reset first. Otherwise offsets
				// from the last frame would build up.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// Clips come from three animation sets. Each clip only moves the parts it names
				// that also exist in this model.
				this.animate(entity.animationState0, waifuAnimation.attack, ageInTicks, 1.5f);
				this.animate(entity.animationState1, waifuAnimation.headpat_tail, ageInTicks, 1f);
				this.animate(entity.animationState2, no_dressAnimation.sit, ageInTicks, 1f);
				// Walk follows limb swing instead of a state, so animationState3 is not read.
				// Strength is limbSwingAmount times 2, capped at 1, so 0.25 gives 0.5.
				if (net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure.execute(entity)) {
					this.animateWalk(dolphin_waifuAnimation.walk, limbSwing, limbSwingAmount, 1.5f, 2f);
				}
				// Started states stack in call order, so two clips running together combine.
				this.animate(entity.animationState4, dolphin_waifuAnimation.dance, ageInTicks, 1f);
				this.animate(entity.animationState5, waifuAnimation.idle_tail, ageInTicks, 1f);
				this.animate(entity.animationState6, dolphin_waifuAnimation.swim, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(AxolotlWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Keyframes come first, then the model's own setupAnim, which can change the animated
			// pose.
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
