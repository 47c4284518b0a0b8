/*
 * Draws the Nezuko mob. The entity captured in extractRenderState is later read by the outfit
 * layers, scale, the shake check and the animated model, because the plain LivingEntityRenderState
 * carries none of the entity's own data. The base pass uses a fixed placeholder texture. Two
 * layers each redraw the whole model with an outfit texture when their display procedure returns
 * true. AnimatedModel resets every part, then stacks seven baked keyframe animations before the
 * model's own setupAnim runs.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelnezuko;
import net.mcreator.waifucraft.client.model.animations.nezukoAnimation;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.NezukoEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.NezukoDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.NezukoDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class NezukoRenderer extends MobRenderer<NezukoEntity, LivingEntityRenderState, Modelnezuko> {
	/**
	 * Set by extractRenderState before each entity is drawn and read by every later render step.
	 * Those steps see whichever entity was extracted last, so they rely on extraction running
	 * first.
	 */
	private NezukoEntity entity = null;
	private final ResourceLocation entityTexture =ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");
	public NezukoRenderer(EntityRendererProvider.Context context) {
		// The 0.5f argument is the shadow radius. The model is the animated subclass so the
		// entity's animation states can be applied to it.
		super(context, new AnimatedModel(context.bakeLayer(Modelnezuko.LAYER_LOCATION)), 0.5f);
		// Layers run after the base model pass, in the order they are added here.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelnezuko>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/nezuko.png");
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityrenderstate, float f, float f1) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (NezukoDisplayOutfit0Procedure.execute(entity)) {
					// entityCutoutNoCull discards transparent texels and draws both faces of each
					// polygon, so the outfit can show through gaps and from behind.
					RenderType renderType = RenderType.entityCutoutNoCull(LAYER_TEXTURE);
					VertexConsumer vertexConsumer = bufferSource.getBuffer(renderType);
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer
							.getOverlayCoords(entityrenderstate, 0));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelnezuko>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/nezuko_skin_1.png");
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityrenderstate, float f, float f1) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// Same drawing path as the first layer, but with the alternate skin. If both
				// procedures return true, both textures are drawn, this one on top.
				if (NezukoDisplayOutfit1Procedure.execute(entity)) {
					RenderType renderType = RenderType.entityCutoutNoCull(LAYER_TEXTURE);
					VertexConsumer vertexConsumer = bufferSource.getBuffer(renderType);
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer
							.getOverlayCoords(entityrenderstate, 0));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(NezukoEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Storing the entity here is what lets the layers, scale and isShaking reach it. setEntity
		// hands the same entity to the model before setupAnim reads its animation states.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState entity, PoseStack stack) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// The procedure's visual scale and the age scale multiply. A visual scale of 1.2 on an
		// entity with age scale 0.5 draws it at 0.6 of model size.
		float scale = (float) (((WaifuModelVisualScaleProcedure.execute(this.entity))));
		stack.scale(scale, scale, scale);
		stack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState entity) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// A true result makes the base renderer add its shaking rotation for this frame.
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	private static final class AnimatedModel extends Modelnezuko {
		private NezukoEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(no_dressAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(nezukoAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(no_dressAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(nezukoAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Baking binds an AnimationDefinition to this model's parts. If it throws
		 * IllegalArgumentException, an empty, non-looping definition of length 0 is baked instead,
		 * so that animation moves nothing rather than breaking model creation.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(NezukoEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe application adds offsets to the current pose, so every part is reset first.
			// Without this, offsets from the previous frame would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each apply moves parts only while the matching AnimationState on the entity is
			// started. Attack plays at 1.5 times speed.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
			// The walk cycle has no AnimationState. It follows the render state's walk position
			// and speed, and runs only while the procedure returns true.
			if (ConditionWalkAnimationProcedure.execute(this.entity)) {
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2.0f);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1.0f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1.0f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
