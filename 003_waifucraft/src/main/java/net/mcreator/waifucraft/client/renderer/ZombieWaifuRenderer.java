/*
 * Draws the zombie waifu mob on the client. extractRenderState records the entity being drawn in
 * both the renderer and its AnimatedModel. The later scale, isShaking and setupAnim calls then
 * read that stored entity rather than the render state. So for each entity, extractRenderState
 * must run before those hooks, and each new extraction overwrites the stored reference.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelzombie_waifu;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.ZombieWaifuEntity;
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
import net.minecraft.world.level.Level;

public class ZombieWaifuRenderer extends MobRenderer<ZombieWaifuEntity, LivingEntityRenderState, Modelzombie_waifu> {
	/**
	 * Holds the last entity passed to extractRenderState. It stays null until the first
	 * extraction, so scale and isShaking only work after that call.
	 */
	private ZombieWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/zombie_waifu.png");

	public ZombieWaifuRenderer(EntityRendererProvider.Context manager) {
		// The 0.5f is MobRenderer's shadow radius. The baked layer is wrapped in AnimatedModel so
		// the model can later be handed the entity for its animations.
		super(manager, new AnimatedModel(manager.bakeLayer(Modelzombie_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ZombieWaifuEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// Hands the same entity to the model so setupAnim can read the entity's animation states
		// and walk condition.
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState livingentity, PoseStack poseStack) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		float scale = (float) WaifuModelVisualScaleProcedure.execute(entity);
		// The two scale calls compound: a procedure value of 1.2 and an age scale of 0.5 give a
		// net factor of 0.6 on every axis.
		poseStack.scale(scale, scale, scale);
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Shivering is decided by the procedure from the world and the stored entity; the render
		// state passed in is not consulted.
		return ConditionShiverProcedure.execute(world, entity);
	}

	private static final class AnimatedModel extends Modelzombie_waifu {
		private ZombieWaifuEntity entity = null;
		/**
		 * Each animation is baked once per model instance against this model's root. A definition
		 * that names parts the model lacks becomes an empty animation instead of failing
		 * construction.
		 */
		private final KeyframeAnimation attackAnimation = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation headpatPigtailAnimation = safeBake(waifuAnimation.headpat_pigtail);
		private final KeyframeAnimation sitAnimation = safeBake(no_dressAnimation.sit);
		private final KeyframeAnimation walkPigtailAnimation = safeBake(no_dressAnimation.walk_pigtail);
		private final KeyframeAnimation dancePigtailAnimation = safeBake(no_dressAnimation.dance_pigtail);
		private final KeyframeAnimation idleAnimation = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation swimPigtailAnimation = safeBake(no_dressAnimation.swim_pigtail);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation when the definition references parts this model lacks
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException _ex) {
				// A zero-length, non-looping definition with no channels bakes without error, so
				// applying it moves no parts.
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(ZombieWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Poses are reset first because the apply calls build on the parts' current
			// transforms. Without the reset, offsets from the previous frame would pile up.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Attack plays at 1.5 times speed and the others at normal speed. Each follows its own
			// AnimationState on the entity, so several can be active in one frame, with later
			// calls layering on earlier ones.
			this.attackAnimation.apply(entity.animationState0, state.ageInTicks, 1.5F);
			this.headpatPigtailAnimation.apply(entity.animationState1, state.ageInTicks, 1.0F);
			this.sitAnimation.apply(entity.animationState2, state.ageInTicks, 1.0F);
			// Walk follows limb-swing position and speed instead of an AnimationState, and is
			// applied only when the procedure returns true.
			if (ConditionWalkAnimationProcedure.execute(entity))
				this.walkPigtailAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5F, 2.0F);
			this.dancePigtailAnimation.apply(entity.animationState4, state.ageInTicks, 1.0F);
			this.idleAnimation.apply(entity.animationState5, state.ageInTicks, 1.0F);
			this.swimPigtailAnimation.apply(entity.animationState6, state.ageInTicks, 1.0F);
			// Called after every animation has been applied, so whatever the base model sets lands
			// on top of the animated pose.
			super.setupAnim(state);
		}
	}
}
