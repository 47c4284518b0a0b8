package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.waifucraft.client.model.Modelcow_waifu;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.CowWaifuEntity;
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
 * Renders CowWaifuEntity with the cow_waifu model and one fixed texture. Animation comes from
 * AnimatedModel.
 */
public class CowWaifuRenderer extends MobRenderer<CowWaifuEntity, Modelcow_waifu<CowWaifuEntity>> {

	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/cow_waifu.png");

	public CowWaifuRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelcow_waifu.LAYER_LOCATION)), 0.5f);
	}

	protected void scale(CowWaifuEntity entity, PoseStack poseStack, float partialTickTime) {
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		Level world = entity.level();
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		// The two scales multiply. A procedure scale of 1.2 and an age scale of 0.5 draw the model
		// at 0.6.
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(CowWaifuEntity entity) {
		return entityTexture;
	}

	/**
	 * When this returns true, the base renderer jitters the body as if shivering.
	 */
	protected boolean isShaking(CowWaifuEntity entity) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		return ConditionShiverProcedure.execute(world, entity);
	}

	private static final class AnimatedModel extends Modelcow_waifu<CowWaifuEntity> {
		private final ModelPart root;
		/**
		 * Field initializers run before the constructor assigns root. root() is only read from
		 * setupAnim, after construction has finished.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<CowWaifuEntity>() {
			@Override
			public ModelPart root() {
				return root;
			}

			@Override
			public void setupAnim(CowWaifuEntity entity, float limbSwing, float limbSwingAmount, float animationProgress, float netHeadYaw, float headPitch) {
				// Keyframes add to the current part pose, so without this reset each frame would
				// build on the previous one.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// Attack plays at 1.5x speed. When several states run together, later lines add on
				// top of earlier ones.
				this.animate(entity.animationState0, waifuAnimation.attack, animationProgress, 1.5f);
				this.animate(entity.animationState1, waifuAnimation.headpat, animationProgress, 1f);
				this.animate(entity.animationState2, no_dressAnimation.sit, animationProgress, 1f);
				// Walk is driven by limb swing, not by an animation state. limbSwing sets the time
				// and limbSwingAmount × 2, capped at 1, sets the strength.
				if (ConditionWalkAnimationProcedure.execute(entity))
					this.animateWalk(no_dressAnimation.walk, limbSwing, limbSwingAmount, 1.5f, 2f);
				this.animate(entity.animationState4, no_dressAnimation.dance, animationProgress, 1f);
				this.animate(entity.animationState5, waifuAnimation.idle, animationProgress, 1f);
				this.animate(entity.animationState6, no_dressAnimation.swim, animationProgress, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		public void setupAnim(CowWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			// Must run after the animator, or the animator's pose reset would erase what the base
			// model sets.
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
