/*
 * Sets up the client-side renderer and model for TogaEntity.entity. A Forge ModelRegistryEvent
 * handler registers a factory that wraps a new Modeltoga in a MobRenderer with a fixed texture.
 * Modeltoga builds a head with two attached buns, a torso with an attached chest, two arms and two
 * legs. func_225597_a_ poses the head and limbs from look and movement values, and func_225598_a_
 * then draws the six top-level parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.TogaEntity;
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
public class TogaRenderer {

	/**
	 * registerModels is an instance method, so Forge calls it only when an instance of this
	 * handler, not the class, is registered on an event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each time the factory is invoked with a render manager, it builds its own
			// MobRenderer around a fresh Modeltoga.
			RenderingRegistry.registerEntityRenderingHandler(TogaEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modeltoga(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same location is returned whatever entity is passed; waifucraft is
						// the namespace and textures/entities/toga.png the path.
						return new ResourceLocation("waifucraft:textures/entities/toga.png");
					}
				};
			});
		}
	}

	public static class Modeltoga extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer lbun;
		private final ModelRenderer rbun;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		/**
		 * lbun and rbun go into head.func_78792_a and chest into torso.func_78792_a, so none of
		 * the three is passed to func_228309_a_ in func_225598_a_.
		 */
		public Modeltoga() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(24, 34).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.5F, -4.01F, 8.0F, 2.0F, 0.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);

			lbun = new ModelRenderer(this);
			lbun.func_78793_a(5.0F, -7.0F, 1.0F);
			head.func_78792_a(lbun);
			// The buns are set up as mirrors: x offsets 5 and -5, z angles 0.4363 and -0.4363.
			// func_225597_a_ never writes these angles, so they keep the values set here.
			setRotationAngle(lbun, 0.0F, 0.0F, 0.4363F);
			lbun.func_78784_a(0, 14).func_228303_a_(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, 0.0F, false);
			lbun.func_78784_a(0, 7).func_228303_a_(0.0F, -3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, false);
			lbun.func_78784_a(48, 34).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			rbun = new ModelRenderer(this);
			rbun.func_78793_a(-5.0F, -7.0F, 1.0F);
			head.func_78792_a(rbun);
			setRotationAngle(rbun, 0.0F, 0.0F, -0.4363F);
			rbun.func_78784_a(0, 7).func_228303_a_(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, 0.0F, false);
			rbun.func_78784_a(0, 0).func_228303_a_(0.0F, -3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, false);
			rbun.func_78784_a(48, 34).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 21).func_228303_a_(-4.5F, 5.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 36).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 50).func_228303_a_(-0.5F, 1.5F, -2.1F, 1.0F, 4.0F, 0.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -0.5F, -2.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 30).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 6.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 14.0F, 0.0F);
			lleg.func_78784_a(16, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Every top-level part gets the same stack, buffer, light, overlay and colour values
		 * unchanged, so the model adds no tint of its own.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * x, y and z go to field_78795_f, field_78796_g and field_78808_h; func_225597_a_ writes
		 * the x and y fields directly instead.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// head angles arrive in degrees
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Dividing by 180/π converts degrees to radians with no clamping. For example, a
			// headPitch of 30 becomes 30 / 57.2958 ≈ 0.524, and a netHeadYaw of 90 becomes ≈
			// 1.571. Yaw lands in the y field and pitch in the x field, matching
			// setRotationAngle's order.
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs share the argument limbSwing * 1.0 with factors -1 and 1, so lleg's angle
			// is always the exact negation of rleg's. With limbSwingAmount 0, all four limb angles
			// become 0 whatever limbSwing is.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms scale limbSwing by 0.6662 rather than 1.0, and rarm's argument is larm's
			// shifted by π.
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
