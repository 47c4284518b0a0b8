package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelglados;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.GladosEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.GladosDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.GladosDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.GladosDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.GladosDisplayOutfit3Procedure;
import net.mcreator.waifucraft.procedures.GladosDisplayOutfitGlowProcedure;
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
 * The main pass binds empty_texture_128. What shows on screen comes from the five layers added in
 * the constructor.
 */
public class GladosRenderer extends MobRenderer<GladosEntity, Modelglados<GladosEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public GladosRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelglados.LAYER_LOCATION)), 0.5f);
		// Each layer redraws the whole parent model, already posed by setupAnim, with its own
		// texture when its procedure returns true. The procedures are checked independently. If
		// two return true, both skins are drawn, in the order the layers are added. If none do,
		// only the main pass is drawn.
		this.addLayer(new RenderLayer<GladosEntity, Modelglados<GladosEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/glados.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GladosEntity _entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = _entity.level();
				double x = _entity.getX();
				double y = _entity.getY();
				double z = _entity.getZ();
				if (GladosDisplayOutfit0Procedure.execute(_entity)) {
					// Cutout keeps only fully opaque texels, and no-cull also draws back faces, so
					// flat single-sided parts show from both sides.
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelglados<GladosEntity> model = this.getParentModel();
					// Overlay coords taken with a white progress of 0.0 still carry the hurt and
					// death tint, so damage flashes on this layer as well.
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(_entity, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<GladosEntity, Modelglados<GladosEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/glados_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GladosEntity _entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = _entity.level();
				double x = _entity.getX();
				double y = _entity.getY();
				double z = _entity.getZ();
				if (GladosDisplayOutfit1Procedure.execute(_entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelglados<GladosEntity> model = this.getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(_entity, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<GladosEntity, Modelglados<GladosEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/glados_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GladosEntity _entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = _entity.level();
				double x = _entity.getX();
				double y = _entity.getY();
				double z = _entity.getZ();
				if (GladosDisplayOutfit2Procedure.execute(_entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelglados<GladosEntity> model = this.getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(_entity, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<GladosEntity, Modelglados<GladosEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/glados_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GladosEntity _entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = _entity.level();
				double x = _entity.getX();
				double y = _entity.getY();
				double z = _entity.getZ();
				if (GladosDisplayOutfit3Procedure.execute(_entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelglados<GladosEntity> model = this.getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(_entity, 0.0F));
				}
			}
		});
		// Added last, so it draws over whichever skin layer is showing. It uses the same render
		// type and packedLight as those layers.
		this.addLayer(new RenderLayer<GladosEntity, Modelglados<GladosEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/glados_skin_glow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GladosEntity _entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = _entity.level();
				double x = _entity.getX();
				double y = _entity.getY();
				double z = _entity.getZ();
				if (GladosDisplayOutfitGlowProcedure.execute(_entity)) {
					VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelglados<GladosEntity> model = this.getParentModel();
					model.renderToBuffer(poseStack, vb, packedLight, LivingEntityRenderer.getOverlayCoords(_entity, 0.0F));
				}
			}
		});
	}

	@Override
	protected void scale(GladosEntity entity, PoseStack poseStack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The visual scale and the age scale multiply. For example, 1.5 times 0.5 draws at 0.75
		// size. Both are uniform, so their order does not matter.
		float s = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(s, s, s);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(GladosEntity entity) {
		return entityTexture;
	}

	@Override
	protected boolean isShaking(GladosEntity livingEntity) {
		Level world = livingEntity.level();
		double x = livingEntity.getX();
		double y = livingEntity.getY();
		double z = livingEntity.getZ();
		// A true result makes the base renderer jitter the body rotation every frame.
		return ConditionShiverProcedure.execute(world, livingEntity);
	}

	/**
	 * Lets HierarchicalModel's animate and animateWalk pose this model's parts. root() reads the
	 * field when called, which is after the constructor has assigned it.
	 */
	private static final class AnimatedModel extends Modelglados<GladosEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<GladosEntity>() {
			@Override
			public ModelPart root() {
				return root;
			}

			@Override
			public void setupAnim(GladosEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Clips add offsets to the pose, so it is cleared first on every frame. Otherwise,
				// offsets would build up from frame to frame.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// 1.5 plays the attack clip one and a half times faster than authored. The other
				// clips run at 1.
				this.animate(entity.animationState0, waifuAnimation.attack, ageInTicks, 1.5f);
				this.animate(entity.animationState1, waifuAnimation.headpat_wing, ageInTicks, 1f);
				this.animate(entity.animationState2, waifuAnimation.sit_wing, ageInTicks, 1f);
				// Walk is not tied to an AnimationState. It plays only while the procedure returns
				// true, and limb swing drives its time: 75 ms of clip per unit of limbSwing. Its
				// strength is min(limbSwingAmount × 2, 1), so 0.25 gives half strength.
				if (ConditionWalkAnimationProcedure.execute(entity))
					this.animateWalk(waifuAnimation.walk_wing, limbSwing, limbSwingAmount, 1.5f, 2f);
				this.animate(entity.animationState4, waifuAnimation.dance_wing, ageInTicks, 1f);
				this.animate(entity.animationState5, waifuAnimation.idle_wing, ageInTicks, 1f);
				this.animate(entity.animationState6, waifuAnimation.swim_wing, ageInTicks, 1f);
				// Every active state is applied in sequence. Where two clips touch the same part,
				// their offsets add together.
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
		public void setupAnim(GladosEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Keyframes first, then the base model's setupAnim. In the reverse order, the
			// resetPose inside the animator would wipe what the base model had set.
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
