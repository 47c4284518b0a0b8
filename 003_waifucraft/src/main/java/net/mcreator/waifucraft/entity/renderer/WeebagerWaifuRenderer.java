/*
 * Builds and registers the client-side model for WeebagerWaifuEntity. When ModelRegistryEvent
 * fires, the handler registers a factory that wraps a new Modelweebager_waifu in a MobRenderer
 * with one fixed texture path. The model constructor builds its part tree once. After that,
 * func_225597_a_ rewrites the head and limb rotations from its angle arguments, and func_225598_a_
 * draws the six top-level parts. The pigtails and chest are reached only through head and torso.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.WeebagerWaifuEntity;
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
public class WeebagerWaifuRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderManager passed to the lambda gets its own Modelweebager_waifu, so
			// renderers never share pose state.
			RenderingRegistry.registerEntityRenderingHandler(WeebagerWaifuEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelweebager_waifu(), (float) 0.5) {
						@Override

						public ResourceLocation func_110775_a(Entity entity) {
							// Every entity drawn here gets this one texture path, and a new
							// ResourceLocation is built on each call.
							return new ResourceLocation("waifucraft:textures/entities/weebager_waifu.png");
						}
					});
		}
	}

	/**
	 * Poses live in the parts' rotation fields, so func_225598_a_ draws whatever func_225597_a_
	 * last wrote there.
	 */
	public static class Modelweebager_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer lpigtail;
		private final ModelRenderer rpigtail;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelweebager_waifu() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 5.0F, 0.0F);
			head.func_78784_a(24, 35).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(18, 34).func_228303_a_(-3.5F, -4.0F, -4.3F, 7.0F, 3.0F, 0.0F, 0.0F, false);
			head.func_78784_a(23, 33).func_228303_a_(-0.5F, -0.8F, -4.1F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			head.func_78784_a(18, 32).func_228303_a_(-3.0F, -3.5F, -4.4F, 6.0F, 2.0F, 0.0F, 0.0F, false);
			// This box takes the first head box's values with the first three floats 0.5 lower and
			// the next three 1 larger: -4.5 instead of -4, and 9 instead of 8.
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			lpigtail = new ModelRenderer(this);
			lpigtail.func_78793_a(4.5F, -4.5F, 4.0F);
			head.func_78792_a(lpigtail);
			// Angles are in radians: 0.1745 is about 10 degrees and 0.7854 is 45 degrees. rpigtail
			// takes -0.7854 and a pivot x of -4.5 instead of 4.5, so it mirrors this pigtail.
			setRotationAngle(lpigtail, 0.1745F, 0.7854F, 0.0F);
			lpigtail.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -1.5F, 4.0F, 16.0F, 4.0F, 0.0F, false);

			rpigtail = new ModelRenderer(this);
			rpigtail.func_78793_a(-4.5F, -4.5F, 4.0F);
			head.func_78792_a(rpigtail);
			setRotationAngle(rpigtail, 0.1745F, -0.7854F, 0.0F);
			rpigtail.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -1.5F, 4.0F, 16.0F, 4.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 9.0F, 0.0F);
			torso.func_78784_a(0, 24).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 37).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 9.0F, 4.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.0F, -1.75F);
			// chest is attached to torso, which is the only way func_225598_a_ reaches it; 0.0873
			// rad is about 5 degrees.
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.0873F, 0.0F, 0.0F);
			chest.func_78784_a(0, 32).func_228303_a_(-3.5F, -1.5F, -1.0F, 7.0F, 3.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			// Arms and legs have no parent, and their x pivots mirror each other: -4/4 for the
			// arms and -2/2 for the legs.
			rarm.func_78793_a(-4.0F, 7.0F, 0.0F);
			rarm.func_78784_a(28, 51).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 7.0F, 0.0F);
			larm.func_78784_a(40, 51).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 50).func_228303_a_(-1.0F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the six parts never passed to func_78792_a are listed; pigtails and chest are
			// attached to head and torso instead.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z into the three rotation fields in that order; func_225597_a_ later
		 * writes the head and limb fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Head follows the look angles (degrees to radians); limbs swing with the walk cycle
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f3 = 90 gives 90 / 57.2958 ≈ 1.5708; f4 fills the other head field the same way.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// lleg always gets the negation of rleg's value, and with f1 = 0 all four limbs are
			// set to 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// rarm uses larm's 0.6662 factor plus π in the argument, while the legs use a factor
			// of 1.0 and so move at a different rate from the arms.
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}

}
