package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.waifucraft.client.model.Modelqueen_bee;
import net.mcreator.waifucraft.client.model.animations.queen_beeAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.QueenBeeWaifuEntity;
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
 * This renderer adds no layers, so every instance draws queen_bee.png and differs only in
 * animation and scale.
 */
public class QueenBeeWaifuRenderer extends MobRenderer<QueenBeeWaifuEntity, Modelqueen_bee<QueenBeeWaifuEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/queen_bee.png");

	/**
	 * Mixes shared waifuAnimation clips (attack, headpat, idle) with bee-specific sit, walk and
	 * dance.
	 */
	private static final class AnimatedModel extends Modelqueen_bee<QueenBeeWaifuEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<QueenBeeWaifuEntity>() {
			@Override
			public ModelPart root() {
				return root;
			}

			@Override
			public void setupAnim(QueenBeeWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// animate adds onto the current pose, so the parts are reset first.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				this.animate(entity.animationState0, waifuAnimation.attack, ageInTicks, 1.5f);
				this.animate(entity.animationState1, waifuAnimation.headpat, ageInTicks, 1f);
				this.animate(entity.animationState2, queen_beeAnimation.sit, ageInTicks, 1f);
				// Walking follows limb swing, so animationState3 is never read. The blend weight
				// is limbSwingAmount × 2 capped at 1.
				if (ConditionWalkAnimationProcedure.execute(entity))
					this.animateWalk(queen_beeAnimation.walk, limbSwing, limbSwingAmount, 1.5f, 2f);
				this.animate(entity.animationState4, queen_beeAnimation.dance, ageInTicks, 1f);
				this.animate(entity.animationState5, waifuAnimation.idle, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(QueenBeeWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animation runs first so the model's own setupAnim adjusts the animated pose
			// instead of being reset.
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}

	public QueenBeeWaifuRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelqueen_bee.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(QueenBeeWaifuEntity entity) {
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(QueenBeeWaifuEntity entity) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		return ConditionShiverProcedure.execute(world, entity);
	}

	@Override
	protected void scale(QueenBeeWaifuEntity entity, PoseStack poseStack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		double scale = WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale((float) scale, (float) scale, (float) scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}
}
