/*
 * Draws the Albedo mob by rendering one animated model several times: a base pass with a fixed
 * texture, then one layer per outfit texture that draws only when its outfit procedure returns
 * true for the entity. extractRenderState stores the entity on both the renderer and the model.
 * The layers, scale, isShaking and setupAnim all read that stored entity, so extraction has to run
 * before any of them in a frame. Each frame the model resets every part, then stacks keyframe
 * animations driven by the entity's animation states, plus walk cycles that only play when their
 * procedures allow them.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelalbedo;
import net.mcreator.waifucraft.client.model.animations.big_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.small_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.AlbedoEntity;
import net.mcreator.waifucraft.procedures.AlbedoDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.AlbedoDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.AlbedoDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationAlbedoProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationSmallDressAlbedoProcedure;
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

/**
 * The declared model type is Modelalbedo, but the constructor passes the AnimatedModel subclass,
 * which is why the instanceof check in extractRenderState matches.
 */
public class AlbedoRenderer extends MobRenderer<AlbedoEntity, LivingEntityRenderState, Modelalbedo> {
	/**
	 * Holds the entity from the latest extractRenderState call. It is null until that first call,
	 * and every render-time method dereferences it without a check.
	 */
	private AlbedoEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public AlbedoRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius given to MobRenderer. The baked Modelalbedo parts are wrapped
		// in AnimatedModel so keyframe animations can run on them.
		super(context, new AnimatedModel(context.bakeLayer(Modelalbedo.LAYER_LOCATION)), 0.5f);
		// Layers run in the order they are added, and each one redraws the whole parent model with
		// its own texture over the base pass.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelalbedo>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/albedo.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();

				// Outfit 0 uses the plain albedo texture. The cutout no-cull render type drops
				// fully transparent pixels and keeps back faces visible.
				if (AlbedoDisplayOutfit0Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// The overlay comes from the render state with a white-overlay amount of 0.
					getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0f));
				}
			}
		});
		// The skin_1 and skin_2 layers repeat this pattern, each gated by its own outfit
		// procedure.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelalbedo>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/albedo_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();

				if (AlbedoDisplayOutfit1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0f));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelalbedo>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/albedo_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();

				if (AlbedoDisplayOutfit2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0f));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(AlbedoEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Saved on the renderer because the layers, scale and isShaking only receive the render
		// state, not the entity.
		this.entity = entity;
		// With the model passed in the constructor this always matches, so setupAnim gets the same
		// entity as the layers.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// The base pass always uses this one texture; the outfit textures come only from the
		// layers.
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();

		// The procedure's scale and the entity's age scale multiply. For example, 1.2 and 0.5 give
		// an overall size of 0.6.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();

		// When the procedure returns true, the base renderer applies its shaking jitter to the
		// model.
		return ConditionShiverProcedure.execute(world, entity);
	}

	private static final class AnimatedModel extends Modelalbedo {
		private AlbedoEntity entity = null;
		/**
		 * Field initializers run after super(root) returns, so safeBake can bake against the
		 * model's parts. Each index matches the entity's animationState field of the same number,
		 * except the two walk animations.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat_wing);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit_wing);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk_wing);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(big_dressAnimation.dance_wing);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle_wing);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim_wing);
		private final KeyframeAnimation keyframeAnimation7 = safeBake(small_dressAnimation.walk_wing);
		private final KeyframeAnimation keyframeAnimation8 = safeBake(small_dressAnimation.swim_wing);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			// Falls back to an empty animation when the definition doesn't fit this model's parts.
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// The empty definition lasts 0 seconds and targets no parts, so applying it
				// changes nothing and the matching slot stays harmless.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(AlbedoEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting every part first stops the previous frame's pose from carrying into this
			// one before the animations are applied again.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The attack plays at 1.5 times normal speed; the other timed animations play at 1.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// Walks use the state's walk position and speed instead of an AnimationState, and only
			// play when the procedure allows. That is why animationState3 and animationState7 are
			// never read here.
			if (ConditionWalkAnimationAlbedoProcedure.execute(entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1f);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1f);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1f);
			if (ConditionWalkAnimationSmallDressAlbedoProcedure.execute(entity))
				this.keyframeAnimation7.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2f);
			this.keyframeAnimation8.apply(this.entity.animationState8, state.ageInTicks, 1f);
			// Called last, so the base model's own setup runs on top of the keyframe pose.
			super.setupAnim(state);
		}
	}
}
