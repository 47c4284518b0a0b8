/*
 * Registers a client-side mob renderer for MikuEntity and defines its box model on a 64 by 64
 * texture sheet. On ModelRegistryEvent, registerModels gives RenderingRegistry a factory that
 * wraps a new Modelmiku in a MobRenderer with a fixed texture path. The constructor builds the
 * part tree once. Each frame, func_225597_a_ resets the root rotations from the walk and look
 * inputs, and func_225598_a_ draws the six roots with their attached children.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.MikuEntity;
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
public class MikuRenderer {
    public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call makes a fresh Modelmiku, so renderers share no rotation state.
			// 0.5f is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(MikuEntity.entity,
					renderManager -> {
						return new MobRenderer(renderManager, new Modelmiku(), 0.5f) {
							@Override
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("waifucraft:textures/entities/miku.png");
							}
						};
					});
		}
	}

	public static class Modelmiku extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer rpigtail;
		private final ModelRenderer lhairthing;
		private final ModelRenderer rhairthing;
		private final ModelRenderer lpigtail;
		private final ModelRenderer torso;
		private final ModelRenderer tie;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer rsleeve;
		private final ModelRenderer larm;
		private final ModelRenderer lsleeve;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelmiku() {
			// These sizes must match the texture image, because the offsets passed to func_78784_a
			// are measured against them.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			rpigtail = new ModelRenderer(this);
			rpigtail.func_78793_a(-4.5F, -2.5F, 4.0F);
			head.func_78792_a(rpigtail);
			// The pigtails mirror each other. Their pivots sit at x = ±4.5, both have the same
			// 0.1745 rad (10 degree) x tilt, their y turns are ∓0.7854 rad (45 degrees), and they
			// share texture offset (0, 0).
			setRotationAngle(rpigtail, 0.1745F, -0.7854F, 0.0F);
			rpigtail.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -1.5F, 4.0F, 16.0F, 4.0F, 0.0F, false);

			lhairthing = new ModelRenderer(this);
			lhairthing.func_78793_a(3.0F, -7.0F, 2.5F);
			head.func_78792_a(lhairthing);
			// The hair pieces also mirror each other at ±45 degrees and share offset (16, 0). As
			// children of head, they follow every head turn.
			setRotationAngle(lhairthing, 0.0F, -0.7854F, 0.0F);
			lhairthing.func_78784_a(16, 0).func_228303_a_(-0.5F, -2.5F, -2.5F, 1.0F, 5.0F, 5.0F, 0.0F, false);

			rhairthing = new ModelRenderer(this);
			rhairthing.func_78793_a(-3.0F, -7.0F, 2.5F);
			head.func_78792_a(rhairthing);
			setRotationAngle(rhairthing, 0.0F, 0.7854F, 0.0F);
			rhairthing.func_78784_a(16, 0).func_228303_a_(-0.5F, -2.5F, -2.5F, 1.0F, 5.0F, 5.0F, 0.0F, false);

			lpigtail = new ModelRenderer(this);
			lpigtail.func_78793_a(4.5F, -2.5F, 4.0F);
			head.func_78792_a(lpigtail);
			setRotationAngle(lpigtail, 0.1745F, 0.7854F, 0.0F);
			lpigtail.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -1.5F, 4.0F, 16.0F, 4.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 21).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);

			tie = new ModelRenderer(this);
			tie.func_78793_a(0.0F, 0.05F, -2.9F);
			torso.func_78792_a(tie);
			// tie and chest both tilt 0.0873 rad (about 5 degrees). torso never gets a rotation in
			// func_225597_a_, so these tilts stay fixed.
			setRotationAngle(tie, 0.0873F, 0.0F, 0.0F);
			tie.func_78784_a(20, 32).func_228303_a_(-1.0F, -3.5F, 0.0F, 2.0F, 7.0F, 0.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.0873F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			rsleeve = new ModelRenderer(this);
			rsleeve.func_78793_a(-1.5F, 4.5F, 0.0F);
			rarm.func_78792_a(rsleeve);
			// The sleeves flare by opposite z tilts of ±0.0873 rad, and because they are attached
			// to the arms, they swing with them.
			setRotationAngle(rsleeve, 0.0F, 0.0F, 0.0873F);
			rsleeve.func_78784_a(28, 22).func_228303_a_(-2.0F, -3.0F, -2.5F, 4.0F, 6.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			// This box has zero width, so it draws as a flat patch just outside the arm box's
			// outer face, which spans x 0 to 3.
			larm.func_78784_a(54, 57).func_228303_a_(3.01F, -0.5F, -1.5F, 0.0F, 1.0F, 1.0F, 0.0F, false);

			lsleeve = new ModelRenderer(this);
			lsleeve.func_78793_a(1.5F, 4.5F, 0.0F);
			larm.func_78792_a(lsleeve);
			setRotationAngle(lsleeve, 0.0F, 0.0F, -0.0873F);
			lsleeve.func_78784_a(46, 22).func_228303_a_(-2.0F, -3.0F, -2.5F, 4.0F, 6.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
            // Swing arms and legs with the walk cycle; head follows yaw and pitch (degrees to radians)
            this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // The -1.0 on lleg mirrors rleg. With limbSwingAmount 0, every limb angle is 0.
            this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // A netHeadYaw of 90 degrees, divided by about 57.2958, gives about 1.5708 radians.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The π phase offset puts rarm half a cycle from larm.
            this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the roots are drawn. Pigtails, tie, chest and sleeves come through their
			// parents, so a new part must be attached to one of these roots.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three angles in radians and is called only from the constructor; func_225597_a_
		 * later overwrites the x and y angles of the roots directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
