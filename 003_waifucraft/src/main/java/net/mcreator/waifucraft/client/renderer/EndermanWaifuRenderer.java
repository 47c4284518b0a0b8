package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelenderman_waifu;
import net.mcreator.waifucraft.client.model.animations.enderman_waifuAnimation;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.EndermanWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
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
public class EndermanWaifuRenderer extends MobRenderer<EndermanWaifuEntity, Modelenderman_waifu<EndermanWaifuEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/enderman_waifu.png");

	public EndermanWaifuRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius. AnimatedModel applies keyframes before each draw.
		super(context, new AnimatedModel(context.bakeLayer(Modelenderman_waifu.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<EndermanWaifuEntity, Modelenderman_waifu<EndermanWaifuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/enderman_waifu_glow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, EndermanWaifuEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				VertexConsumer vertexconsumer;
				// The eyes render type is full-bright and additive, so the glow ignores
				// packedLight.
				vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0));
			}
		});
	}

	@Override
	protected void scale(EndermanWaifuEntity entity, PoseStack poseStack, float f) {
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
	public ResourceLocation getTextureLocation(EndermanWaifuEntity entity) {
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(EndermanWaifuEntity entity) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// When true, the base renderer wobbles the body rotation each frame.
		return (boolean) ConditionShiverProcedure.execute(world, entity);
	}

	private static final class AnimatedModel extends Modelenderman_waifu<EndermanWaifuEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<EndermanWaifuEntity>() {
			@Override
			public ModelPart root() {
				return AnimatedModel.this.root;
			}

			@Override
			public void setupAnim(EndermanWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Keyframe offsets add up, so every part is reset before the clips run.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// Attack plays at 1.5 times its keyframe speed.
				this.animate(entity.animationState0, waifuAnimation.attack, ageInTicks, 1.5f);
				this.animate(entity.animationState1, waifuAnimation.headpat, ageInTicks, 1f);
				this.animate(entity.animationState2, enderman_waifuAnimation.sit, ageInTicks, 1f);
				// animationState3 is not read, since walking is driven by limb swing. limbSwing 10
				// lands 750 ms into the ponytail walk, and limbSwingAmount 0.3 gives strength 0.6,
				// capped at 1.
				if ((boolean) ConditionWalkAnimationProcedure.execute(entity)) {
					this.animateWalk(no_dressAnimation.walk_ponytail, limbSwing, limbSwingAmount, 1.5f, 2f);
				}
				this.animate(entity.animationState4, no_dressAnimation.dance_ponytail, ageInTicks, 1f);
				this.animate(entity.animationState5, waifuAnimation.idle, ageInTicks, 1f);
				this.animate(entity.animationState6, no_dressAnimation.swim_ponytail, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(EndermanWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Keyframes run before the parent's setupAnim, so the parent's changes survive
			// resetPose.
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
