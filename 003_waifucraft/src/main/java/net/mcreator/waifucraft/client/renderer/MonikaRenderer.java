/*
 * Draws the Monika mob with a keyframe-animated model and up to five outfit layers, each with its
 * own texture. The layers draw only when their outfit procedure returns true for the entity. Each
 * frame, extractRenderState must run first: it stores the entity in this renderer and passes it to
 * the model. The outfit layers, isShaking, scale and the model's setupAnim all read the entity
 * from there. setupAnim clears every part's pose, replays the entity's animation states and walk
 * cycles, then hands over to the base model.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelmonika;
import net.mcreator.waifucraft.client.model.animations.monikaAnimation;
import net.mcreator.waifucraft.client.model.animations.small_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.MonikaEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationMonikaProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationSmallDressMonikaProcedure;
import net.mcreator.waifucraft.procedures.MonikaDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.MonikaDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.MonikaDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.MonikaDisplayOutfit3Procedure;
import net.mcreator.waifucraft.procedures.MonikaDisplayOutfitCorruptProcedure;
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

public class MonikaRenderer extends MobRenderer<MonikaEntity, LivingEntityRenderState, Modelmonika> {
	/**
	 * Holds the entity from the most recent extractRenderState call, so it stays null until then.
	 * The outfit layers, isShaking and scale all dereference it, so they depend on extraction
	 * having run first for the frame.
	 */
	private MonikaEntity entity = null;
	/**
	 * The base model pass returns this one fixed texture whatever the state; the outfit looks come
	 * from the layers added in the constructor.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public MonikaRenderer(EntityRendererProvider.Context context) {
		// The baked model layer is wrapped in AnimatedModel so that setupAnim can play the
		// entity's animation states; 0.5f is the shadow radius passed to MobRenderer.
		super(context, new MonikaRenderer.AnimatedModel(context.bakeLayer(Modelmonika.LAYER_LOCATION)), 0.5f);
		// Each outfit layer draws the whole parent model again with its own texture. Layers run in
		// the order they are added, so if several procedures return true at once, later ones draw
		// over earlier ones.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmonika>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/monika.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				// The procedure decides per entity whether this outfit shows; on false nothing is
				// added to any buffer for this layer.
				if (!MonikaDisplayOutfit0Procedure.execute(entity))
					return;
				// Cutout with no back-face culling is used for every outfit texture here, so
				// transparent texels are discarded and both sides of faces are drawn.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				// The overlay packs the hurt tint from the render state with a white-overlay
				// amount of 0, so outfits tint red on damage like the base model.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmonika>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/monika_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (!MonikaDisplayOutfit1Procedure.execute(entity))
					return;
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmonika>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/monika_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (!MonikaDisplayOutfit2Procedure.execute(entity))
					return;
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmonika>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/monika_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (!MonikaDisplayOutfit3Procedure.execute(entity))
					return;
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
			}
		});
		// Added last, so when its procedure is true this texture is drawn after all four numbered
		// outfits.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelmonika>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/monika_corrupt.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				Level world = entity.level();
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				if (!MonikaDisplayOutfitCorruptProcedure.execute(entity))
					return;
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
			}
		});
	}

	/**
	 * A plain LivingEntityRenderState is enough because the extra data the model needs is reached
	 * through the stored entity rather than copied into the state.
	 */
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * The superclass fills the standard state first; then the entity is kept for this renderer's
	 * later hooks and handed to the animated model, whose setupAnim reads its animation states.
	 */
	@Override
	public void extractRenderState(MonikaEntity entity, LivingEntityRenderState state, float tickDelta) {
		super.extractRenderState(entity, state, tickDelta);
		this.entity = entity;
		// The check matches the AnimatedModel built in the constructor; for any other model type
		// the entity simply is not passed on.
		if (this.model instanceof MonikaRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	/**
	 * Shaking is decided by ConditionShiverProcedure from the stored entity and its level, not
	 * from the passed state, so it relies on extractRenderState having stored that entity.
	 */
	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		return ConditionShiverProcedure.execute(world, entity);
	}

	/**
	 * Two scales are multiplied onto the pose stack one after the other, so they compound; for
	 * example a visual scale of 1.2 and an age scale of 0.5 give 0.6 overall.
	 */
	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		poseStack.scale(scale, scale, scale);
		scale = entity.getAgeScale();
		poseStack.scale(scale, scale, scale);
	}

	/**
	 * Model subclass that owns the baked keyframe animations and the entity whose animation states
	 * drive them; it must receive an entity through setEntity before setupAnim runs.
	 */
	private static final class AnimatedModel extends Modelmonika {
		private MonikaEntity entity = null;
		/**
		 * Field initializers run after super(root) returns, so this.root is already set when
		 * safeBake bakes each animation against it.
		 */
		private final KeyframeAnimation keyframeAnimation0 = this.safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = this.safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation keyframeAnimation2 = this.safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = this.safeBake(monikaAnimation.walk);
		private final KeyframeAnimation keyframeAnimation4 = this.safeBake(monikaAnimation.dance);
		private final KeyframeAnimation keyframeAnimation5 = this.safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = this.safeBake(monikaAnimation.swim);
		private final KeyframeAnimation keyframeAnimation7 = this.safeBake(small_dressAnimation.walk_wing);
		private final KeyframeAnimation keyframeAnimation8 = this.safeBake(small_dressAnimation.swim_wing);
		private final KeyframeAnimation keyframeAnimation9 = this.safeBake(monikaAnimation.idle);
		private final KeyframeAnimation keyframeAnimation10 = this.safeBake(monikaAnimation.lean);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If baking against this model's parts throws IllegalArgumentException, a zero-length,
		 * non-looping definition with no channels is baked instead. The field is therefore never
		 * left unset and the model still constructs, but that animation does nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition definition) {
			try {
				return definition.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(MonikaEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part returns to its default pose before animations are applied, so offsets
			// from the previous frame do not add up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Attack plays at 1.5 times speed; the other state-driven animations use speed 1.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1);
			// The walk cycle is not driven by an entity AnimationState. It is driven by the walk
			// position and speed in the render state, with factors 1.5f and 2, and only while this
			// procedure returns true.
			if (ConditionWalkAnimationMonikaProcedure.execute(this.entity))
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2);
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1);
			// A second walk cycle has its own gate. If both procedures return true in the same
			// frame, both cycles are applied to the parts in this order.
			if (ConditionWalkAnimationSmallDressMonikaProcedure.execute(this.entity))
				this.keyframeAnimation7.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2);
			this.keyframeAnimation8.apply(this.entity.animationState8, state.ageInTicks, 1);
			this.keyframeAnimation9.apply(this.entity.animationState9, state.ageInTicks, 1);
			this.keyframeAnimation10.apply(this.entity.animationState10, state.ageInTicks, 1);
			// The base model's own setup runs after all keyframe passes, so anything it sets is
			// applied on top of them.
			super.setupAnim(state);
		}
	}
}
