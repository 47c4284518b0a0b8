package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelasuna;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.AsunaEntity;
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
 * Renders Asuna with a fixed base texture plus three outfit layers. Each layer draws only when its
 * display procedure returns true.
 */
public class AsunaRenderer extends MobRenderer<AsunaEntity, Modelasuna<AsunaEntity>> {
	/**
	 * Base texture for the main model pass. The same one is returned for every entity, so any
	 * difference between entities comes from the layers below.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_64.png");

	public AsunaRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelasuna.LAYER_LOCATION)), 0.5f);
		// Layers draw in the order they are added. If several outfit procedures return true at
		// once, the model is drawn once per match, with later textures over earlier ones. If none
		// do, only the base pass is drawn.
		this.addLayer(new RenderLayer<AsunaEntity, Modelasuna<AsunaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/asuna.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AsunaEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (net.mcreator.waifucraft.procedures.AsunaDisplayOutfit0Procedure.execute(entity)) {
					// Cutout keeps or drops whole texels by alpha, and no-cull also draws back
					// faces.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelasuna model = (Modelasuna) this.getParentModel();
					// Overlay u is 0 and v comes from the entity's hurt or death time, so the red
					// damage tint still shows on the outfit.
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(entity, 0);
					// Uses the parent model as already posed for this frame, so the outfit moves
					// with the animation.
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
		this.addLayer(new RenderLayer<AsunaEntity, Modelasuna<AsunaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/asuna_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AsunaEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (net.mcreator.waifucraft.procedures.AsunaDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelasuna model = (Modelasuna) this.getParentModel();
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(entity, 0);
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
		this.addLayer(new RenderLayer<AsunaEntity, Modelasuna<AsunaEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/asuna_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AsunaEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (net.mcreator.waifucraft.procedures.AsunaDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelasuna model = (Modelasuna) this.getParentModel();
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(entity, 0);
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
	}

	@Override
	protected void scale(AsunaEntity entity, PoseStack matrixstack, float f) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The two scales multiply. A procedure result of 1.2 and an age scale of 0.5 give 0.6
		// overall.
		float scale = (float) net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure.execute(entity);
		matrixstack.scale(scale, scale, scale);
		matrixstack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(AsunaEntity entity) {
		return entityTexture;
	}

	@Override
	protected boolean isShaking(AsunaEntity entity) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Returning true adds the rapid side-to-side body rotation.
		return net.mcreator.waifucraft.procedures.ConditionShiverProcedure.execute(world, entity);
	}

	/**
	 * The model's parts are posed by keyframes through a HierarchicalModel that shares this same
	 * root part.
	 */
	private static final class AnimatedModel extends Modelasuna<AsunaEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<AsunaEntity>() {
			@Override
			public ModelPart root() {
				// This is read when called, not when the model is built, because this initializer
				// runs before the constructor assigns root.
				return AnimatedModel.this.root;
			}

			@Override
			public void setupAnim(AsunaEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Keyframes add onto the current pose. Without a reset first, offsets from the
				// previous frame would pile up.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// Speed 1.5 plays the attack clip half again as fast as authored.
				this.animate(entity.animationState0, waifuAnimation.attack, ageInTicks, 1.5f);
				this.animate(entity.animationState1, waifuAnimation.headpat, ageInTicks, 1f);
				this.animate(entity.animationState2, waifuAnimation.sit, ageInTicks, 1f);
				// Walk is driven by limb swing instead of an animation state, so animationState3
				// is not read. Time advances at 1.5 times the limb swing. Strength is
				// limbSwingAmount times 2, capped at 1, so 0.3 gives 0.6 and 0.5 or more gives
				// full strength.
				if (net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure.execute(entity)) {
					this.animateWalk(waifuAnimation.walk, limbSwing, limbSwingAmount, 1.5f, 2f);
				}
				// Each started state adds its clip on top of those applied before it, so
				// overlapping clips combine.
				this.animate(entity.animationState4, waifuAnimation.dance, ageInTicks, 1f);
				this.animate(entity.animationState5, waifuAnimation.idle, ageInTicks, 1f);
				this.animate(entity.animationState6, waifuAnimation.swim, ageInTicks, 1f);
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
		public void setupAnim(AsunaEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Keyframes are applied first. The model's own setupAnim runs after them and can
			// change the animated pose.
			animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
