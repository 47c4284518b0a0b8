/*
 * Registers a client-side renderer for TogaCloneEntity that draws Modeltoga_skin_1 with the
 * toga_twice texture. The model's constructor builds a head with two bun parts attached, a torso
 * with an attached chest, two arms and two legs, and fixes the bun and chest angles. On each call,
 * func_225597_a_ turns the head from f3 and f4 and swings the four limbs from f and f1, and
 * func_225598_a_ draws the six parts that have no parent.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.TogaCloneEntity;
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
public class TogaCloneRenderer {

	/**
	 * registerModels only fires once an instance of this handler has been registered with an event
	 * bus, since the method is not static.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(TogaCloneEntity.entity, renderManager -> {
				// The factory creates a new model and a new anonymous MobRenderer each time it
				// runs, passing 0.5f straight through to the MobRenderer constructor.
				return new MobRenderer(renderManager, new Modeltoga_skin_1(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The path does not depend on the entity, so all TogaCloneEntity instances
						// share one texture.
						return new ResourceLocation("waifucraft:textures/entities/toga_twice.png");
					}
				};
			});
		}
	}

	/**
	 * lbun, rbun and chest are never drawn directly; they are linked to head or torso with
	 * func_78792_a in the constructor.
	 */
	public static class Modeltoga_skin_1 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer lbun;
		private final ModelRenderer rbun;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modeltoga_skin_1() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(24, 34).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// This box has a depth of 0, so it is flat; its z of -4.01 places it just in front of
			// the first head box's face at -4.0.
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.5F, -4.01F, 8.0F, 2.0F, 0.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);

			lbun = new ModelRenderer(this);
			lbun.func_78793_a(5.0F, -7.0F, 1.0F);
			head.func_78792_a(lbun);
			setRotationAngle(lbun, 0.0F, 0.0F, 0.4363F);
			// The two 7-by-7 boxes below have zero depth and zero width respectively and cross at
			// the pivot, with a 4-unit cube centred on the same point; rbun mirrors this with its
			// z angle of -0.4363 and x of -5.0.
			lbun.func_78784_a(0, 14).func_228303_a_(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, 0.0F, false);
			lbun.func_78784_a(0, 7).func_228303_a_(0.0F, -3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, false);
			lbun.func_78784_a(48, 34).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			rbun = new ModelRenderer(this);
			rbun.func_78793_a(-5.0F, -7.0F, 1.0F);
			head.func_78792_a(rbun);
			setRotationAngle(rbun, 0.0F, 0.0F, -0.4363F);
			// rbun reuses texture offsets (0, 7) and (0, 0) and the bun cube's (48, 34), so the
			// buns share texture regions with lbun and the head's flat box.
			rbun.func_78784_a(0, 7).func_228303_a_(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, 0.0F, false);
			rbun.func_78784_a(0, 0).func_228303_a_(0.0F, -3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, false);
			rbun.func_78784_a(48, 34).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			// The torso pivot at y 8.0 plus the box start of -4.0 gives 4.0, which matches the
			// head's y.
			torso.func_78784_a(0, 36).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 50).func_228303_a_(-0.5F, 1.5F, -2.1F, 1.0F, 4.0F, 0.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -0.5F, -2.5F);
			torso.func_78792_a(chest);
			// 0.2618 is 15 divided by 180/π, a fixed tilt on field_78795_f that func_225597_a_
			// never overwrites.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 30).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			// Both arms use offset (0, 22) for their 4-by-3-by-5 second box, which sits from y 4
			// to 7 along the 10-unit arm.
			rarm.func_78784_a(0, 22).func_228303_a_(-3.5F, 4.0F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 6.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(0, 22).func_228303_a_(-0.5F, 4.0F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 14.0F, 0.0F);
			lleg.func_78784_a(16, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Draws the root parts in the same order as the taiga model; parts attached with
		 * func_78792_a are left out here.
		 */
		@Override
		public void func_225598_a_(MatrixStack MatrixStack, IVertexBuilder buffer, int packedlight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			head.func_228309_a_(MatrixStack, buffer, packedlight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(MatrixStack, buffer, packedlight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(MatrixStack, buffer, packedlight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(MatrixStack, buffer, packedlight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(MatrixStack, buffer, packedlight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(MatrixStack, buffer, packedlight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs take the same MathHelper value of f with opposite signs, and rarm adds
			// 3.1415927 to larm's input f * 0.6662. This model has no tail, so only these four
			// limbs move.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * f1;
		}
	}
}
