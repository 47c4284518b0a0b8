package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.waifucraft.client.model.Modelbat_waifu;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.BatWaifuEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

/**
 * Renders the bat waifu with one fixed texture and no outfit layers, so every entity looks the
 * same.
 */
public class BatWaifuRenderer extends MobRenderer<BatWaifuEntity, Modelbat_waifu<BatWaifuEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/bat_waifu.png");

	public BatWaifuRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelbat_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void scale(BatWaifuEntity entity, PoseStack matrixstack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		float scale = (float) net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure.execute(entity);
		// These multiply with the age scale on the next line. A procedure result of 2 and an age
		// scale of 0.5 give 1.
		matrixstack.scale(scale, scale, scale);
		matrixstack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(BatWaifuEntity entity) {
		return entityTexture;
	}

	@Override
	protected boolean isShaking(BatWaifuEntity entity) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Returning true adds the rapid side-to-side body rotation.
		return net.mcreator.waifucraft.procedures.ConditionShiverProcedure.execute(world, entity);
	}

	private static final class AnimatedModel extends Modelbat_waifu<BatWaifuEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<BatWaifuEntity>() {
			@Override
			public ModelPart root() {
				return AnimatedModel.this.root;
			}

			@Override
			public void setupAnim(BatWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Clips add to the current pose, so every part is reset each frame.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				this.animate(entity.animationState0, waifuAnimation.attack, ageInTicks, 1.5f);
				this.animate(entity.animationState1, waifuAnimation.headpat_wing, ageInTicks, 1f);
				this.animate(entity.animationState2, waifuAnimation.shortsit_wing, ageInTicks, 1f);
				// animationState3 is not read because walk is driven by limb swing. Strength is
				// limbSwingAmount times 2, capped at 1.
				if (net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure.execute(entity)) {
					this.animateWalk(waifuAnimation.walk_wing, limbSwing, limbSwingAmount, 1.5f, 2f);
				}
				this.animate(entity.animationState4, waifuAnimation.dance_wing, ageInTicks, 1f);
				this.animate(entity.animationState5, waifuAnimation.idle_wing, ageInTicks, 1f);
				this.animate(entity.animationState6, waifuAnimation.swim_wing, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(BatWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Keyframes come first, and the model's own setupAnim then runs on top of them.
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
