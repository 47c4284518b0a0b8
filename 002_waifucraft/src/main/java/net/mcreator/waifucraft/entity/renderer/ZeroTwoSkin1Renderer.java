/*
 * Registers a client-only mob renderer for ZeroTwoSkin1Entity, and defines its model as a variant
 * of the base ZeroTwo body on a larger texture with an extra part group. On ModelRegistryEvent the
 * handler maps the entity type to a factory making a MobRenderer with a new Modelzerotwo_skin_1
 * and the zerotwo_skin_1 texture. func_225597_a_ stores head and limb angles in the parts and
 * func_225598_a_ draws the six top-level parts. chest and thingy are attached to torso, so they
 * move and draw with it.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.ZeroTwoSkin1Entity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ZeroTwoSkin1Renderer {
	/**
	 * The annotated method is non-static, so this runs only when a handler instance is on the
	 * event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call gives a new renderer and model; the shadow size is 0.5f, as in the
			// base renderer.
			RenderingRegistry.registerEntityRenderingHandler(ZeroTwoSkin1Entity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelzerotwo_skin_1(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Returns the one skin texture for every entity, building a new
							// ResourceLocation on each call.
							return new ResourceLocation("waifucraft:textures/zerotwo_skin_1.png");
						}
					});
		}
	}
	public static class Modelzerotwo_skin_1 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer thingy;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
		public Modelzerotwo_skin_1() {
			// Both values are 128, twice the base model's 64, and the part offsets below sit in
			// the matching larger range, e.g. (46, 113) for larm.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// This box is 13 tall from -8.5, reaching 4.5 below the head pivot, against 18 in the
			// base model.
			head.func_78784_a(60, 106).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 13.0F, 9.0F, 0.0F, false);
			head.func_78784_a(48, 93).func_228303_a_(-4.0F, -8.0F, -4.75F, 8.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(48, 97).func_228303_a_(-3.5F, -10.5F, -5.5F, 0.0F, 3.0F, 2.0F, 0.0F, false);
			head.func_78784_a(48, 100).func_228303_a_(3.5F, -10.5F, -5.5F, 0.0F, 3.0F, 2.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			torso.func_78784_a(0, 98).func_228303_a_(-4.0F, -5.5F, -2.0F, 8.0F, 11.0F, 4.0F, 0.0F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -2.0F, -2.0F);
			// chest is added to torso, so func_225598_a_ draws it only through torso, with torso's
			// pivot and angles applied first.
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 91).func_228303_a_(-4.5F, -2.0F, -1.5F, 9.0F, 4.0F, 3.0F, 0.0F, false);
			// thingy is pivoted 4 back and 4 up from the torso pivot and, like chest, is attached
			// to torso rather than drawn on its own.
			thingy = new ModelRenderer(this);
			thingy.func_78793_a(0.0F, -4.0F, 4.0F);
			torso.func_78792_a(thingy);
			// 0.3054 rad is about 17.5 degrees, a little more tilt than chest's 0.2618, about 15.
			setRotationAngle(thingy, 0.3054F, 0.0F, 0.0F);
			thingy.func_78784_a(0, 78).func_228303_a_(-5.5F, -3.5F, -5.75F, 11.0F, 5.0F, 8.0F, 0.0F, false);
			// These two 5x10x5 boxes mirror each other across x 0: one spans 0.75 to 5.75 and the
			// other -5.75 to -0.75.
			thingy.func_78784_a(0, 63).func_228303_a_(0.75F, -4.5F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, false);
			thingy.func_78784_a(0, 48).func_228303_a_(-5.75F, -4.5F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 4.0F, 0.0F);
			rarm.func_78784_a(32, 113).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 4.0F, 0.0F);
			larm.func_78784_a(46, 113).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Only these six are drawn here; chest and thingy show up because they are attached to
			// torso.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			torso.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			larm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			lleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Assigns the three angles in x, y, z order; it is used for the fixed tilts in the
		 * constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// degrees to radians
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Dividing by 180/π turns degrees to radians, e.g. a pitch of 45 gives 0.7854 rad.
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// rleg's sign is the opposite of lleg's, so the legs always swing in mirror; if
			// limbSwingAmount is 0, every limb angle is 0.
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Adding π to larm's argument puts rarm half a cycle behind it; the arms use 0.6662
			// against the legs' 1.0, so they swing at a different rate.
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
