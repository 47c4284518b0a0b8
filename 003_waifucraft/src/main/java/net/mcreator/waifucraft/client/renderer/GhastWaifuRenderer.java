package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.waifucraft.client.model.Modelghast_waifu;
import net.mcreator.waifucraft.client.model.animations.big_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.peachAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.GhastWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class GhastWaifuRenderer extends MobRenderer<GhastWaifuEntity, Modelghast_waifu<GhastWaifuEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/ghast_waifu.png");

	public GhastWaifuRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelghast_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void scale(GhastWaifuEntity entity, PoseStack poseStack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The visual scale and the age scale multiply. A visual scale of 2 with an age scale of
		// 0.5 draws the model at full size.
		float s = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(s, s, s);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(GhastWaifuEntity entity) {
		return entityTexture;
	}

	@Override
	protected boolean isShaking(GhastWaifuEntity livingEntity) {
		Level world = livingEntity.level();
		double x = livingEntity.getX();
		double y = livingEntity.getY();
		double z = livingEntity.getZ();
		// A true result makes the base renderer jitter the body rotation every frame, the way it
		// does for a freezing mob.
		return ConditionShiverProcedure.execute(world, livingEntity);
	}

	/**
	 * Wraps the base model so that HierarchicalModel's keyframe helpers can pose the same part
	 * tree. root() reads the field each time it is called, and by then the constructor has set it.
	 */
	private static final class AnimatedModel extends Modelghast_waifu<GhastWaifuEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<GhastWaifuEntity>() {
			@Override
			public ModelPart root() {
				return root;
			}

			@Override
			public void setupAnim(GhastWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Keyframes add offsets onto the current pose, so the pose is reset at the start
				// of every frame. Without the reset, offsets would keep piling up.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				this.animate(entity.animationState0, waifuAnimation.attack, ageInTicks, 1.5f);
				this.animate(entity.animationState1, waifuAnimation.headpat, ageInTicks, 1f);
				this.animate(entity.animationState2, big_dressAnimation.sit, ageInTicks, 1f);
				// Walk has no AnimationState. It runs only while the procedure returns true and is
				// timed by limb swing. 1.5 gives 75 ms of clip per unit of limbSwing, and 2
				// reaches full strength from limbSwingAmount 0.5 upward.
				if (ConditionWalkAnimationProcedure.execute(entity))
					this.animateWalk(peachAnimation.walk, limbSwing, limbSwingAmount, 1.5f, 2f);
				this.animate(entity.animationState4, waifuAnimation.dance, ageInTicks, 1f);
				this.animate(entity.animationState5, peachAnimation.idle, ageInTicks, 1f);
				this.animate(entity.animationState6, big_dressAnimation.swim, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(GhastWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The keyframes run before the base model's own setup. Swapped, the resetPose inside
			// the animator would erase whatever the base model had just posed.
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
