/*
 * Draws the Ben Drowned mob with a plain model and one texture at a fixed 95 percent size.
 * extractRenderState stores the entity so that isShaking, which receives only the render state,
 * can ask whether it is active. The model shakes while that check passes.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.waifucraft.client.model.Modelben_drowned;
import net.mcreator.waifucraft.entity.BenDrownedEntity;
import net.mcreator.waifucraft.procedures.ConditionBenDrownedActiveProcedure;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class BenDrownedRenderer extends MobRenderer<BenDrownedEntity, LivingEntityRenderState, Modelben_drowned> {
	/**
	 * Set by extractRenderState and read by isShaking, so extraction must happen before the shake
	 * check runs.
	 */
	private BenDrownedEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/ben_drowned.png");

	public BenDrownedRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelben_drowned(context.bakeLayer(Modelben_drowned.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BenDrownedEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState livingEntityRenderState, PoseStack poseStack) {
		// A fixed factor with no age or per-entity scaling, so a model two blocks tall renders 1.9
		// blocks tall.
		float modelScale = 0.95F;
		poseStack.scale(modelScale, modelScale, modelScale);
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		boolean shiver = false;
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// Shaking follows the active check rather than the shiver condition the waifu renderers
		// use.
		shiver = ConditionBenDrownedActiveProcedure.execute(entity);
		return shiver;
	}
}
