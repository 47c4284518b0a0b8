/*
 * Registers, on the client only, how HinataSkin2Entity is drawn. When the model registry event
 * reaches ModelRegisterHandler, it binds the entity to a MobRenderer built around
 * Modelhinata_skin_2 and one fixed texture path. The model builds its parts once in its
 * constructor. For each frame, func_225597_a_ rewrites the rotation fields of the head, arms and
 * legs from its float inputs, and func_225598_a_ then hands the same stack, buffer, light and
 * colour to each top-level part.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.HinataSkin2Entity;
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
public class HinataSkin2Renderer {

	/**
	 * registerModels is not static, so Forge delivers the event only if an instance of this class,
	 * not the class itself, is registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each call builds a fresh MobRenderer with its own
			// Modelhinata_skin_2, and 0.5f is the shadow size argument of MobRenderer.
			RenderingRegistry.registerEntityRenderingHandler(HinataSkin2Entity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelhinata_skin_2(), 0.5f) {
						// Ignores the entity argument, so every instance shares one texture path;
						// a new ResourceLocation is created on each call.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/hinata_skin_2.png");
						}
					});
		}

	}

	/**
	 * The part references are final and set once in the constructor; only their rotation fields
	 * change afterwards.
	 */
	public static class Modelhinata_skin_2 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
		public Modelhinata_skin_2() {
			// Both fields get 64, and every pair passed to func_78784_a below, up to (46, 50),
			// stays under that bound.
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 14).func_228303_a_(-4.5F, 3.0F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			// chest is built on its own and then handed to torso.func_78792_a; it gets no draw
			// call of its own in func_225598_a_.
			torso.func_78792_a(chest);
			// 0.2618 goes into chest's first rotation field, about 15 degrees under the
			// degree-to-radian scale used in func_225597_a_. That method never touches chest, so
			// this tilt is never overwritten.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 28).func_228303_a_(-4.5F, -2.0F, -1.5F, 9.0F, 4.0F, 3.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			rleg.func_78784_a(0, 22).func_228303_a_(-2.5F, 2.5F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F, false);
			rleg.func_78784_a(24, 34).func_228303_a_(-3.0F, 2.25F, -1.5F, 1.0F, 4.0F, 3.0F, 0.0F, false);
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Six parts are drawn here, and chest is not among them.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * x, y and z go to field_78795_f, field_78796_g and field_78808_h in that order, so one
		 * call replaces all three earlier angles on that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// f3 and f4 are divided by 180/π (about 57.3), turning degrees into radians; for
			// example, f3 = 90 gives about 1.571. f3 feeds the head's second rotation field and f4
			// its first, with no clamping.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs take the same func_76134_b(f) term with opposite signs, so one leg's angle
			// is always the negation of the other's. f1 scales every limb angle set here, and f1 =
			// 0 sets all four to 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1F * f1;
			// The arms advance f at 0.6662 times the legs' rate, and the right arm's argument adds
			// π to the left arm's, putting it half a cycle apart.
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
