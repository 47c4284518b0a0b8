/*
 * Draws the weebager waifu through an animated model whose size, shaking and walk cycle are
 * decided each frame by procedures that read the entity. extractRenderState stores the entity in
 * the renderer and the model. isShaking, scale and setupAnim all read those stored references, so
 * extraction for an entity must come before it is drawn. The model bakes seven clips once. Each
 * frame it resets its pose, applies the clips driven by the entity's animation states and, when
 * the procedure allows it, the walk cycle, and then defers to the base model.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelweebager_waifu;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.WeebagerWaifuEntity;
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

public class WeebagerWaifuRenderer extends MobRenderer<WeebagerWaifuEntity, LivingEntityRenderState, Modelweebager_waifu> {
	/**
	 * Set by extractRenderState and null before the first call. isShaking, scale and the model's
	 * setupAnim all dereference it.
	 */
	private WeebagerWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/weebager_waifu.png");

	public WeebagerWaifuRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelweebager_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(WeebagerWaifuEntity entityIn, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entityIn, state, partialTicks);
		this.entity = entityIn;
		// The constructor always installs an AnimatedModel, so the model receives the same entity
		// as the renderer.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entityIn);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		Level levelRenderState = this.entity.level();
		double xRenderState = this.entity.getX();
		double yRenderState = this.entity.getY();
		double zRenderState = this.entity.getZ();
		// Whatever ConditionShiverProcedure returns for the level and entity becomes the shaking
		// flag; when it is true, the base renderer applies its shaking effect to the model.
		return ConditionShiverProcedure.execute(levelRenderState, this.entity);
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack stack) {
		Level levelRenderState = this.entity.level();
		double xRenderState = this.entity.getX();
		double yRenderState = this.entity.getY();
		double zRenderState = this.entity.getZ();
		// The procedure's double result is cast to float for PoseStack.scale.
		float scale = (float) (WaifuModelVisualScaleProcedure.execute(this.entity));
		stack.scale(scale, scale, scale);
		// The second scale multiplies the first; for example, a procedure value of 1.2 and an age
		// scale of 0.5 give an overall size of 0.6.
		stack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
	}

	/**
	 * The clip fields are built after super(root), so safeBake bakes against the model's root
	 * part. Setup reads animationState0 to 6 except 3, whose clip is the walk cycle.
	 */
	private static final class AnimatedModel extends Modelweebager_waifu {
		private WeebagerWaifuEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat_pigtail);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.shortsit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk_pigtail);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance_pigtail);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim_pigtail);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Substitutes an empty, non-looping clip when baking throws IllegalArgumentException, so a
		 * clip that cannot bind to this model becomes a no-op instead of failing construction.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(WeebagerWaifuEntity entityIn) {
			this.entity = entityIn;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting every part first means each frame's clips start from the rest pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The 1.5f speed plays the attack clip at one and a half times its authored rate
			// against ageInTicks.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1);
			// The walk cycle is applied only when this procedure accepts the entity; otherwise the
			// legs keep whatever the other clips set.
			if (ConditionWalkAnimationProcedure.execute(this.entity)) {
				// The time multiplier is 1.5f and the speed multiplier is 2, both applied to the
				// limb-swing values from the state.
				this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2);
			}
			this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1);
			this.keyframeAnimation5.apply(this.entity.animationState5, state.ageInTicks, 1);
			this.keyframeAnimation6.apply(this.entity.animationState6, state.ageInTicks, 1);
			// Runs after all keyframes, so the base model's own setup acts on the animated pose.
			super.setupAnim(state);
		}
	}
}
