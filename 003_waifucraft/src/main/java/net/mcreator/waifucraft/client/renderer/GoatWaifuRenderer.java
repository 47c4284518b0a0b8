package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelgoat_waifu;
import net.mcreator.waifucraft.client.model.animations.goat_waifuAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.GoatWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.GoatWaifuDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.GoatWaifuDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.GoatWaifuDisplayOutfit2Procedure;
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

public class GoatWaifuRenderer extends MobRenderer<GoatWaifuEntity, Modelgoat_waifu<GoatWaifuEntity>> {
	/**
	 * The main pass binds empty_texture_128. The three layers below supply the visible skin.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public GoatWaifuRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelgoat_waifu.LAYER_LOCATION)), 0.5f);
		// A layer draws the posed parent model again with its texture whenever its procedure
		// returns true. Each procedure is checked on its own. If more than one is true, several
		// skins are drawn in the order added. If none is true, no skin layer is drawn.
		this.addLayer(new RenderLayer<GoatWaifuEntity, Modelgoat_waifu<GoatWaifuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/goat_waifu.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GoatWaifuEntity _entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = _entity.level();
				double x = _entity.getX();
				double y = _entity.getY();
				double z = _entity.getZ();
				if (GoatWaifuDisplayOutfit0Procedure.execute(_entity)) {
					// Cutout drops non-opaque texels, and no-cull renders back faces, so thin
					// parts stay visible from behind.
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelgoat_waifu<GoatWaifuEntity> model = this.getParentModel();
					// A white-overlay progress of 0.0 still lets the hurt and death red tint
					// through.
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(_entity, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<GoatWaifuEntity, Modelgoat_waifu<GoatWaifuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/goat_waifu_ralsei.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GoatWaifuEntity _entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = _entity.level();
				double x = _entity.getX();
				double y = _entity.getY();
				double z = _entity.getZ();
				if (GoatWaifuDisplayOutfit1Procedure.execute(_entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelgoat_waifu<GoatWaifuEntity> model = this.getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(_entity, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<GoatWaifuEntity, Modelgoat_waifu<GoatWaifuEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/goat_waifu_ralsei_alt.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GoatWaifuEntity _entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = _entity.level();
				double x = _entity.getX();
				double y = _entity.getY();
				double z = _entity.getZ();
				if (GoatWaifuDisplayOutfit2Procedure.execute(_entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelgoat_waifu<GoatWaifuEntity> model = this.getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(_entity, 0.0F));
				}
			}
		});
	}

	@Override
	protected void scale(GoatWaifuEntity entity, PoseStack poseStack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The two scales multiply. A visual scale of 0.8 on an age scale of 0.5 renders at 0.4.
		float s = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(s, s, s);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(GoatWaifuEntity entity) {
		return entityTexture;
	}

	@Override
	protected boolean isShaking(GoatWaifuEntity livingEntity) {
		Level world = livingEntity.level();
		double x = livingEntity.getX();
		double y = livingEntity.getY();
		double z = livingEntity.getZ();
		// When this is true, the base renderer shakes the body rotation each frame.
		return ConditionShiverProcedure.execute(world, livingEntity);
	}

	/**
	 * Gives this model HierarchicalModel's keyframe helpers over its own parts. The root field is
	 * read on each call, and it is set before any call.
	 */
	private static final class AnimatedModel extends Modelgoat_waifu<GoatWaifuEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<GoatWaifuEntity>() {
			@Override
			public ModelPart root() {
				return root;
			}

			@Override
			public void setupAnim(GoatWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Keyframe offsets are additive, so each frame starts from the reset pose.
				// Otherwise, movement would accumulate.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				this.animate(entity.animationState0, waifuAnimation.attack, ageInTicks, 1.5f);
				this.animate(entity.animationState1, goat_waifuAnimation.headpat, ageInTicks, 1f);
				this.animate(entity.animationState2, waifuAnimation.sit, ageInTicks, 1f);
				// Walk plays only while the procedure returns true and follows limb swing rather
				// than an AnimationState. It advances 75 ms per unit of limbSwing and reaches full
				// strength at limbSwingAmount 0.5.
				if (ConditionWalkAnimationProcedure.execute(entity))
					this.animateWalk(goat_waifuAnimation.walk, limbSwing, limbSwingAmount, 1.5f, 2f);
				this.animate(entity.animationState4, goat_waifuAnimation.dance, ageInTicks, 1f);
				this.animate(entity.animationState5, waifuAnimation.idle_tail, ageInTicks, 1f);
				this.animate(entity.animationState6, goat_waifuAnimation.swim, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(GoatWaifuEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator runs first so that its resetPose does not undo what the base model's
			// setupAnim writes afterward.
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
