/*
 * Renders the parrot waifu mob. The procedure-provided visual scale and the entity's age scale
 * multiply together to set its size. extractRenderState saves the entity being drawn in the
 * renderer and in its animated model. Scaling, shivering and animation setup then read that saved
 * entity instead of the render state, so extraction for the same entity must come first. Each
 * frame the model pose is reset, then the tail variants of the headpat, walk, dance, idle and swim
 * animations are layered on, along with the shared attack and the no-dress sit.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelparrot_waifu;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.ParrotWaifuEntity;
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

public class ParrotWaifuRenderer extends MobRenderer<ParrotWaifuEntity, LivingEntityRenderState, Modelparrot_waifu> {
	/**
	 * There is a single slot for all parrot waifus drawn by this renderer. It is null until
	 * extractRenderState first fills it.
	 */
	private ParrotWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/parrot_waifu.png");
	public ParrotWaifuRenderer(EntityRendererProvider.Context context) {
		// The model is wrapped so it can receive the entity and apply animations; 0.5f is the
		// shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelparrot_waifu.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * A plain LivingEntityRenderState is used because animation and scale data come from the saved
	 * entity, not from state fields.
	 */
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ParrotWaifuEntity entity, LivingEntityRenderState state, float partialTicks) {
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
	 * The visual scale is applied first, then the age scale. For example, 0.9 followed by 1.0
	 * leaves the model at 0.9.
	 */
	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		float scale = (float) WaifuModelVisualScaleProcedure.execute(this.entity);
		poseStack.scale(scale, scale, scale);
		poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	/**
	 * The shiver test is evaluated from the saved entity's level and the entity itself, not from
	 * the render state.
	 */
	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return ConditionShiverProcedure.execute(this.entity.level(), this.entity);
	}

	private static final class AnimatedModel extends Modelparrot_waifu {
		private ParrotWaifuEntity entity = null;
		/**
		 * The bakes happen in field initializers after super(root) has set this.root. If an
		 * animation names parts this model lacks, it becomes an empty one.
		 */
		private final KeyframeAnimation attackAnimation = this.safeBake(waifuAnimation.attack);
		private final KeyframeAnimation headpatTailAnimation = this.safeBake(waifuAnimation.headpat_tail);
		private final KeyframeAnimation sitAnimation = this.safeBake(no_dressAnimation.sit);
		private final KeyframeAnimation walkTailAnimation = this.safeBake(no_dressAnimation.walk_tail);
		private final KeyframeAnimation danceTailAnimation = this.safeBake(no_dressAnimation.dance_tail);
		private final KeyframeAnimation idleTailAnimation = this.safeBake(waifuAnimation.idle_tail);
		private final KeyframeAnimation swimTailAnimation = this.safeBake(no_dressAnimation.swim_tail);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation if the definition does not fit the model's parts
		private KeyframeAnimation safeBake(AnimationDefinition definition) {
			try {
				return definition.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// The empty definition has zero length and no channels, so baking it cannot hit a
				// missing part and applying it changes nothing.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(ParrotWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Without this reset, offsets applied in earlier frames would accumulate, because
			// apply adds to the existing pose rather than replacing it.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The attack contributes only while animationState0 is started and runs at 1.5 times
			// speed: 40 ticks after the start it is 60 ticks, or 3 s, into its keyframes.
			this.attackAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.headpatTailAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			this.sitAnimation.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
			// The tail walk is gated by a procedure and driven by limb-swing position and speed,
			// so a standing mob adds little or no walk motion.
			if (ConditionWalkAnimationProcedure.execute(this.entity)) {
				this.walkTailAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2.0f);
			}
			// The dance, idle and swim tail animations read animationState4 to 6, and their
			// offsets add to the earlier ones if they overlap.
			this.danceTailAnimation.apply(this.entity.animationState4, state.ageInTicks, 1.0f);
			this.idleTailAnimation.apply(this.entity.animationState5, state.ageInTicks, 1.0f);
			this.swimTailAnimation.apply(this.entity.animationState6, state.ageInTicks, 1.0f);
			// The parent setup runs only after all keyframes have been applied.
			super.setupAnim(state);
		}
	}
}
