/*
 * Registers a client-side renderer for TogaSkin2Entity.entity and defines the parts it draws.
 * registerModels gives RenderingRegistry a factory that builds a MobRenderer around a new
 * Modeltoga_skin_2, and that renderer returns one fixed texture path. The model constructor builds
 * eleven parts once: six root parts and five parts attached to a root. On each call,
 * func_225597_a_ rewrites the head angles and the x angle of the four limbs. func_225598_a_ passes
 * the render arguments only to the six roots.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.TogaSkin2Entity;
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
public class TogaSkin2Renderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of this factory creates its own model, so renderers built from it never
			// share the part angles that func_225597_a_ writes.
			RenderingRegistry.registerEntityRenderingHandler(TogaSkin2Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modeltoga_skin_2(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/toga_skin_2.png");
					}
				};
			});
		}
	}

	public static class Modeltoga_skin_2 extends EntityModel<Entity> {
		/**
		 * All parts are created in the constructor; only head, rarm, larm, torso, lleg and rleg
		 * are drawn directly, and the rest are handed to a root's func_78792_a.
		 */
		private final ModelRenderer head;
		private final ModelRenderer lbun;
		private final ModelRenderer rbun;
		private final ModelRenderer rarm;
		private final ModelRenderer bone;
		private final ModelRenderer larm;
		private final ModelRenderer bone2;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer lleg;
		private final ModelRenderer rleg;

		public Modeltoga_skin_2() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(24, 98).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, 42).func_228303_a_(-4.0F, -3.5F, -4.01F, 8.0F, 2.0F, 0.0F, 0.0F, false);
			head.func_78784_a(62, 87).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);

			// lbun and rbun have identical boxes and mirror each other: x offsets of +5 and -5, z
			// angles of +0.4363 and -0.4363 rad, about ±25 degrees (0.4363 × 57.2958 ≈ 25).
			lbun = new ModelRenderer(this);
			lbun.func_78793_a(5.0F, -7.0F, 1.0F);
			// func_225598_a_ never names lbun, so this call on head is its only link to drawing.
			head.func_78792_a(lbun);
			setRotationAngle(lbun, 0.0F, 0.0F, 0.4363F);
			lbun.func_78784_a(0, 51).func_228303_a_(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, 0.0F, false);
			lbun.func_78784_a(0, 44).func_228303_a_(0.0F, -3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, false);
			lbun.func_78784_a(32, 90).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			rbun = new ModelRenderer(this);
			rbun.func_78793_a(-5.0F, -7.0F, 1.0F);
			head.func_78792_a(rbun);
			setRotationAngle(rbun, 0.0F, 0.0F, -0.4363F);
			rbun.func_78784_a(0, 51).func_228303_a_(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, 0.0F, false);
			rbun.func_78784_a(0, 44).func_228303_a_(0.0F, -3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, false);
			rbun.func_78784_a(32, 90).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(60, 106).func_228303_a_(-3.5F, 2.5F, -2.5F, 4.0F, 5.0F, 5.0F, 0.0F, false);

			// bone is tied to rarm and bone2 to larm as a mirrored pair: x offset -1.5 with z
			// angle +0.6109 rad, and +1.5 with -0.6109 rad, about 35 degrees each way.
			bone = new ModelRenderer(this);
			bone.func_78793_a(-1.5F, 4.5F, 0.0F);
			rarm.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, 0.6109F);
			bone.func_78784_a(106, 112).func_228303_a_(-4.0F, -1.0F, -3.0F, 5.0F, 2.0F, 6.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 6.0F, 0.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(78, 106).func_228303_a_(-0.5F, 2.5F, -2.5F, 4.0F, 5.0F, 5.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(1.5F, 4.5F, 0.0F);
			larm.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.6109F);
			bone2.func_78784_a(106, 120).func_228303_a_(-1.0F, -1.0F, -3.0F, 5.0F, 2.0F, 6.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 9.0F, 0.0F);
			torso.func_78784_a(0, 100).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 86).func_228303_a_(-4.5F, 3.5F, -3.0F, 9.0F, 2.0F, 6.0F, 0.0F, false);

			// chest hangs off torso with a fixed x tilt of 0.1745 rad, about 10 degrees;
			// func_225597_a_ never writes it, so the tilt stays for the life of the model.
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.1745F, 0.0F, 0.0F);
			chest.func_78784_a(0, 94).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			// lleg and rleg use the same four box sizes at x offsets +2 and -2; only their texture
			// offsets differ.
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 14.0F, 0.0F);
			lleg.func_78784_a(16, 114).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
			lleg.func_78784_a(80, 116).func_228303_a_(-2.5F, 3.1F, -2.5F, 5.0F, 7.0F, 5.0F, 0.0F, false);
			lleg.func_78784_a(100, 126).func_228303_a_(-1.5F, 8.0F, -2.75F, 3.0F, 2.0F, 0.0F, 0.0F, false);
			lleg.func_78784_a(100, 122).func_228303_a_(-1.0F, 8.0F, 2.4F, 2.0F, 2.0F, 0.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 114).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
			rleg.func_78784_a(60, 116).func_228303_a_(-2.5F, 3.1F, -2.501F, 5.0F, 7.0F, 5.0F, 0.0F, false);
			rleg.func_78784_a(100, 124).func_228303_a_(-1.5F, 8.0F, -2.75F, 3.0F, 2.0F, 0.0F, 0.0F, false);
			rleg.func_78784_a(100, 120).func_228303_a_(-1.0F, 8.0F, 2.4F, 2.0F, 2.0F, 0.0F, 0.0F, false);
		}

		/**
		 * Forwards the pose stack, buffer, light, overlay and colour arguments unchanged to each
		 * root part.
		 */
		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three axes at once, so any earlier angle on the part is lost even on axes
		 * passed as 0; field_78795_f, field_78796_g and field_78808_h take x, y and z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The limb swings depend only on f and f1, and the head angles depend only on f3 and f4;
		 * nothing is read from the previous call.
		 */
		@Override public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives 90 / 57.2958 ≈ 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// lleg and rleg share the argument f * 1.0 and differ only in sign, so their angles
			// are always exact opposites; with f1 = 0 all four limb angles become 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms use the factor 0.6662 instead of the legs' 1.0, and rarm adds π to its
			// argument, a half-turn phase shift from larm.
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}

	}

}
