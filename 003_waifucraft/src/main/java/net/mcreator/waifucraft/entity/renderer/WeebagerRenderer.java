/*
 * Registers a client-side mob renderer for WeebagerEntity and defines its 64 by 64 textured model.
 * On the model registry event, the handler maps the entity type to a MobRenderer that pairs a new
 * Modelweebager with a fixed texture. The constructor builds five root parts, plus a ponytail hung
 * from the head. Before each draw, only the head's yaw and pitch and the pitch of the two legs are
 * recomputed, while the combined arms part keeps its fixed forward tilt.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.WeebagerEntity;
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
public class WeebagerRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(WeebagerEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelweebager(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/weebager.png");
					}
				};
			});

		}
	}

	public static class Modelweebager extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer ponytail;
		private final ModelRenderer body;
		private final ModelRenderer arms;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;

		public Modelweebager() {
			// For example, the 4x8x4 box at (48, 18) unwraps to 2*(4+4)=16 by 4+8=12 texels and
			// ends at 64 and 30, exactly where the next box's offset (48, 30) begins.
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, 0.0F);
			head.func_78784_a(0, 2).func_228303_a_(-1.0F, -3.0F, -6.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, false);
			head.func_78784_a(24, 0).func_228303_a_(-4.5F, -3.6F, -4.5F, 9.0F, 2.0F, 6.0F, 0.0F, false);
			ponytail = new ModelRenderer(this);
			ponytail.func_78793_a(0.0F, 1.0F, 5.0F);
			head.func_78792_a(ponytail);
			// As a child of head, the ponytail keeps this 0.1745 rad (10 degree) tilt relative to
			// the head and turns along with it.
			setRotationAngle(ponytail, 0.1745F, 0.0F, 0.0F);
			ponytail.func_78784_a(32, 8).func_228303_a_(-1.0F, -4.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 6.0F, 0.0F);
			// The final 0.5F grows this 10x20x6 box by half a unit on every side, so it is drawn
			// as 11x21x7 around the 10x11x6 box that shares its origin.
			body.func_78784_a(0, 18).func_228303_a_(-5.0F, -4.0F, -3.0F, 10.0F, 20.0F, 6.0F, 0.5F, false);
			body.func_78784_a(32, 47).func_228303_a_(-5.0F, -4.0F, -3.0F, 10.0F, 11.0F, 6.0F, 0.0F, false);
			arms = new ModelRenderer(this);
			arms.func_78793_a(0.0F, 7.0F, -3.0F);
			// -0.7854 rad is 45 degrees of pitch; both arms and the bar joining them form one part
			// with a single pivot, and the animation method never changes this part, so they stay
			// in that pose.
			setRotationAngle(arms, -0.7854F, 0.0F, 0.0F);
			arms.func_78784_a(40, 10).func_228303_a_(-4.0F, -1.0F, -2.0F, 8.0F, 4.0F, 4.0F, 0.0F, false);
			arms.func_78784_a(48, 18).func_228303_a_(-8.0F, -5.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			arms.func_78784_a(48, 30).func_228303_a_(4.0F, -5.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 13.0F, 0.0F);
			right_leg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 13.0F, 0.0F);
			left_leg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Five root parts are drawn; the ponytail is drawn through head.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			arms.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Head yaw and pitch arrive in degrees and are converted to radians. The legs get opposite
		 * cosines of the swing phase, scaled by the swing amount: with f=0 and f1=0.5, right_leg
		 * gets 0.5 and left_leg gets -0.5.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
