/*
 * Binds a client-side renderer to KaguyaSkin3Entity when the model registry event fires. The
 * renderer pairs a freshly built Modelkaguya_skin_3 with one fixed texture path. The model builds
 * all of its parts once in its constructor. On each call, func_225597_a_ overwrites the head and
 * limb angles from its float inputs, and func_225598_a_ then draws the six parentless parts.
 * hairthingy and chest hang off head and torso instead of being drawn on their own.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.KaguyaSkin3Entity;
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
public class KaguyaSkin3Renderer {
	/**
	 * registerModels is an instance method, so an instance of this handler, not the class alone,
	 * has to be registered on the event bus for it to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(KaguyaSkin3Entity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelkaguya_skin_3(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/kaguya_skin_3.png");
						}
					});
		}
	}

	public static class Modelkaguya_skin_3 extends EntityModel<Entity> {
		/**
		 * Eight parts are kept, but func_225598_a_ draws only six; hairthingy and chest depend on
		 * being attached to head and torso.
		 */
		private final ModelRenderer head;
		private final ModelRenderer hairthingy;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelkaguya_skin_3() {
			// Both are set to 64 before any ModelRenderer is built from this model; every
			// func_78784_a pair below stays under 64.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(32, 25).func_228303_a_(-5.5F, -7.0F, 4.6F, 11.0F, 8.0F, 0.0F, 0.0F, false);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 11.0F, 9.0F, 0.0F, false);

			hairthingy = new ModelRenderer(this);
			hairthingy.func_78793_a(0.5F, -7.0F, 4.25F);
			// Attaching hairthingy to head makes its pivot (0.5, -7, 4.25) relative to head, so it
			// follows the head angles written in func_225597_a_.
			head.func_78792_a(hairthingy);
			// In the radian units func_225597_a_ also writes, 0.1745 is about 10 degrees. The tilt
			// stays fixed because no later call changes hairthingy.
			setRotationAngle(hairthingy, 0.0F, 0.0F, 0.1745F);
			hairthingy.func_78784_a(24, 31).func_228303_a_(-1.0F, -4.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 9.1667F, -0.8333F);
			torso.func_78784_a(0, 20).func_228303_a_(-4.5F, 3.3333F, -1.6667F, 9.0F, 4.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -6.1667F, -1.1667F, 8.0F, 10.0F, 4.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -2.6667F, -1.1667F);
			// chest is a child of torso, so it moves with torso and keeps the fixed 0.1745 tilt on
			// the first angle.
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.1745F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(28, 50).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(40, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-1.0F, 0.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(14, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// The same light, overlay and color reach every part. Leaving out a parent here would
			// also hide its attached children.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The three values replace whatever angles the part held. Only the constructor calls this,
		 * for poses that never animate.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Every angle written here is absolute, so nothing carries over between calls. f3 and f4
		 * come in degrees and are divided by 180/π; for example, f3 = 45 gives 0.7854.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs share the argument f and differ only in sign, so they always swing opposite
			// each other. The arms run at rate 0.6662 against the legs' 1.0, and rarm is shifted
			// by π from larm. f1 scales all four, so f1 = 0 leaves every limb angle at 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
