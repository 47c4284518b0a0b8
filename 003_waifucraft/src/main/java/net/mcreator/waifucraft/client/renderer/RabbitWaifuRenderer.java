package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelrabbit_waifu;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.RabbitWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.RabbitWaifuDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.RabbitWaifuDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.RabbitWaifuDisplayOutfit2Procedure;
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
 * Every RabbitWaifuEntity gets the same base texture. What shows comes from the three texture
 * layers, each gated by its own procedure.
 */
public class RabbitWaifuRenderer extends MobRenderer<RabbitWaifuEntity, Modelrabbit_waifu<RabbitWaifuEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_64.png");

	/**
	 * The state numbering here is its own: animationState1 drives sit, and walk, dance, idle and
	 * swim use their tail clips.
	 */
	private static final class AnimatedModel extends Modelrabbit_waifu<RabbitWaifuEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<RabbitWaifuEntity>() {
			@Override
			public ModelPart root() {
				return root;
			}

			@Override
			public void setupAnim(RabbitWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// animate adds onto the current pose, so every part is reset each frame to keep
				// offsets from accumulating.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// A speed of 1.5f plays the attack one and a half times faster than authored.
				this.animate(entity.animationState0, waifuAnimation.attack, ageInTicks, 1.5f);
				this.animate(entity.animationState1, no_dressAnimation.sit, ageInTicks, 1f);
				// Walking follows limb swing, which is why animationState2 is never read. Playback
				// time is limbSwing × 50 × 1.5 ms, and the weight is limbSwingAmount × 2 capped at
				// 1, so 0.25 gives half weight.
				if (ConditionWalkAnimationProcedure.execute(entity))
					this.animateWalk(no_dressAnimation.walk_tail, limbSwing, limbSwingAmount, 1.5f, 2f);
				this.animate(entity.animationState3, no_dressAnimation.dance_tail, ageInTicks, 1f);
				this.animate(entity.animationState4, waifuAnimation.idle_tail, ageInTicks, 1f);
				this.animate(entity.animationState5, no_dressAnimation.swim_tail, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(RabbitWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Keyframes go first, so the model's own setupAnim adjusts the animated pose instead
			// of being undone by resetPose.
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}

	public RabbitWaifuRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelrabbit_waifu.LAYER_LOCATION)), 0.5f);
		// Layers run in the order added. If more than one outfit procedure is true in the same
		// frame, each matching texture is drawn over the same geometry.
		this.addLayer(new RenderLayer<RabbitWaifuEntity, Modelrabbit_waifu<RabbitWaifuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/rabbit_waifu.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, RabbitWaifuEntity entity, float netHeadYaw, float headPitch, float partialTicks, float bob,
					float yRotO, float xRotO) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (RabbitWaifuDisplayOutfit0Procedure.execute(entity)) {
					// Cutout hides fully transparent texels and no-cull keeps back faces, so each
					// texture alone decides what shows.
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// A white-flash amount of 0 leaves only the hurt tint in the overlay.
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<RabbitWaifuEntity, Modelrabbit_waifu<RabbitWaifuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/rabbit_waifu_orange.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, RabbitWaifuEntity entity, float netHeadYaw, float headPitch, float partialTicks, float bob,
					float yRotO, float xRotO) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (RabbitWaifuDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<RabbitWaifuEntity, Modelrabbit_waifu<RabbitWaifuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/rabbit_waifu_black.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, RabbitWaifuEntity entity, float netHeadYaw, float headPitch, float partialTicks, float bob,
					float yRotO, float xRotO) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (RabbitWaifuDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
				}
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(RabbitWaifuEntity entity) {
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(RabbitWaifuEntity entity) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		return ConditionShiverProcedure.execute(world, entity);
	}

	@Override
	protected void scale(RabbitWaifuEntity entity, PoseStack poseStack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		double scale = WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale((float) scale, (float) scale, (float) scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}
}
