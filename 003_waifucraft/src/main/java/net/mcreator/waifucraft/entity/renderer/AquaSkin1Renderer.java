/*
 * Registers, on the client, a mob renderer for AquaSkin1Entity that draws a humanoid model with a
 * staff attached to the right arm and textured from aqua_skin_1.png. ModelRegisterHandler reacts
 * to ModelRegistryEvent by giving RenderingRegistry a factory, which wraps a new Modelaqua_skin_1
 * in a MobRenderer each time it is called. The model builds its tree of parts once, in its
 * constructor. Each frame, func_225597_a_ rewrites a few rotation fields from movement and look
 * angles, and func_225598_a_ then draws the six root parts, with their attached children following
 * them.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.AquaSkin1Entity;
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
public class AquaSkin1Renderer {
	/**
	 * registerModels is an instance method, so it runs only if an instance of this class is
	 * registered on the event bus that posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// AquaSkin1Entity.entity is read when the event fires, so it must already be set by
			// then; the 0.5f passed to MobRenderer is the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(AquaSkin1Entity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelaqua_skin_1(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// A new ResourceLocation is built on every call; the namespace:path
							// form makes the texture resolve under the waifucraft namespace.
							return new ResourceLocation("waifucraft:textures/entities/aqua_skin_1.png");
						}
					});
		}
	}

	/**
	 * The parts form a tree: chest hangs under torso, rightarm under rarm, staff under rightarm,
	 * and bone4 to bone9 under staff, so any rotation of a parent carries its children with it.
	 */
	public static class Modelaqua_skin_1 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer rightarm;
		private final ModelRenderer staff;
		private final ModelRenderer bone9;
		private final ModelRenderer bone8;
		private final ModelRenderer bone7;
		private final ModelRenderer bone6;
		private final ModelRenderer bone5;
		private final ModelRenderer bone4;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelaqua_skin_1() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, 74).func_228303_a_(-4.0F, -12.0F, -4.0F, 8.0F, 4.0F, 8.0F, 0.0F, false);
			// This 9 by 18 by 9 box starts half a unit outside the 8 by 8 by 8 head on each side
			// and runs from y -8.5 to 9.5, so it encloses the head and hangs below it.
			head.func_78784_a(60, 101).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 86).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 2.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			// 0.1745 radians is about 10 degrees, a fixed tilt of the chest about X.
			setRotationAngle(chest, 0.1745F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
			rarm.func_78792_a(rightarm);
			// The fixed -0.2618 tilt (about -15 degrees) sits on rightarm rather than rarm,
			// because func_225597_a_ overwrites rarm's X rotation every frame; putting it on the
			// child keeps the tilt on top of the swing.
			setRotationAngle(rightarm, -0.2618F, 0.0F, 0.0F);
			rightarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rightarm.func_78784_a(28, 86).func_228303_a_(-3.5F, 0.5F, -2.5F, 4.0F, 6.0F, 5.0F, 0.0F, false);

			staff = new ModelRenderer(this);
			staff.func_78793_a(-1.5F, 7.0F, 0.0F);
			rightarm.func_78792_a(staff);
			// A height of zero makes this box a flat 8 by 4 sheet.
			staff.func_78784_a(92, 101).func_228303_a_(-4.0F, 0.0F, -8.0F, 8.0F, 0.0F, 4.0F, 0.0F, false);
			staff.func_78784_a(90, 95).func_228303_a_(-1.5F, -1.5F, -11.0F, 3.0F, 3.0F, 2.0F, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, 0.0F, -14.0F);
			staff.func_78792_a(bone9);
			// bone9 and bone8 share the same pivot and box but turn -0.7854 and +0.7854 (about -45
			// and +45 degrees) about Z, so their two flat sheets cross at 90 degrees.
			setRotationAngle(bone9, 0.0F, 0.0F, -0.7854F);
			bone9.func_78784_a(66, 93).func_228303_a_(-2.5F, 0.0F, -3.0F, 5.0F, 0.0F, 6.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 0.0F, -14.0F);
			staff.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, 0.0F, 0.7854F);
			bone8.func_78784_a(66, 93).func_228303_a_(-2.5F, 0.0F, -3.0F, 5.0F, 0.0F, 6.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, 0.0F, -8.5F);
			staff.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.7854F);
			bone7.func_78784_a(90, 87).func_228303_a_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, 10.5F);
			staff.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, 0.0F, 0.7854F);
			bone6.func_78784_a(90, 90).func_228303_a_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, -4.5F);
			staff.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 0.0F, 0.7854F);
			bone5.func_78784_a(90, 90).func_228303_a_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 0.0F, 3.0F);
			staff.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, 0.0F, 0.7854F);
			// The 22-long box spans z -11 to 11 around a pivot at z 3 on staff, so in staff space
			// it reaches from -8 to 14, passing through bone7, bone5 and bone6 at -8.5, -4.5 and
			// 10.5.
			bone4.func_78784_a(66, 78).func_228303_a_(-0.5F, -0.5F, -11.0F, 1.0F, 1.0F, 22.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 4.0F, 0.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -1.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(45, 86).func_228303_a_(-0.5F, 1.5F, -2.5F, 4.0F, 6.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Only the six root parts are drawn here; children added with func_78792_a are drawn
		 * through their parent, so listing them here as well would draw them a second time.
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
		 * All three rotation fields are overwritten together, so an axis left unchanged must be
		 * passed its current value.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * f and f1 drive the walk cycle, and f3 and f4 arrive in degrees and are divided by about
		 * 57.2958 to give radians; e and f2 are not read. Example: f3 = 90 gives a head Y rotation
		 * of 1.5708. With f = 0 and f1 = 1, larm gets cos(0) = 1, rarm cos(π) = -1, rleg 1 and
		 * lleg -1, and f1 = 0 leaves all four at 0.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The arms use f times 0.6662 while the legs use f directly, so for the same f the arm
			// and leg swings move in and out of phase.
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Adding π flips the sign of the cosine, so rarm swings opposite to larm.
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
