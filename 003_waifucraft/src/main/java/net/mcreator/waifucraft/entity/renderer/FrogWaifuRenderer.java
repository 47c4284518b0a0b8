/*
 * Gives the frog entity its client-side look the same way: a handler registers a factory that
 * wraps a Modelfrog_waifu and a fixed texture path in a MobRenderer. The constructor builds the
 * part tree once, func_225597_a_ rewrites head, arm and leg rotations from its arguments on each
 * frame, and func_225598_a_ draws the six root parts. The beanie and ponytail hang under head and
 * keep their constructor rotations, since the pose method never writes them.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.FrogWaifuEntity;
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
public class FrogWaifuRenderer {
	/**
	 * Holds only the subscriber method, so registerModels runs only once an instance of this class
	 * is put on an event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The stored lambda builds a fresh Modelfrog_waifu each time it is called with a
			// renderManager, so renderers share no model state.
			RenderingRegistry.registerEntityRenderingHandler(FrogWaifuEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelfrog_waifu(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The path is fixed, so every frog uses one texture whatever entity is
						// passed in; a new ResourceLocation is built on every call.
						return new ResourceLocation("waifucraft:textures/entities/frog_waifu.png");
					}
				};
			});
		}
	}
	
	public static class Modelfrog_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer beanie;
		private final ModelRenderer ponytail;
		private final ModelRenderer torso;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
		public Modelfrog_waifu() {
			// Both are set to 128 before the first new ModelRenderer(this), so every part is
			// created after they hold their final values.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 5.0F, 0.0F);
			head.func_78784_a(24, 99).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(59, 93).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);
			beanie = new ModelRenderer(this);
			beanie.func_78793_a(0.0F, -8.75F, 0.0F);
			head.func_78792_a(beanie);
			// -0.0873 × 180/π ≈ -5 degrees about x, and it stays because the pose method never
			// writes the beanie.
			setRotationAngle(beanie, -0.0873F, 0.0F, 0.0F);
			// The beanie's four boxes pass 0.1F where every other box in this model passes 0.0F.
			beanie.func_78784_a(0, 75).func_228303_a_(-5.0F, 2.75F, -5.0F, 10.0F, 1.0F, 10.0F, 0.1F, false);
			beanie.func_78784_a(0, 86).func_228303_a_(-4.5F, -0.75F, -4.5F, 9.0F, 4.0F, 9.0F, 0.1F, false);
			beanie.func_78784_a(36, 89).func_228303_a_(1.5F, -4.25F, -0.5F, 4.0F, 4.0F, 1.0F, 0.1F, false);
			beanie.func_78784_a(36, 94).func_228303_a_(-5.5F, -4.25F, -0.5F, 4.0F, 4.0F, 1.0F, 0.1F, false);
			ponytail = new ModelRenderer(this);
			ponytail.func_78793_a(0.0F, 0.5F, 3.5F);
			head.func_78792_a(ponytail);
			// 0.2618 is about 15 degrees about x, kept because the pose method never writes the
			// ponytail.
			setRotationAngle(ponytail, 0.2618F, 0.0F, 0.0F);
			ponytail.func_78784_a(48, 102).func_228303_a_(-1.0F, -1.0F, 0.5F, 2.0F, 4.0F, 1.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 12.0F, 0.0F);
			torso.func_78784_a(0, 101).func_228303_a_(-4.0F, -7.0F, -2.0F, 8.0F, 9.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(24, 102).func_228303_a_(-0.5F, -4.0F, -2.1F, 1.0F, 5.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(84, 120).func_228303_a_(-4.5F, 1.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 7.0F, 0.0F);
			rarm.func_78784_a(28, 115).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(52, 118).func_228303_a_(-2.5F, 1.5F, -2.5F, 3.0F, 5.0F, 5.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 7.0F, 0.0F);
			larm.func_78784_a(40, 115).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(68, 118).func_228303_a_(-0.5F, 1.5F, -2.5F, 3.0F, 5.0F, 5.0F, 0.0F, false);
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-1.5F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rleg.func_78784_a(52, 112).func_228303_a_(-1.6F, 4.5F, -2.5F, 3.0F, 1.0F, 5.0F, 0.0F, false);
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			lleg.func_78784_a(68, 112).func_228303_a_(-1.4F, 4.5F, -2.5F, 3.0F, 1.0F, 5.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the six root parts are listed; beanie and ponytail are handed to
			// head.func_78792_a instead, so their drawing depends on that call.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Used only in the constructor; it writes the three values in x, y, z order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Converts degrees to radians, e.g. f4 = 45 gives 45 / 57.2958 ≈ 0.7854 for head's x
			// value.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// lleg and rleg receive the same value with opposite signs, so the legs always mirror;
			// with f1 = 0 both are 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;

			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Adding π to the argument gives rarm a phase offset from larm, and the arms' factor
			// of 0.6662 against the legs' 1.0 keeps arms and legs from moving in step.
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
		}
	
	}	

}
