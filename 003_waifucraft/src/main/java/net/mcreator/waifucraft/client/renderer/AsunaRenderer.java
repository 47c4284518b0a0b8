/*
 * Renders the Asuna mob on the client. The base model is drawn with a fixed texture, and three
 * render layers then redraw the same model with an outfit texture whenever that layer's outfit
 * procedure returns true. extractRenderState stores the current entity in this renderer and in the
 * nested animated model. The layers, scale and isShaking all read that stored entity, so they
 * depend on extraction having run first for the entity being drawn. The nested model bakes its
 * keyframe animations once and plays them every frame from the entity's animation states.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelasuna;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.AsunaEntity;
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

public class AsunaRenderer extends MobRenderer<AsunaEntity, LivingEntityRenderState, Modelasuna> {
	/**
	 * Holds the last entity passed to extractRenderState. The layers, scale and isShaking receive
	 * only a render state, so this field is their only route to the entity. It is null until the
	 * first extraction.
	 */
	private AsunaEntity entity = null;
	/**
	 * getTextureLocation returns this for every state, so the visible outfit comes only from the
	 * layers added in the constructor.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_64.png");

	public AsunaRenderer(EntityRendererProvider.Context context) {
		// The baked layer is wrapped in AnimatedModel so setupAnim can drive keyframe animations,
		// and 0.5 is the shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelasuna.LAYER_LOCATION)), 0.5f);
		// This is the first outfit layer. Layers are drawn in the order they are added, and each
		// one checks its own condition, so more than one outfit can draw in the same frame if
		// several procedures return true.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelasuna>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/asuna.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The layer draws only when the outfit-0 procedure accepts the stored entity;
				// otherwise it adds nothing to the frame.
				if (net.mcreator.waifucraft.procedures.AsunaDisplayOutfit0Procedure.execute(entity)) {
					// Cutout without face culling drops transparent texels and draws both sides of
					// each face.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelasuna model = (Modelasuna) this.getParentModel();
					// The overlay is packed from the state's hurt tint with a white-flash amount
					// of 0.
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(state, 0);
					// This redraws the parent model, already posed by setupAnim, using the same
					// pose stack and light but this layer's texture.
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
		// The second outfit layer follows the same draw path and is gated by the outfit-1
		// procedure.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelasuna>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/asuna_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (net.mcreator.waifucraft.procedures.AsunaDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelasuna model = (Modelasuna) this.getParentModel();
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(state, 0);
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
		// The third outfit layer is gated by the outfit-2 procedure.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelasuna>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/asuna_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (net.mcreator.waifucraft.procedures.AsunaDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					Modelasuna model = (Modelasuna) this.getParentModel();
					int packedOverlay = LivingEntityRenderer.getOverlayCoords(state, 0);
					model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A plain LivingEntityRenderState is enough because any extra data is read from the stored
		// entity rather than copied into the state.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(AsunaEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// The entity is stored before the render pass so later calls in the same frame can reach
		// it; each extraction overwrites the previous one.
		this.entity = entity;
		// The constructor always passes an AnimatedModel, so this check hands the entity to it on
		// every extraction.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack matrixstack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// The two scale calls multiply. For example, a procedure result of 1.2 and an age scale of
		// 0.5 give an overall factor of 0.6 on each axis.
		float scale = (float) net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure.execute(entity);
		matrixstack.scale(scale, scale, scale);
		matrixstack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Whether the model shakes is decided each frame by the shiver procedure, using the stored
		// entity and its level.
		return net.mcreator.waifucraft.procedures.ConditionShiverProcedure.execute(world, entity);
	}

	/**
	 * Each animation is baked once against this model's own parts; setupAnim plays them for the
	 * entity the renderer last extracted.
	 */
	private static final class AnimatedModel extends Modelasuna {
		/**
		 * Field initializers run after super(root) returns, so the model's root is already set
		 * when these bakes happen.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim);
		private final KeyframeAnimation keyframeAnimation7 = safeBake(waifuAnimation.headpat_giant);
		private final KeyframeAnimation keyframeAnimation8 = safeBake(waifuAnimation.tiny_jump);
		private final KeyframeAnimation keyframeAnimation9 = safeBake(waifuAnimation.hug);
		private AsunaEntity entity = null;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If a definition fails to bake against this model's parts with IllegalArgumentException,
		 * an empty, zero-length, non-looping definition is baked in its place. That slot then
		 * plays nothing instead of breaking construction of the renderer.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(AsunaEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part goes back to its default pose first, so offsets applied in the previous
			// frame do not build up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack animation plays at 1.5 times speed, and every other state-driven
			// animation here runs at a factor of 1.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Walking has no animation state of its own. When the walk procedure allows it, the
			// walk animation follows the limb-swing position and speed from the render state, with
			// factors 1.5 and 2.
			if (net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure.execute(this.entity)) {
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			this.keyframeAnimation7.apply(this.entity.animationState7, state.ageInTicks, 1f);
			this.keyframeAnimation8.apply(this.entity.animationState8, state.ageInTicks, 1f);
			this.keyframeAnimation9.apply(this.entity.animationState9, state.ageInTicks, 1f);
			// The base model's own setupAnim runs after all keyframes are applied.
			super.setupAnim(state);
		}
	}
}
