package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelpower;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.PowerEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.DisplayWeaponMeleeProcedure;
import net.mcreator.waifucraft.procedures.PowerDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.PowerDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.PowerDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.PowerDisplayOutfit3Procedure;
import net.mcreator.waifucraft.procedures.PowerDisplayOutfit4Procedure;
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
 * Every PowerEntity gets the same base texture. Its look comes from the layers added in the
 * constructor, each of which draws the whole model again with its own texture when its procedure
 * allows.
 */
public class PowerRenderer extends MobRenderer<PowerEntity, Modelpower<PowerEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	/**
	 * Wraps Modelpower so a HierarchicalModel sharing the same root part can apply keyframe
	 * animations to the baked parts.
	 */
	private static final class AnimatedModel extends Modelpower<PowerEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<PowerEntity>() {
			@Override
			public ModelPart root() {
				return root;
			}

			@Override
			public void setupAnim(PowerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// animate adds onto the current pose, so every part is reset each frame. Without
				// the reset, offsets from earlier frames would pile up.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// A speed of 1.5f plays the attack keyframes one and a half times faster than
				// authored.
				this.animate(entity.animationState0, waifuAnimation.attack, ageInTicks, 1.5f);
				this.animate(entity.animationState1, waifuAnimation.headpat, ageInTicks, 1f);
				this.animate(entity.animationState2, waifuAnimation.sit, ageInTicks, 1f);
				// Walking follows limb swing rather than an animation state, which is why
				// animationState3 is never read. Playback time is limbSwing × 50 × 1.5 ms, and the
				// blend weight is limbSwingAmount × 2 capped at 1. So a limbSwingAmount of 0.25
				// gives half weight, and 0.5 or more gives full weight.
				if (ConditionWalkAnimationProcedure.execute(entity))
					this.animateWalk(waifuAnimation.walk, limbSwing, limbSwingAmount, 1.5f, 2f);
				this.animate(entity.animationState4, waifuAnimation.dance, ageInTicks, 1f);
				this.animate(entity.animationState5, waifuAnimation.idle, ageInTicks, 1f);
				this.animate(entity.animationState6, waifuAnimation.swim, ageInTicks, 1f);
				this.animate(entity.animationState7, waifuAnimation.headpat_giant, ageInTicks, 1f);
				this.animate(entity.animationState8, waifuAnimation.tiny_jump, ageInTicks, 1f);
				this.animate(entity.animationState9, waifuAnimation.hug, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(PowerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Keyframes go first so that whatever the model's own setupAnim changes lands on top
			// of the animated pose. In the other order, resetPose would wipe it.
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}

	public PowerRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelpower.LAYER_LOCATION)), 0.5f);
		// Layers run in the order added and each checks its procedure every frame. If more than
		// one outfit procedure is true at once, each matching texture is drawn over the same
		// geometry.
		this.addLayer(new RenderLayer<PowerEntity, Modelpower<PowerEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/power.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PowerEntity entity, float netHeadYaw, float headPitch, float partialTicks, float bob,
					float yRotO, float xRotO) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (PowerDisplayOutfit0Procedure.execute(entity)) {
					// Cutout drops fully transparent texels and no-cull keeps back faces, so a
					// texture alone decides which parts of the shared model show.
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// A white-flash amount of 0 leaves only the hurt tint in the overlay.
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<PowerEntity, Modelpower<PowerEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/power_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PowerEntity entity, float netHeadYaw, float headPitch, float partialTicks, float bob,
					float yRotO, float xRotO) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (PowerDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<PowerEntity, Modelpower<PowerEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/power_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PowerEntity entity, float netHeadYaw, float headPitch, float partialTicks, float bob,
					float yRotO, float xRotO) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (PowerDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<PowerEntity, Modelpower<PowerEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/power_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PowerEntity entity, float netHeadYaw, float headPitch, float partialTicks, float bob,
					float yRotO, float xRotO) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (PowerDisplayOutfit3Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<PowerEntity, Modelpower<PowerEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/power_skin_4.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PowerEntity entity, float netHeadYaw, float headPitch, float partialTicks, float bob,
					float yRotO, float xRotO) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (PowerDisplayOutfit4Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
		// The weapon check does not depend on the outfit checks, so the scythe can draw together
		// with any outfit.
		this.addLayer(new RenderLayer<PowerEntity, Modelpower<PowerEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/power_scythe.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PowerEntity entity, float netHeadYaw, float headPitch, float partialTicks, float bob,
					float yRotO, float xRotO) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (DisplayWeaponMeleeProcedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(PowerEntity entity) {
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(PowerEntity entity) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		return ConditionShiverProcedure.execute(world, entity);
	}

	@Override
	protected void scale(PowerEntity entity, PoseStack poseStack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The procedure returns a double, which is narrowed to float for PoseStack.
		double scale = WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale((float) scale, (float) scale, (float) scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}
}
