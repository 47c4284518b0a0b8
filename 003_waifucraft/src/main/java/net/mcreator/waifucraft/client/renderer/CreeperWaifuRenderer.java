package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.waifucraft.client.model.Modelcreeper_waifu;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.CreeperWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

/**
 * Renders CreeperWaifuEntity with the creeper_waifu model and one fixed texture. Animation comes
 * from AnimatedModel.
 */
public class CreeperWaifuRenderer extends MobRenderer<CreeperWaifuEntity, Modelcreeper_waifu<CreeperWaifuEntity>> {

	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/creeper_waifu.png");

	public CreeperWaifuRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelcreeper_waifu.LAYER_LOCATION)), 0.5f);
	}

	protected void scale(CreeperWaifuEntity entity, PoseStack poseStack, float partialTickTime) {
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		Level world = entity.level();
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		// The procedure scale and the age scale multiply. For example, 1.5 × 0.5 gives 0.75.
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(CreeperWaifuEntity entity) {
		return entityTexture;
	}

	/**
	 * When this returns true, the base renderer jitters the body as if shivering.
	 */
	protected boolean isShaking(CreeperWaifuEntity entity) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		return ConditionShiverProcedure.execute(world, entity);
	}

	private static final class AnimatedModel extends Modelcreeper_waifu<CreeperWaifuEntity> {
		private final ModelPart root;
		/**
		 * The anonymous model shares root with the outer model. root is assigned after super(),
		 * but it is only read during setupAnim.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<CreeperWaifuEntity>() {
			@Override
			public ModelPart root() {
				return root;
			}

			@Override
			public void setupAnim(CreeperWaifuEntity entity, float limbSwing, float limbSwingAmount, float animationProgress, float netHeadYaw, float headPitch) {
				// Animations add to the existing pose. Resetting first keeps each frame from
				// stacking on the last.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// Attack runs at 1.5x speed. Later lines add on top wherever several states
				// overlap.
				this.animate(entity.animationState0, waifuAnimation.attack, animationProgress, 1.5f);
				this.animate(entity.animationState1, waifuAnimation.headpat, animationProgress, 1f);
				this.animate(entity.animationState2, waifuAnimation.sit, animationProgress, 1f);
				// Walk follows limb swing instead of an animation state. Strength is
				// limbSwingAmount × 2 capped at 1, so it is full from 0.5 upward.
				if (ConditionWalkAnimationProcedure.execute(entity))
					this.animateWalk(waifuAnimation.walk, limbSwing, limbSwingAmount, 1.5f, 2f);
				this.animate(entity.animationState4, waifuAnimation.dance, animationProgress, 1f);
				this.animate(entity.animationState5, waifuAnimation.idle, animationProgress, 1f);
				this.animate(entity.animationState6, waifuAnimation.swim, animationProgress, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		public void setupAnim(CreeperWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			// Runs after the animator so that the reset does not wipe the base model's own pose
			// changes.
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
