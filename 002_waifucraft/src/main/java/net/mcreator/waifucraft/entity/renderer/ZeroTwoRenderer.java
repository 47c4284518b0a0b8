/*
 * Registers a client-only mob renderer for ZeroTwoEntity and defines the box model it draws. When
 * ModelRegistryEvent fires, the handler binds the entity type to a factory that builds a
 * MobRenderer around a fresh Modelzerotwo with one fixed texture. func_225597_a_ writes head and
 * limb angles into the parts, and func_225598_a_ then draws the six top-level parts with the same
 * stack, buffer, light and overlay. Parts keep their last angles, so func_225597_a_ must run
 * before func_225598_a_ for a pose to show.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.ZeroTwoEntity;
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
public class ZeroTwoRenderer {
	/**
	 * registerModels is an instance method, so it only runs if an instance of this handler is
	 * registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs once per renderer the game asks for, each time building a new model;
			// 0.5f is the MobRenderer shadow size.
			RenderingRegistry.registerEntityRenderingHandler(ZeroTwoEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelzerotwo(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every entity gets the same texture, with namespace waifucraft and
							// path textures/zerotwo.png; each call builds a new ResourceLocation.
							return new ResourceLocation("waifucraft:textures/zerotwo.png");
						}
					});
		}
	}
	public static class Modelzerotwo extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
		/**
		 * Pivots stack the body vertically: the torso pivot 7.5 with a box from -5.5 to 5.5 spans
		 * y 2 to 13, so it meets the head pivot at 2 and the leg pivots at 13, and 11-tall legs
		 * end at 24.
		 */
		public Modelzerotwo() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);
			head.func_78784_a(0, 15).func_228303_a_(-4.0F, -8.0F, -4.75F, 8.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 22).func_228303_a_(-3.5F, -10.5F, -5.5F, 0.0F, 3.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 19).func_228303_a_(3.5F, -10.5F, -5.5F, 0.0F, 3.0F, 2.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			torso.func_78784_a(0, 34).func_228303_a_(-4.0F, -5.5F, -2.0F, 8.0F, 11.0F, 4.0F, 0.0F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -2.0F, -2.0F);
			// chest is handed to torso and never drawn directly in func_225598_a_, so it is drawn
			// only as part of torso and moves with it.
			torso.func_78792_a(chest);
			// 0.2618 rad is about 15 degrees of forward tilt on the x angle.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 27).func_228303_a_(-4.5F, -2.0F, -1.5F, 9.0F, 4.0F, 3.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 4.0F, 0.0F);
			rarm.func_78784_a(32, 49).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 4.0F, 0.0F);
			// larm's box starts at x 0 and rarm's at -3, so each arm extends outward from its
			// pivot at ±4.
			larm.func_78784_a(46, 49).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			torso.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			larm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			lleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Sets the three angle fields in x, y, z order; the same fields are written per frame
		 * below for the head and limbs.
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
			// Dividing by 180/π converts degrees, e.g. a yaw of 90 gives 1.5708 rad; pitch is
			// converted the same way.
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// lleg and rleg use the same wave with signs -1 and 1, so they always mirror each
			// other; a limbSwingAmount of 0 zeroes all four limbs.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// rarm's argument is larm's plus π, half a cycle out of step, and the 0.6662 factor
			// gives the arms a different rate from the legs' 1.0.
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
