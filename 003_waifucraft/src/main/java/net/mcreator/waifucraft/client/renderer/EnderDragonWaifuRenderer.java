package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelender_dragon_waifu;
import net.mcreator.waifucraft.client.model.animations.ender_dragon_waifuAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.EnderDragonWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationEnderDragonWaifuProcedure;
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
 * Renderer with one fixed base texture and a glow layer drawn over it on every frame.
 */
public class EnderDragonWaifuRenderer extends MobRenderer<EnderDragonWaifuEntity, Modelender_dragon_waifu<EnderDragonWaifuEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/ender_dragon_waifu.png");

	public EnderDragonWaifuRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius. AnimatedModel runs the keyframes before each draw.
		super(context, new AnimatedModel(context.bakeLayer(Modelender_dragon_waifu.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<EnderDragonWaifuEntity, Modelender_dragon_waifu<EnderDragonWaifuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/ender_dragon_waifu_glow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, EnderDragonWaifuEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vertexconsumer;
				// The eyes render type draws full-bright and additive, so the glow ignores
				// packedLight and stays visible in darkness.
				vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
			}
		});
	}

	@Override
	protected void scale(EnderDragonWaifuEntity entity, PoseStack poseStack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Uniform scales multiply: 1.2 from the procedure with age scale 0.5 gives 0.6.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(EnderDragonWaifuEntity entity) {
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(EnderDragonWaifuEntity entity) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// When true, the base renderer wobbles the body rotation each frame.
		return (boolean) ConditionShiverProcedure.execute(world, entity);
	}

	private static final class AnimatedModel extends Modelender_dragon_waifu<EnderDragonWaifuEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<EnderDragonWaifuEntity>() {
			@Override
			public ModelPart root() {
				return AnimatedModel.this.root;
			}

			@Override
			public void setupAnim(EnderDragonWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Keyframe offsets are additive, so all parts are reset before any clip is
				// applied.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// Attack plays at 1.5 times its keyframe speed.
				this.animate(entity.animationState0, waifuAnimation.attack, ageInTicks, 1.5f);
				this.animate(entity.animationState1, ender_dragon_waifuAnimation.headpat, ageInTicks, 1f);
				this.animate(entity.animationState2, waifuAnimation.sit, ageInTicks, 1f);
				// Uses its own walk condition. limbSwing 10 maps 750 ms into the clip, and
				// limbSwingAmount 0.3 gives strength 0.6, capped at 1.
				if ((boolean) ConditionWalkAnimationEnderDragonWaifuProcedure.execute(entity)) {
					this.animateWalk(ender_dragon_waifuAnimation.walk, limbSwing, limbSwingAmount, 1.5f, 2f);
				}
				this.animate(entity.animationState4, ender_dragon_waifuAnimation.dance, ageInTicks, 1f);
				this.animate(entity.animationState5, ender_dragon_waifuAnimation.idle, ageInTicks, 1f);
				this.animate(entity.animationState6, ender_dragon_waifuAnimation.swim, ageInTicks, 1f);
				// animationState3 is not read, since walking comes from limb swing.
				this.animate(entity.animationState7, ender_dragon_waifuAnimation.fly, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(EnderDragonWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The parent's setupAnim runs after the keyframes, so its changes are not undone by
			// resetPose.
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
