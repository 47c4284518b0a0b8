/*
 * Registers, on the client, a mob renderer for MarinEntity.entity that draws a box model with the
 * marin.png texture. registerModels gives RenderingRegistry a lambda, and each renderer that
 * lambda builds owns one Modelmarin. The model lays out all its boxes once in its constructor.
 * Before drawing, func_225597_a_ rewrites the head, arm and leg angles, and func_225598_a_ then
 * draws the six top-level parts, which carry their attached children with them.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.MarinEntity;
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
public class MarinRenderer {
	public static class ModelRegisterHandler {
		/**
		 * The method is non-static, so it runs only if an instance of this handler is registered
		 * on the event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MarinEntity.entity, renderManager -> {
				// 0.5f is the shadow size given to MobRenderer; the anonymous subclass only
				// supplies the texture.
				return new MobRenderer(renderManager, new Modelmarin(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The waifucraft namespace points into that mod's assets, so the image
						// must exist at textures/entities/marin.png there; a new ResourceLocation
						// is built on every call.
						return new ResourceLocation("waifucraft:textures/entities/marin.png");
					}
				};
			});
		}
	}

	public static class Modelmarin extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer torso;
		private final ModelRenderer thingy;
		private final ModelRenderer chest;
		private final ModelRenderer tie;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		/**
		 * Texture offsets below index a 64×64 sheet and must stay inside it. Pivots stack from the
		 * top: the torso pivot is at y=8 and its box spans −5 to 5, covering y=3 to 13, where the
		 * legs begin and run 11 units down to y=24.
		 */
		public Modelmarin() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 38).func_228303_a_(-0.5F, -4.75F, -2.5F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(0, 21).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);

			// thingy, chest and tie are children of torso, so their pivots are offsets from its
			// pivot, and they move and draw with it; chest, for example, sits at 8 − 1.5 = 6.5.
			// Their tilts of −0.2618, 0.2618 and 0.1745 rad (about −15°, 15° and 10°) are set once
			// here, and nothing later changes them.
			thingy = new ModelRenderer(this);
			thingy.func_78793_a(0.0F, 4.5F, -2.5F);
			torso.func_78792_a(thingy);
			setRotationAngle(thingy, -0.2618F, 0.0F, 0.0F);
			thingy.func_78784_a(18, 32).func_228303_a_(-2.5F, -1.5F, 0.0F, 5.0F, 3.0F, 0.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			tie = new ModelRenderer(this);
			tie.func_78793_a(0.0F, 0.0F, -3.5F);
			torso.func_78792_a(tie);
			setRotationAngle(tie, 0.1745F, 0.0F, 0.0F);
			tie.func_78784_a(24, 35).func_228303_a_(-1.0F, -3.0F, 0.0F, 2.0F, 6.0F, 0.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(0, 7).func_228303_a_(-3.5F, 2.5F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(0, 14).func_228303_a_(-0.5F, 2.5F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Only parentless parts are drawn here; a child listed again would be drawn twice.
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
		 * All three angles are overwritten together, so passing 0 for an axis clears any earlier
		 * value on it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns the degree inputs into radians: f3 = 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs use f × 1.0 and arms f × 0.6662, so legs cycle faster. lleg is rleg negated,
			// and rarm is larm shifted by π. At f = 0 and f1 = 1 this gives rleg 1, lleg −1, larm
			// 1 and rarm −1. f1 scales every swing, so f1 = 0 holds all four limbs still.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
