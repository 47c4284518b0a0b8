/*
 * Defines the client-side renderer for RemEntity, with the same handler-to-MobRenderer wiring as
 * the other renderer in this package. Here the model is Modelrem, and the texture is rem.png on a
 * 64 by 64 sheet. The constructor builds the part tree once: chest hangs under torso, and bone and
 * bone2 hang under the two arms. func_225597_a_ then animates only head, arms and legs, and
 * func_225598_a_ draws the six root parts, which carry their children.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.RemEntity;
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
public class RemRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(RemEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelrem(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// A fresh ResourceLocation is created on each call, in the waifucraft
						// namespace.
						return new ResourceLocation("waifucraft:textures/entities/rem.png");
					}
				};
			});
		}
	}

	public static class Modelrem extends EntityModel<Entity> {
		private final ModelRenderer head;
		/**
		 * chest, bone and bone2 are children and are drawn only through torso, rarm and larm.
		 */
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer bone;
		private final ModelRenderer larm;
		private final ModelRenderer bone2;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelrem() {
			field_78090_t = 64;
			// 64 fits the offsets below: the arm box at (28,50) is 4 deep and 10 high, so it ends
			// at 50 + 14 = 64.
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(24, 34).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			torso.func_78784_a(0, 36).func_228303_a_(-4.0F, -3.5F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			// This box has zero depth at z -2.1, just 0.1 in front of the torso's front face at
			// -2.0, so it is a flat 2 by 3 panel laid on the front.
			torso.func_78784_a(0, 37).func_228303_a_(-1.0F, 1.0F, -2.1F, 2.0F, 3.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(0, 22).func_228303_a_(-4.5F, 6.0F, -2.5F, 9.0F, 4.0F, 5.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, 0.5F, -1.5F);
			torso.func_78792_a(chest);
			// 0.2618 radians is 15 degrees, applied relative to the torso.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 31).func_228303_a_(-3.5F, -2.5F, -1.5F, 7.0F, 3.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
			rarm.func_78784_a(28, 50).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			// This 3 by 6 by 5 box spans y 1 to 7 of the arm and reaches 0.5 beyond the 2 by 10 by
			// 4 arm box on each side.
			rarm.func_78784_a(32, 23).func_228303_a_(-2.5F, 1.0F, -2.5F, 3.0F, 6.0F, 5.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			// bone is offset (-1.25, -1.25) from the rarm pivot and turned 0.1745 radians (10
			// degrees) on z. bone2 mirrors it with x 1.25 and -0.1745, so the two pieces are
			// symmetric.
			bone.func_78793_a(-1.25F, -1.25F, 0.0F);
			rarm.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, 0.1745F);
			bone.func_78784_a(0, 15).func_228303_a_(-1.5F, -1.0F, -2.5F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 6.0F, 0.0F);
			larm.func_78784_a(40, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(48, 23).func_228303_a_(-0.5F, 1.0F, -2.5F, 3.0F, 6.0F, 5.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(1.25F, -1.25F, 0.0F);
			larm.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.1745F);
			bone2.func_78784_a(0, 8).func_228303_a_(-1.5F, -1.0F, -2.5F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-1.5F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 50).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 50).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Passing a child such as bone here as well would draw it a second time.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// This replaces any earlier angles on the part; it is used only for the fixed tilts in
			// the constructor.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Degrees become radians: f4 = -30 divided by about 57.2958 gives about -0.5236.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// For example, with f = π and f1 = 0.5, cos(π) = -1 gives lleg 0.5 and rleg -0.5.
			// cos(0.6662π) is about -0.5, giving larm about -0.25, and the added π gives rarm
			// about 0.25.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
