/*
 * Draws the Natsuki mob by putting five outfit layers over a model that replays keyframe
 * animations taken from three animation sets. getTextureLocation always returns one fixed path, so
 * what appears comes from the layers. Each layer checks its own outfit procedure against the
 * entity and, when it passes, redraws the whole model with its texture. extractRenderState stores
 * the entity on the renderer and on the animated model. The layers, scale, isShaking and setupAnim
 * all use that stored entity instead of the render state, so extraction has to happen first for
 * the same entity each frame.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelnatsuki;
import net.mcreator.waifucraft.client.model.animations.medium_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.natsukiAnimation;
import net.mcreator.waifucraft.client.model.animations.small_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.NatsukiEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationMediumDressNatsukiProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationNatsukiProcedure;
import net.mcreator.waifucraft.procedures.NatsukiDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.NatsukiDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.NatsukiDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.NatsukiDisplayOutfit3Procedure;
import net.mcreator.waifucraft.procedures.NatsukiDisplayOutfitCorruptProcedure;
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

public class NatsukiRenderer extends MobRenderer<NatsukiEntity, LivingEntityRenderState, Modelnatsuki> {
	/**
	 * Set only by extractRenderState. It is null before the first extraction, and the layers,
	 * scale and isShaking all dereference it.
	 */
	private NatsukiEntity entity = null;
	/**
	 * A fixed path returned for every state; it does not change with the outfit.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

	public NatsukiRenderer(EntityRendererProvider.Context context) {
		// The baked Modelnatsuki layer is wrapped in AnimatedModel so setupAnim can drive
		// keyframes. The 0.5f is MobRenderer's shadow radius.
		super(context, new NatsukiRenderer.AnimatedModel(context.bakeLayer(Modelnatsuki.LAYER_LOCATION)), 0.5f);

		// The five layers run in the order they are added: base skin, skins 1 to 3, then corrupt.
		// Their procedures are checked independently, so several can draw in one frame.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelnatsuki>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/natsuki.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float ageInTicks, float netHeadYaw) {
				Level world = NatsukiRenderer.this.entity.level();
				double x = NatsukiRenderer.this.entity.getX();
				double y = NatsukiRenderer.this.entity.getY();
				double z = NatsukiRenderer.this.entity.getZ();
				// A false result from the outfit 0 procedure skips this layer entirely.
				if (NatsukiDisplayOutfit0Procedure.execute(NatsukiRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					// The layer redraws the parent model, so it follows this frame's animated
					// pose. Passing 0.0F as the white-overlay amount keeps only the state's hurt
					// tint.
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});

		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelnatsuki>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/natsuki_skin_1.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float ageInTicks, float netHeadYaw) {
				Level world = NatsukiRenderer.this.entity.level();
				double x = NatsukiRenderer.this.entity.getX();
				double y = NatsukiRenderer.this.entity.getY();
				double z = NatsukiRenderer.this.entity.getZ();
				// The same draw as the base layer, gated by the outfit 1 procedure.
				if (NatsukiDisplayOutfit1Procedure.execute(NatsukiRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});

		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelnatsuki>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/natsuki_skin_2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float ageInTicks, float netHeadYaw) {
				Level world = NatsukiRenderer.this.entity.level();
				double x = NatsukiRenderer.this.entity.getX();
				double y = NatsukiRenderer.this.entity.getY();
				double z = NatsukiRenderer.this.entity.getZ();
				// Uses natsuki_skin_2.png when the outfit 2 procedure accepts the entity.
				if (NatsukiDisplayOutfit2Procedure.execute(NatsukiRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});

		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelnatsuki>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/natsuki_skin_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float ageInTicks, float netHeadYaw) {
				Level world = NatsukiRenderer.this.entity.level();
				double x = NatsukiRenderer.this.entity.getX();
				double y = NatsukiRenderer.this.entity.getY();
				double z = NatsukiRenderer.this.entity.getZ();
				// Uses natsuki_skin_3.png when the outfit 3 procedure accepts the entity.
				if (NatsukiDisplayOutfit3Procedure.execute(NatsukiRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});

		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelnatsuki>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/natsuki_corrupt.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float ageInTicks, float netHeadYaw) {
				Level world = NatsukiRenderer.this.entity.level();
				double x = NatsukiRenderer.this.entity.getX();
				double y = NatsukiRenderer.this.entity.getY();
				double z = NatsukiRenderer.this.entity.getZ();
				// The corrupt skin has its own procedure, independent of the numbered outfits. It
				// is added last, so when it passes it draws after any matching numbered skin.
				if (NatsukiDisplayOutfitCorruptProcedure.execute(NatsukiRenderer.this.entity)) {
					VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
				}
			}
		});

	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// Nothing entity-specific is copied into the state, because every later check reads the
		// stored entity.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(NatsukiEntity entity, LivingEntityRenderState state, float tickDelta) {
		// The base call fills ageInTicks and the walk position and speed in the state, which
		// setupAnim reads later.
		super.extractRenderState(entity, state, tickDelta);
		this.entity = entity;
		// This passes only when the model is the AnimatedModel built in the constructor. The model
		// is then given the same entity as the layers, so its animation states and the outfit
		// checks match.
		if (this.model instanceof NatsukiRenderer.AnimatedModel animated) {
			animated.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// The procedure's scale, cast from double to float, is applied first. The age scale then
		// multiplies it, so 1.2 and 0.5 give a uniform 0.6.
		float scale = (float) WaifuModelVisualScaleProcedure.execute(this.entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = this.entity.level();
		double x = this.entity.getX();
		double y = this.entity.getY();
		double z = this.entity.getZ();
		// The procedure decides shaking from the world and the stored entity, not from the state.
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	/**
	 * A Modelnatsuki that bakes ten clips once against its own root. They come from the shared
	 * waifu set, the medium- and small-dress sets and a Natsuki-specific set, and are replayed
	 * each frame from the entity's animation states.
	 */
	private static final class AnimatedModel extends Modelnatsuki {
		private NatsukiEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		private final KeyframeAnimation keyframeAnimation3;
		private final KeyframeAnimation keyframeAnimation4;
		private final KeyframeAnimation keyframeAnimation5;
		private final KeyframeAnimation keyframeAnimation6;
		private final KeyframeAnimation keyframeAnimation7;
		private final KeyframeAnimation keyframeAnimation8;
		private final KeyframeAnimation keyframeAnimation9;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = this.safeBake(waifuAnimation.attack);
			this.keyframeAnimation1 = this.safeBake(waifuAnimation.headpat_pigtail);
			this.keyframeAnimation2 = this.safeBake(waifuAnimation.shortsit);
			this.keyframeAnimation3 = this.safeBake(waifuAnimation.walk_pigtail);
			this.keyframeAnimation4 = this.safeBake(waifuAnimation.dance_pigtail);
			this.keyframeAnimation5 = this.safeBake(waifuAnimation.idle);
			this.keyframeAnimation6 = this.safeBake(waifuAnimation.swim_pigtail);
			// Slots 7 and 8 take pigtail variants from the dress-specific sets instead of the
			// shared one.
			this.keyframeAnimation7 = this.safeBake(medium_dressAnimation.walk_pigtail);
			this.keyframeAnimation8 = this.safeBake(small_dressAnimation.swim_pigtail);
			// Slot 9 holds a second idle clip from the Natsuki set, separate from the shared idle
			// in slot 5.
			this.keyframeAnimation9 = this.safeBake(natsukiAnimation.idle);
		}

		/**
		 * A definition that throws IllegalArgumentException when baked against this root is
		 * replaced by a zero-length, non-looping one with no channels. That slot then poses
		 * nothing, and construction still succeeds.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		/**
		 * Must be called before setupAnim each frame; extractRenderState does this.
		 */
		public void setEntity(NatsukiEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is reset first, so poses from the previous frame do not carry over into
			// this one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each state-driven clip plays only while its AnimationState is started; attack runs
			// at 1.5 times speed and the rest at normal speed.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5F);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.0F);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1.0F);
			// The default pigtail walk runs from the state's limb-swing position and speed, gated
			// by its own procedure; animationState3 is not read.
			if (ConditionWalkAnimationNatsukiProcedure.execute(this.entity)) {
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5F, 2f);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1.0F);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1.0F);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1.0F);
			// The medium-dress walk is gated by a separate procedure and can run in the same frame
			// as the default walk if both procedures return true; animationState7 is not read.
			if (ConditionWalkAnimationMediumDressNatsukiProcedure.execute(this.entity)) {
				this.keyframeAnimation7.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5F, 2f);
			}
			// The small-dress swim and the Natsuki idle follow the same started-state rule, using
			// states 8 and 9.
			this.keyframeAnimation8.apply(this.entity.animationState8, state.ageInTicks, 1.0F);
			this.keyframeAnimation9.apply(this.entity.animationState9, state.ageInTicks, 1.0F);
			// The base model's setup runs after every keyframe clip has been applied.
			super.setupAnim(state);
		}
	}
}
