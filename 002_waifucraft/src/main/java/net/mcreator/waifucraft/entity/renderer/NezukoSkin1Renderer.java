/*
 * Registers the client-side renderer for NezukoSkin1Entity. Its MobRenderer draws
 * Modelnezuko_skin_1 with nezuko_skin_1.png. registerModels runs on ModelRegistryEvent and gives
 * RenderingRegistry a factory that builds a fresh renderer and model for each renderManager. The
 * model adds a horn attached to the head and a chest attached to the torso. Their tilts are fixed
 * in the constructor, while func_225597_a_ swings only the head, arms and legs.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.NezukoSkin1Entity;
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
public class NezukoSkin1Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(NezukoSkin1Entity.entity, renderManager -> {
				// The third argument, 0.5f, is MobRenderer's shadow size. A new model instance is
				// made per renderer, so no part state is shared between renderers.
				return new MobRenderer(renderManager, new Modelnezuko_skin_1(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same path is returned whatever entity is passed, so all
						// NezukoSkin1Entity instances share this texture.
						return new ResourceLocation("waifucraft:textures/nezuko_skin_1.png");
					}
				};
			});
		}
	}

	public static class Modelnezuko_skin_1 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer horn;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelnezuko_skin_1() {
			// Both are 128, and every func_78784_a pair below, the largest being 52,121, stays
			// under that value.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(24, 98).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(30, 61).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);

			horn = new ModelRenderer(this);
			// The horn's pivot is given relative to head and placed forward and up at -8 and -5,
			// so it moves with the head's yaw and pitch.
			horn.func_78793_a(-2.0F, -8.0F, -5.0F);
			head.func_78792_a(horn);
			// 0.9599 rad is about 55° (0.9599 * 57.2958). func_225597_a_ never writes horn, so the
			// tilt holds.
			setRotationAngle(horn, 0.9599F, 0.0F, 0.0F);
			horn.func_78784_a(24, 100).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			torso.func_78784_a(0, 100).func_228303_a_(-4.0F, -3.5F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 64).func_228303_a_(-4.5F, -3.75F, -3.0F, 9.0F, 14.0F, 6.0F, 0.0F, false);
			torso.func_78784_a(32, 88).func_228303_a_(-4.0F, 6.0F, -2.5F, 8.0F, 5.0F, 5.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -0.5F, -2.0F);
			// chest is linked under torso rather than drawn on its own; func_225598_a_ lists only
			// the six top-level parts, so this call is chest's only path to being drawn.
			torso.func_78792_a(chest);
			// 0.2618 rad is 15°, and it is fixed, because torso and chest are untouched by
			// func_225597_a_.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(52, 121).func_228303_a_(-3.5F, -2.0F, -1.5F, 7.0F, 4.0F, 3.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
			rarm.func_78784_a(28, 114).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			// This second arm box is 6 tall, against 9 in the base Nezuko model, at the same
			// texture row offset plus 3 (89 instead of 86).
			rarm.func_78784_a(0, 89).func_228303_a_(-2.5F, -2.5F, -2.5F, 3.0F, 6.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 6.0F, 0.0F);
			larm.func_78784_a(40, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(16, 89).func_228303_a_(-0.5F, -2.5F, -2.5F, 3.0F, 6.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-1.5F, 14.0F, 0.0F);
			// Each leg has a single box here, so the leg texture needs only the 0,114 and 14,114
			// regions.
			rleg.func_78784_a(0, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// The tint arguments are dropped; only the matrix, buffer, light and overlay reach
			// each part.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			torso.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			larm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			lleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Used only in the constructor, for horn and chest, whose angles are never changed after
		 * that.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f3 and f4 arrive in degrees and are converted to radians; for example, f4 = 30 gives
			// 30 / 57.2958 ≈ 0.524.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The factors 1.0F, -1.0F and 1.0F make lleg exactly the negative of rleg, and f1 = 0
			// leaves all four limbs at 0 whatever f is.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// The π offset keeps the right arm half a cycle out of phase with the left arm.
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
