/*
 * Registers a client-side MobRenderer for MakimaSkin1Entity that draws a Modelmakima with the
 * makima_skin_1 texture. Registration happens when the model registry event reaches an instance of
 * ModelRegisterHandler. Modelmakima builds its head, torso, attached chest and cloak, arms and
 * legs once in the constructor. After that, func_225597_a_ sets the head turn and limb swing per
 * call, and func_225598_a_ draws head, torso and the four limbs, carrying the attached parts along
 * with torso.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.MakimaSkin1Entity;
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
public class MakimaSkin1Renderer {
	/**
	 * Only an instance of this class can receive the event, since registerModels is not static.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MakimaSkin1Entity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelmakima(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/makima_skin_1.png");
						}
					});
		}
	}

	public static class Modelmakima extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer cloak;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelmakima() {
			// Both are assigned 64 before the first ModelRenderer is made from this model. The
			// func_78784_a offsets below range from 0 to 50.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 15.0F, 9.0F, 0.0F, false);
			// This box sits at z 4.6 past the head's back and has a 0.0F extent, so it adds no
			// depth.
			head.func_78784_a(48, 37).func_228303_a_(-1.0F, 6.0F, 4.6F, 3.0F, 4.0F, 0.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(20, 36).func_228303_a_(-1.0F, 0.675F, -2.45F, 2.0F, 3.0F, 0.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			// Because chest is a child of torso, its pivot (0, -1.5, -2) is measured from torso's
			// pivot, and func_225598_a_ reaches it only through torso.
			torso.func_78792_a(chest);
			// Fixed tilt of 0.2618 rad, about 15 degrees; func_225597_a_ never changes chest.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-4.0F, -2.0F, -1.0F, 8.0F, 4.0F, 2.0F, 0.0F, false);

			cloak = new ModelRenderer(this);
			cloak.func_78793_a(0.0F, 3.5F, 0.8F);
			// cloak is attached the same way and tilted 0.0873 rad, roughly 5 degrees. It does not
			// swing with the legs.
			torso.func_78792_a(cloak);
			setRotationAngle(cloak, 0.0873F, 0.0F, 0.0F);
			cloak.func_78784_a(0, 0).func_228303_a_(-4.5F, -8.0F, -2.0F, 9.0F, 16.0F, 4.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			// Both arms take this extra box from offset (0, 21). Its x start, -3.5 here and -0.5
			// on larm, mirrors it across the two sides.
			rarm.func_78784_a(0, 21).func_228303_a_(-3.5F, 4.0F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(0, 21).func_228303_a_(-0.5F, 4.0F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Each top-level part gets identical light, overlay and color. Drawing order has no
			// effect on which parts appear.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three angles together, discarding earlier values. The constructor is its only
		 * caller, for fixed poses.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Each call writes fresh absolute angles, so results never depend on earlier calls. f3 and
		 * f4 are degrees turned into radians; for example, f3 = 90 gives about 1.5708.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use the same f with opposite signs, so one swings forward while the other
			// goes back. The arms use rate 0.6662 with rarm shifted by π. f1 multiplies every
			// term, so f1 = 0 zeroes all four limbs.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
