/*
 * Defines the client-side renderer for RamSkin2Entity. A nested handler binds the entity type to a
 * MobRenderer that draws Modelram_skin_2 with one fixed texture. The model builds its part tree
 * once in its constructor, with the hat layers nested under head and the chest under torso. On
 * each frame the renderer calls func_225597_a_ to set head and limb angles from the entity's
 * movement and look, then func_225598_a_ to draw the six root parts, which carry their children
 * with them.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.RamSkin2Entity;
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
public class RamSkin2Renderer {
	public static class ModelRegisterHandler {
		/**
		 * This is an instance method, so it runs only if an instance of this class is registered
		 * on a Forge event bus that posts ModelRegistryEvent.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(RamSkin2Entity.entity, renderManager -> {
				// The 0.5f is the shadow size. The anonymous subclass supplies the texture and
				// builds a new ResourceLocation in the waifucraft namespace on every call.
				return new MobRenderer(renderManager, new Modelram_skin_2(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/ram_skin_2.png");
					}
				};
			});
		}
	}

	public static class Modelram_skin_2 extends EntityModel<Entity> {
		/**
		 * Six parts are drawn directly by func_225598_a_; hat, hat1 to hat4 and chest are
		 * children, drawn only through their parent.
		 */
		private final ModelRenderer head;
		private final ModelRenderer hat;
		private final ModelRenderer hat1;
		private final ModelRenderer hat2;
		private final ModelRenderer hat3;
		private final ModelRenderer hat4;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelram_skin_2() {
			// Both sizes are 128, and the offsets below fit inside: the arm box at (28,114) is 4
			// deep and 10 high, so it ends at 114 + 4 + 10 = 128.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			// The pivot at y 4 and the 8-high box from -8 to 0 place the head between y -4 and 4.
			// The 9-unit box starts 0.5 further out on every side, so it forms a slightly larger
			// shell.
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(24, 98).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(52, 110).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, 1.0F, 0.0F);
			// Hat pivots are relative to head, so every hat layer follows the head angles set each
			// frame in func_225597_a_.
			head.func_78792_a(hat);

			hat1 = new ModelRenderer(this);
			hat1.func_78793_a(0.0F, -8.0F, 0.0F);
			hat.func_78792_a(hat1);
			// The four hat layers stack upward at pivots -8, -9.5, -11.5 and -14.5, and their x
			// angles grow with height: -0.0873, -0.1309, -0.2182 and -0.3491 radians are about -5,
			// -7.5, -12.5 and -20 degrees.
			setRotationAngle(hat1, -0.0873F, 0.0F, 0.0F);
			hat1.func_78784_a(0, 61).func_228303_a_(-7.0F, -1.0F, -7.0F, 14.0F, 2.0F, 14.0F, 0.0F, false);

			hat2 = new ModelRenderer(this);
			hat2.func_78793_a(0.0F, -9.5F, 0.0F);
			hat.func_78792_a(hat2);
			setRotationAngle(hat2, -0.1309F, 0.0F, 0.0F);
			hat2.func_78784_a(0, 50).func_228303_a_(-4.5F, -1.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.0F, false);
			hat2.func_78784_a(0, 26).func_228303_a_(-5.0F, -3.0F, -5.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);

			hat3 = new ModelRenderer(this);
			hat3.func_78793_a(0.0F, -11.5F, 0.0F);
			hat.func_78792_a(hat3);
			setRotationAngle(hat3, -0.2182F, 0.0F, 0.0F);
			hat3.func_78784_a(0, 40).func_228303_a_(-3.5F, -1.5F, -3.5F, 7.0F, 3.0F, 7.0F, 0.0F, false);

			hat4 = new ModelRenderer(this);
			hat4.func_78793_a(0.0F, -14.5F, 1.0F);
			hat.func_78792_a(hat4);
			setRotationAngle(hat4, -0.3491F, 0.0F, 0.0F);
			hat4.func_78784_a(0, 67).func_228303_a_(-1.5F, -2.5F, -1.5F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			// The pivot at 7.5 and the box from -3.5 to 6.5 put the torso between y 4 and 14,
			// which is where the leg pivots begin. The second box is a band 0.5 wider on each
			// side.
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			torso.func_78784_a(0, 100).func_228303_a_(-4.0F, -3.5F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 77).func_228303_a_(-4.5F, 6.0F, -2.5F, 9.0F, 4.0F, 5.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -0.5F, -2.0F);
			torso.func_78792_a(chest);
			// 0.2618 radians is 15 degrees. As a child of torso, the chest keeps this tilt
			// relative to the torso.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 95).func_228303_a_(-3.5F, -1.5F, -1.0F, 7.0F, 3.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			// The arm pivots at x -4 and 4, y 6, sit at the torso's sides. Each arm's box spans y
			// 4 to 14, the same height as the torso.
			rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
			rarm.func_78784_a(28, 114).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(0, 86).func_228303_a_(-2.5F, -2.5F, -2.5F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 6.0F, 0.0F);
			larm.func_78784_a(40, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(16, 86).func_228303_a_(-0.5F, -2.5F, -2.5F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-1.5F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only root parts are passed; rendering hat here as well would draw it twice.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * All three angles are overwritten, so any angle set earlier on the part is lost.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f3 and f4 arrive in degrees. Dividing by 180/π (about 57.2958) gives radians, so f3
			// = 90 becomes about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs swing as cos(f)·f1 with opposite signs. The arms use f·0.6662, and rarm adds π,
			// which flips its cosine. With f = 0 and f1 = 1 the angles are lleg -1, rleg 1, larm 1
			// and rarm -1; with f1 = 0 every limb rests at 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
