/*
 * Draws the ocelot waifu mob with a single fixed texture and no extra layers. Scale, shake state
 * and animation states come from the entity captured during render-state extraction. AnimatedModel
 * bakes seven waifu animations, mostly tail variants, then clears the pose and applies them in a
 * fixed order before the model's own setupAnim.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.waifucraft.client.model.Modelocelot_waifu;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.OcelotWaifuEntity;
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

public class OcelotWaifuRenderer extends MobRenderer<OcelotWaifuEntity, LivingEntityRenderState, Modelocelot_waifu> {
	/**
	 * Holds the entity from the latest extractRenderState call. scale, isShaking and the model's
	 * setupAnim all depend on that call having run for the entity being drawn.
	 */
	private OcelotWaifuEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/ocelot_waifu.png");

	public OcelotWaifuRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelocelot_waifu.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(OcelotWaifuEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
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
		// Visual scale and age scale are applied as two multiplications. A visual scale of 2.0
		// with an age scale of 0.5 leaves the model at its normal size.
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
		// The world and entity are handed to the shiver procedure. A true result makes the
		// renderer shake the model.
		return ConditionShiverProcedure.execute(world, this.entity);
	}

	private static final class AnimatedModel extends Modelocelot_waifu {
		private OcelotWaifuEntity entity = null;
		/**
		 * Each animation is baked once per model instance. A definition that fails to bake becomes
		 * an empty animation, so the model still loads.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(waifuAnimation.attack);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(waifuAnimation.headpat_tail);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(waifuAnimation.sit);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(waifuAnimation.walk_tail);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(waifuAnimation.dance_tail);
		private final KeyframeAnimation keyframeAnimation5 = safeBake(waifuAnimation.idle_tail);
		private final KeyframeAnimation keyframeAnimation6 = safeBake(waifuAnimation.swim_tail);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(OcelotWaifuEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting first means each frame's pose comes only from this frame's animations, not
			// from leftovers of the last one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Attack is applied at 1.5 times speed and the rest at normal speed. Each one affects
			// the pose only while its AnimationState is running.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.5f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
			// Walking is driven by the limb-swing position and speed instead of an AnimationState.
			// It is skipped whenever the procedure returns false.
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
