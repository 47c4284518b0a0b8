/*
 * Draws the Bowsette mob with its own animated model, a base texture and three optional outfit
 * overlays. extractRenderState stores the entity being drawn in a field of the renderer and in the
 * nested AnimatedModel. scale, isShaking, every overlay layer and setupAnim then read that stored
 * entity instead of the render state, so each of them needs extractRenderState to have run first.
 * Each frame AnimatedModel resets the pose and applies its baked keyframe animations, two of which
 * are walk cycles gated by condition procedures. Each overlay layer draws the whole model again
 * with its own texture when its outfit procedure returns true.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelbowsette;
import net.mcreator.waifucraft.client.model.animations.big_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.bowsetteAnimation;
import net.mcreator.waifucraft.client.model.animations.fox_waifuAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.BowsetteEntity;
import net.mcreator.waifucraft.procedures.BowsetteDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.BowsetteDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.BowsetteDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationBigDressBowsetteProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationBowsetteProcedure;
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

public class BowsetteRenderer extends MobRenderer<BowsetteEntity, LivingEntityRenderState, Modelbowsette> {
	/**
	 * Holds the entity most recently passed to extractRenderState. It is null until that first
	 * call, and the layers, scale and isShaking all dereference it.
	 */
	private BowsetteEntity entity = null;
	/**
	 * Base texture returned for every render state; the visible outfit textures come from the
	 * layers added in the constructor.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public BowsetteRenderer(EntityRendererProvider.Context context) {
		// The model is the AnimatedModel subclass baked from the Modelbowsette layer; 0.5f is the
		// shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelbowsette.LAYER_LOCATION)), 0.5f);
		// Each of the three layers re-renders the parent model with its own texture when its
		// procedure returns true. Layers run in the order added, so if more than one outfit
		// procedure returned true, later textures would draw over earlier ones.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelbowsette>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/bowsette.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwing, float partialTicks) {
				Level world = BowsetteRenderer.this.entity.level();
				double x = BowsetteRenderer.this.entity.getX();
				double y = BowsetteRenderer.this.entity.getY();
				double z = BowsetteRenderer.this.entity.getZ();
				// Outfit 0 selects the plain bowsette texture; the check reads the renderer's
				// stored entity, not renderState.
				if (BowsetteDisplayOutfit0Procedure.execute(BowsetteRenderer.this.entity)) {
					// entityCutoutNoCull treats transparent texels as holes and draws back faces.
					// Overlay coords with a 0.0F white amount still carry the hurt tint taken from
					// renderState.
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					(this.getParentModel()).renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelbowsette>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/bowsette_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwing, float partialTicks) {
				Level world = BowsetteRenderer.this.entity.level();
				double x = BowsetteRenderer.this.entity.getX();
				double y = BowsetteRenderer.this.entity.getY();
				double z = BowsetteRenderer.this.entity.getZ();
				// Outfit 1 swaps in the bowsette_skin_1 texture under the same render type and
				// overlay as outfit 0.
				if (BowsetteDisplayOutfit1Procedure.execute(BowsetteRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					(this.getParentModel()).renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0.0F));
				}
			}
		});
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelbowsette>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/boosette.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwing, float partialTicks) {
				Level world = BowsetteRenderer.this.entity.level();
				double x = BowsetteRenderer.this.entity.getX();
				double y = BowsetteRenderer.this.entity.getY();
				double z = BowsetteRenderer.this.entity.getZ();
				// Outfit 2 uses the boosette texture and is gated by its own procedure.
				if (BowsetteDisplayOutfit2Procedure.execute(BowsetteRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					(this.getParentModel()).renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0.0F));
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// A plain LivingEntityRenderState carries no Bowsette-specific data, which is why the
		// entity itself is kept on the renderer and on the model.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BowsetteEntity entity, LivingEntityRenderState reusedState, float partialTick) {
		super.extractRenderState(entity, reusedState, partialTick);
		// Stored so that later callbacks, which receive only the render state, can still query the
		// entity.
		this.entity = entity;
		// Hands the same entity to the model, whose setupAnim reads the entity's animation states.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// The procedure returns a double, which is narrowed to float for PoseStack.scale.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(this.entity);
		poseStack.scale(scale, scale, scale);
		// Successive scales multiply: a procedure scale of 1.2 and an age scale of 0.5 give 0.6 on
		// each axis.
		poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState renderState) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// The shiver decision comes from the procedure, using the stored entity and its level
		// rather than anything in renderState.
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	/**
	 * Model subclass that owns the baked animations and poses itself from the stored entity's
	 * animation states.
	 */
	private static final class AnimatedModel extends Modelbowsette {
		private BowsetteEntity entity = null;

		/**
		 * Field initializers run after super(root) returns, so the root set by the superclass
		 * constructor is available to safeBake. Each keyframeAnimationN pairs with the entity's
		 * animationStateN, except slots 3 and 6, which are walk cycles driven by walk position.
		 */
		private final KeyframeAnimation keyframeAnimation0 = this.safeBake(waifuAnimation.attack);

		private final KeyframeAnimation keyframeAnimation1 = this.safeBake(waifuAnimation.headpat_tail);

		private final KeyframeAnimation keyframeAnimation2 = this.safeBake(waifuAnimation.sit);

		private final KeyframeAnimation keyframeAnimation3 = this.safeBake(fox_waifuAnimation.walk);

		private final KeyframeAnimation keyframeAnimation4 = this.safeBake(waifuAnimation.idle_tail);

		private final KeyframeAnimation keyframeAnimation5 = this.safeBake(fox_waifuAnimation.swim);

		private final KeyframeAnimation keyframeAnimation6 = this.safeBake(bowsetteAnimation.walk);

		private final KeyframeAnimation keyframeAnimation7 = this.safeBake(big_dressAnimation.sit);

		private final KeyframeAnimation keyframeAnimation8 = this.safeBake(bowsetteAnimation.dance);

		private final KeyframeAnimation keyframeAnimation9 = this.safeBake(bowsetteAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Binds a definition to this model's parts. If bake throws IllegalArgumentException, it
		 * bakes an empty, zero-length, non-looping definition against the same root instead, so
		 * every field is non-null and the fallback moves no part.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(BowsetteEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// The pose is reset first because keyframe animations offset the current pose; without
			// the reset, each frame's offsets would pile onto the last.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each apply moves parts only while its AnimationState is started. The attack plays at
			// 1.5 times speed, and the other AnimationState-driven animations play at 1.0.
			this.keyframeAnimation0.apply(this.entity.animationState0, renderState.ageInTicks, 1.5F);
			this.keyframeAnimation1.apply(this.entity.animationState1, renderState.ageInTicks, 1.0F);
			this.keyframeAnimation2.apply(this.entity.animationState2, renderState.ageInTicks, 1.0F);
			// The two walk cycles have separate gates, so either one, both or neither may play on
			// a given frame.
			if (ConditionWalkAnimationBowsetteProcedure.execute(this.entity)) {
				// applyWalk is driven by the render state's walk position and speed rather than an
				// AnimationState. 1.5F scales playback time and 2.0F scales speed, so a walk speed
				// of 0.25 becomes 0.5.
				this.keyframeAnimation3.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 1.5F, 2.0F);
			}
			// Later calls act on parts that earlier calls may already have moved, so the order of
			// these calls matters wherever animations share parts.
			this.keyframeAnimation4.apply(this.entity.animationState4, renderState.ageInTicks, 1.0F);
			this.keyframeAnimation5.apply(this.entity.animationState5, renderState.ageInTicks, 1.0F);
			if (ConditionWalkAnimationBigDressBowsetteProcedure.execute(this.entity)) {
				this.keyframeAnimation6.applyWalk(renderState.walkAnimationPos, renderState.walkAnimationSpeed, 1.5F, 2.0F);
			}
			this.keyframeAnimation7.apply(this.entity.animationState7, renderState.ageInTicks, 1.0F);
			this.keyframeAnimation8.apply(this.entity.animationState8, renderState.ageInTicks, 1.0F);
			this.keyframeAnimation9.apply(this.entity.animationState9, renderState.ageInTicks, 1.0F);
			// The parent model's own setupAnim runs after every keyframe, on top of the animated
			// pose.
			super.setupAnim(renderState);
		}
	}
}
