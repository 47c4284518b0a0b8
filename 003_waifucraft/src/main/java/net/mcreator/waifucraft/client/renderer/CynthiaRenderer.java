package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelcynthia;
import net.mcreator.waifucraft.client.model.animations.small_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.CynthiaEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationCynthiaProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationSmallDressCynthiaProcedure;
import net.mcreator.waifucraft.procedures.CynthiaDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.CynthiaDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.CynthiaDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.CynthiaDisplayOutfit3Procedure;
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
 * Renders CynthiaEntity. The base pass uses entityTexture, and four layers redraw the same posed
 * model with outfit textures, each gated by its own procedure.
 */
public class CynthiaRenderer extends MobRenderer<CynthiaEntity, Modelcynthia<CynthiaEntity>> {
	private static final class AnimatedModel extends Modelcynthia<CynthiaEntity> {
		private final ModelPart root;
		/**
		 * Shares root with the outer model. root is set after super(), but it is read only inside
		 * setupAnim, which runs after construction.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<CynthiaEntity>() {
			@Override
			public ModelPart root() {
				return root;
			}

			@Override
			public void setupAnim(CynthiaEntity entity, float limbSwing, float limbSwingAmount, float animationProgress, float netHeadYaw, float headPitch) {
				// Keyframes add to the current pose, so every part goes back to its default first,
				// or frames would accumulate.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// Attack runs at 1.5x speed. Every other animation here runs at 1x. Later lines
				// add onto earlier ones when states overlap.
				this.animate(entity.animationState0, waifuAnimation.attack, animationProgress, 1.5f);
				this.animate(entity.animationState1, waifuAnimation.headpat, animationProgress, 1f);
				this.animate(entity.animationState2, waifuAnimation.sit, animationProgress, 1f);
				// The ponytail walk is gated by a procedure, not an animation state. Strength is
				// limbSwingAmount × 2 capped at 1.
				if (ConditionWalkAnimationCynthiaProcedure.execute(entity))
					this.animateWalk(waifuAnimation.walk_ponytail, limbSwing, limbSwingAmount, 1.5f, 2f);
				this.animate(entity.animationState4, waifuAnimation.dance_ponytail, animationProgress, 1f);
				this.animate(entity.animationState5, waifuAnimation.idle, animationProgress, 1f);
				this.animate(entity.animationState6, waifuAnimation.swim_ponytail, animationProgress, 1f);
				// A second walk gated by a separate procedure. If both conditions hold, both walks
				// add onto the same parts.
				if (ConditionWalkAnimationSmallDressCynthiaProcedure.execute(entity))
					this.animateWalk(small_dressAnimation.walk_ponytail, limbSwing, limbSwingAmount, 1.5f, 2f);
				this.animate(entity.animationState8, small_dressAnimation.swim_ponytail, animationProgress, 1f);
				this.animate(entity.animationState9, waifuAnimation.headpat_giant, animationProgress, 1f);
				this.animate(entity.animationState10, waifuAnimation.tiny_jump, animationProgress, 1f);
				this.animate(entity.animationState11, waifuAnimation.hug, animationProgress, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		public void setupAnim(CynthiaEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			// Must follow the animator, whose reset would otherwise erase what the base model
			// sets.
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}

	/**
	 * Drawn by the base model pass. The outfit textures are drawn only by the layers added in the
	 * constructor.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");
	private final static ResourceLocation texture0 = ResourceLocation.parse("waifucraft:textures/entities/cynthia.png");
	private final static ResourceLocation texture1 = ResourceLocation.parse("waifucraft:textures/entities/cynthia_skin_1.png");
	private final static ResourceLocation texture2 = ResourceLocation.parse("waifucraft:textures/entities/cynthia_skin_2.png");
	private final static ResourceLocation texture3 = ResourceLocation.parse("waifucraft:textures/entities/cynthia_skin_3.png");

	public CynthiaRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelcynthia.LAYER_LOCATION)), 0.5f);
		// Layers draw in the order they are added. If no outfit procedure returns true, no outfit
		// texture is drawn. If several return true, their textures are drawn over one another.
		this.addLayer(new RenderLayer<CynthiaEntity, Modelcynthia<CynthiaEntity>>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CynthiaEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				Level world = entity.level();
				if (CynthiaDisplayOutfit0Procedure.execute(entity)) {
					// Cutout keeps only fully opaque texels. No-cull also draws back faces.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture0));
					// The parent model has already been posed by setupAnim, so the outfit follows
					// the animation. The overlay coords keep the hurt and death tint.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<CynthiaEntity, Modelcynthia<CynthiaEntity>>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CynthiaEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				Level world = entity.level();
				if (CynthiaDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture1));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<CynthiaEntity, Modelcynthia<CynthiaEntity>>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CynthiaEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				Level world = entity.level();
				if (CynthiaDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture2));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<CynthiaEntity, Modelcynthia<CynthiaEntity>>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CynthiaEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				Level world = entity.level();
				if (CynthiaDisplayOutfit3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture3));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
				}
			}
		});
	}

	protected void scale(CynthiaEntity entity, PoseStack poseStack, float partialTickTime) {
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		Level world = entity.level();
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		// The two scales multiply. A procedure scale of 2 and an age scale of 0.5 leave the model
		// at full size.
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(CynthiaEntity entity) {
		return entityTexture;
	}

	/**
	 * When this returns true, the base renderer jitters the body as if shivering.
	 */
	protected boolean isShaking(CynthiaEntity entity) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		return ConditionShiverProcedure.execute(world, entity);
	}
}
