/*
 * Builds and registers the client-side model for WolfWaifuEntity. The ModelRegistryEvent handler
 * registers a factory that pairs a new Modelwolf_waifu with a fixed texture in a MobRenderer. The
 * constructor builds three trees (head, tail and torso) plus four free limbs, and the nested bones
 * and chest are drawn only through those roots. On each call, func_225597_a_ sets the head, limb
 * and tail rotations, and func_225598_a_ draws the seven root parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.WolfWaifuEntity;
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
public class WolfWaifuRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(WolfWaifuEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelwolf_waifu(), (float) 0.5) {
						@Override

						public ResourceLocation func_110775_a(Entity entity) {
							// The texture path is the same for every entity, and a new
							// ResourceLocation is built on each call.
							return new ResourceLocation("waifucraft:textures/entities/wolf_waifu.png");
						}
					});
		}
	}

	public static class Modelwolf_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		/**
		 * The bone fields are referenced only in the constructor, so their rotations are set there
		 * and never changed by func_225597_a_.
		 */
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone6;
		private final ModelRenderer bone8;
		private final ModelRenderer bone7;
		private final ModelRenderer tail;
		private final ModelRenderer bone5;
		private final ModelRenderer bone11;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelwolf_waifu() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(24, 38).func_228303_a_(-3.0F, -10.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(24, 38).func_228303_a_(1.0F, -10.0F, 0.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 11.0F, 9.0F, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.5F, -3.25F, -4.01F);
			head.func_78792_a(bone9);
			// bone9 and bone10 share y and z, mirror x (2.5/-2.5) and tilt by ±0.2182 rad, about
			// 12.5 degrees. Their z of -4.01 lies 0.01 past the -4 front of the first head box.
			setRotationAngle(bone9, 0.0F, 0.0F, 0.2182F);
			bone9.func_78784_a(20, 38).func_228303_a_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(-2.5F, -3.25F, -4.01F);
			head.func_78792_a(bone10);
			setRotationAngle(bone10, 0.0F, 0.0F, -0.2182F);
			bone10.func_78784_a(20, 38).func_228303_a_(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(2.01F, -10.5F, -0.05F);
			head.func_78792_a(bone3);
			setRotationAngle(bone3, 0.6545F, 0.0F, 0.0F);
			bone3.func_78784_a(24, 38).func_228303_a_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			// bone4 copies bone3's pivot and its 0.6545 rad tilt (about 37.5 degrees). Only its
			// box x differs, -5 instead of -1, so it sits 4 units to the side under the same
			// rotation.
			bone4.func_78793_a(2.01F, -10.5F, -0.05F);
			head.func_78792_a(bone4);
			setRotationAngle(bone4, 0.6545F, 0.0F, 0.0F);
			bone4.func_78784_a(24, 38).func_228303_a_(-5.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, -6.5F, 2.5F);
			head.func_78792_a(bone6);
			setRotationAngle(bone6, 0.5236F, 0.0F, 0.0F);
			bone6.func_78784_a(0, 0).func_228303_a_(-2.0F, 0.0F, -1.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-2.0F, 7.0F, 3.0F);
			// bone8 and bone7 are attached to bone6, which is attached to head, so they are nested
			// two levels below head; bone6's 0.5236 rad is 30 degrees.
			bone6.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, -0.7854F, 0.0F);
			// The ±0.7854 rad (45 degrees) y rotations turn bone8 and bone7 in opposite
			// directions.
			bone8.func_78784_a(42, 17).func_228303_a_(0.0F, -7.0F, -1.0F, 0.0F, 10.0F, 6.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(2.0F, 7.0F, 2.5F);
			bone6.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.7854F, 0.0F);
			bone7.func_78784_a(32, 18).func_228303_a_(0.0F, -7.0F, -1.5F, 0.0F, 10.0F, 5.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			// tail gets no box of its own; it only groups bone5 and bone11, and func_225597_a_
			// swings it through field_78808_h.
			tail.func_78793_a(-0.5F, 12.5F, 2.5F);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, -1.0F);
			tail.func_78792_a(bone5);
			// 1.9199 rad is about 110 degrees and bone11's -0.8727 about -50 degrees, so the two
			// tail segments tilt in opposite directions.
			setRotationAngle(bone5, 1.9199F, 0.0F, 0.0F);
			bone5.func_78784_a(0, 12).func_228303_a_(-0.5F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.51F, -2.5F, 4.0F);
			tail.func_78792_a(bone11);
			setRotationAngle(bone11, -0.8727F, 0.0F, 0.0F);
			bone11.func_78784_a(8, 12).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 22).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 2.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			// This box's z of -2.01 is 0.01 in front of the -2 of the box above, so the two don't
			// share a plane.
			torso.func_78784_a(20, 37).func_228303_a_(-0.5F, -4.75F, -2.01F, 1.0F, 1.0F, 0.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			// chest is attached to torso, which is how func_225598_a_ reaches it; 0.1745 rad is
			// about 10 degrees.
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.1745F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			// Arms and legs have no parent, and their x pivots mirror each other: -4/4 for the
			// arms and -2/2 for the legs.
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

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
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			// Seven root parts are drawn here; the bones and chest are left out because they are
			// reached through their parents.
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z into the three rotation fields in that order; the constructor uses it
		 * for the nested bones and chest.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Head follows the look angles (degrees to radians); limbs and tail swing with the walk cycle
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// The tail always gets the same value as rarm, since both use 0.6662 plus π, but it is
			// written to the z field rather than x.
			this.tail.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// f3 = -45 gives -45 / 57.2958 ≈ -0.7854; f4 goes into field_78795_f the same way.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// lleg is always the negation of rleg. With f1 = 0, every limb and the tail get 0
			// while the head still follows f3 and f4.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}

}
