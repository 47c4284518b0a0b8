/*
 * Renders the panda waifu mob. The procedure-driven visual scale, combined with the entity's age
 * scale, sets its size. extractRenderState stores the current entity in the renderer and in its
 * animated model wrapper. scale, isShaking and setupAnim then read that stored entity, so
 * extraction for the same entity must come first. Seven baked keyframe animations are layered over
 * a freshly reset pose each frame. The walk and swim animations come from the small-dress set, and
 * the rest come from the shared waifu set.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelpanda_waifu;
import net.mcreator.waifucraft.client.model.animations.small_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.PandaWaifuEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class PandaWaifuRenderer extends MobRenderer<PandaWaifuEntity, LivingEntityRenderState, Modelpanda_waifu> {
	/**
	 * Overwritten on every extraction and null before the first, so it always refers to the most
	 * recently extracted panda waifu.
	 */
	private PandaWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/panda_waifu.png");
	public PandaWaifuRenderer(EntityRendererProvider.Context context) {
		// The animated wrapper bakes its animations against the baked layer's root; 0.5f is the
		// shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelpanda_waifu.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * No extra fields are needed here because the renderer and model keep the live entity.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(PandaWaifuEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel model) {
			model.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	/**
	 * The procedure returns a double that is narrowed to float. The age scale multiplies it, so a
	 * visual scale of 1.2 with an age scale of 0.5 draws at 0.6.
	 */
	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		float scale = (float) WaifuModelVisualScaleProcedure.execute(this.entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	/**
	 * The shiver check needs the level as well as the entity, and both come from the stored
	 * entity.
	 */
	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return ConditionShiverProcedure.execute(this.entity.level(), this.entity);
	}

	private static final class AnimatedModel extends Modelpanda_waifu {
		private PandaWaifuEntity entity = null;
		/**
		 * Initializers run after super(root), so this.root is available to safeBake here.
		 */
		private final KeyframeAnimation attackAnimation = this.safeBake(waifuAnimation.attack);
		private final KeyframeAnimation headpatAnimation = this.safeBake(waifuAnimation.headpat);
		private final KeyframeAnimation shortsitAnimation = this.safeBake(waifuAnimation.shortsit);
		private final KeyframeAnimation walkAnimation = this.safeBake(small_dressAnimation.walk);
		private final KeyframeAnimation danceAnimation = this.safeBake(waifuAnimation.dance);
		private final KeyframeAnimation idleAnimation = this.safeBake(waifuAnimation.idle);
		private final KeyframeAnimation swimAnimation = this.safeBake(small_dressAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation if the definition does not fit the model's parts
		private KeyframeAnimation safeBake(AnimationDefinition definition) {
			try {
				return definition.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// The fallback has no duration, no looping and no part channels, so an animation
				// that does not fit becomes a no-op instead of failing construction.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(PandaWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part returns to its default pose first, because each apply below adds offsets
			// on top of whatever pose is present.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack plays only while animationState0 runs, at 1.5 times normal speed, so
			// after 10 ticks it has advanced 15 ticks of keyframe time.
			this.attackAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.headpatAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			this.shortsitAnimation.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
			// The walk is gated by a procedure instead of an AnimationState, and its progress
			// comes from limb-swing position and speed, so it plays faster as the mob moves
			// faster.
			if (ConditionWalkAnimationProcedure.execute(this.entity)) {
				this.walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2.0f);
			}
			// The dance, idle and swim animations use animationState4 through 6, and each adds its
			// offsets after those applied above.
			this.danceAnimation.apply(this.entity.animationState4, state.ageInTicks, 1.0f);
			this.idleAnimation.apply(this.entity.animationState5, state.ageInTicks, 1.0f);
			this.swimAnimation.apply(this.entity.animationState6, state.ageInTicks, 1.0f);
			// The base model's own setup runs after all keyframes have been applied.
			super.setupAnim(state);
		}
	}
}
