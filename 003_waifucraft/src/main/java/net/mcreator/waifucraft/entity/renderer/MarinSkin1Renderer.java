/*
 * Registers, on the client, a mob renderer for MarinSkin1Entity.entity that draws the
 * marin_skin_1.png texture over a box model. When the model-registry event fires, registerModels
 * gives RenderingRegistry a lambda, and each renderer that lambda creates wraps a fresh
 * Modelmarin_skin_1. The model builds its part tree once in its constructor. func_225597_a_ then
 * sets head, arm and leg angles from the animation arguments, and func_225598_a_ draws the six
 * parentless parts; any child attached to them is drawn along with its parent.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.MarinSkin1Entity;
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
public class MarinSkin1Renderer {
	public static class ModelRegisterHandler {
		/**
		 * Because the method is not static, it is only invoked if a handler instance has been
		 * registered on the event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MarinSkin1Entity.entity, renderManager -> {
				// The 0.5f is MobRenderer's shadow size; the subclass overrides nothing except the
				// texture lookup.
				return new MobRenderer(renderManager, new Modelmarin_skin_1(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same path is returned for every entity, resolved in the waifucraft
						// namespace; a new ResourceLocation object is made per call.
						return new ResourceLocation("waifucraft:textures/entities/marin_skin_1.png");
					}
				};
			});
		}
	}

	public static class Modelmarin_skin_1 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone2;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer bone;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		/**
		 * This model uses a 128×128 sheet, so every texture offset, up to (78, 117) here, must fit
		 * inside it. The vertical layout matches the base Marin model: head pivot y=3, torso
		 * covering y=3 to 13, and legs from y=13 down to 24.
		 */
		public Modelmarin_skin_1() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(30, 78).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);
			head.func_78784_a(56, 103).func_228303_a_(-5.0F, -9.0F, -5.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);

			// bone2 hangs from the head, so its pivot ends up at 3 − 7.625 = −4.625, tilted 0.1745
			// rad (about 10°) forward with the head. It holds four 1×3×3 boxes, two at x=−5.5 and
			// two mirrored at x=4.5. All four start at texture offset (56, 107), so they share one
			// patch of the image and look identical.
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -7.625F, -1.0F);
			head.func_78792_a(bone2);
			setRotationAngle(bone2, 0.1745F, 0.0F, 0.0F);
			bone2.func_78784_a(56, 107).func_228303_a_(-5.5F, -2.125F, -3.0F, 1.0F, 3.0F, 3.0F, 0.0F, false);
			bone2.func_78784_a(56, 107).func_228303_a_(-5.5F, -0.875F, 0.0F, 1.0F, 3.0F, 3.0F, 0.0F, false);
			bone2.func_78784_a(56, 107).func_228303_a_(4.5F, -2.125F, -3.0F, 1.0F, 3.0F, 3.0F, 0.0F, false);
			bone2.func_78784_a(56, 107).func_228303_a_(4.5F, -0.875F, 0.0F, 1.0F, 3.0F, 3.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 102).func_228303_a_(-0.5F, -4.75F, -2.5F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(0, 84).func_228303_a_(-5.0F, 4.5F, -2.5F, 10.0F, 4.0F, 5.0F, 0.0F, false);

			// chest belongs to torso, so its pivot lies at 8 − 1.5 = 6.5 in model space, and its
			// fixed 0.2618 rad (about 15°) tilt is kept while the torso moves.
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			// Each arm gets two extra boxes wider than the 3×4 arm core, one starting at y=1.5 and
			// one at y=−2.5; they share the arm's pivot, so they swing with it.
			rarm.func_78784_a(60, 117).func_228303_a_(-3.5F, 1.5F, -2.5F, 4.0F, 6.0F, 5.0F, 0.0F, false);
			rarm.func_78784_a(0, 76).func_228303_a_(-3.75F, -2.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(78, 117).func_228303_a_(-0.5F, 1.5F, -2.5F, 4.0F, 6.0F, 5.0F, 0.0F, false);
			larm.func_78784_a(0, 68).func_228303_a_(-0.25F, -2.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(1.5F, -1.0F, 0.0F);
			larm.func_78792_a(bone);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Only the top-level parts are passed here; bone2 and chest appear through head and torso.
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
		 * Sets all three axes in one call, replacing whatever angles the part had before.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Degree inputs are scaled by π/180 to get radians, so f4 = 45 gives about 0.785.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Arms use a 0.6662 factor on f and legs 1.0. rarm's extra π and lleg's −1 put each
			// partner opposite its twin. With f = 0 and f1 = 0.5 the values are lleg −0.5, larm
			// 0.5, rleg 0.5 and rarm −0.5. At f1 = 0 all four are 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
