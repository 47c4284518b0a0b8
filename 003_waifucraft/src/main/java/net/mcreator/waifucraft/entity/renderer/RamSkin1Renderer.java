/*
 * Builds a client-only block model for RamSkin1Entity and registers a renderer that draws it with
 * one fixed texture. On ModelRegistryEvent, registerModels gives RenderingRegistry a factory that
 * wraps a new Modelrem_skin_1 in an anonymous MobRenderer. The constructor builds eleven parts.
 * bone, bow and chest are passed to torso, and bone2 and bone3 are passed to bow, which forms a
 * two-level chain under torso. func_225597_a_ sets head and limb angles from its arguments, and
 * func_225598_a_ draws the six top-level parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.RamSkin1Entity;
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
public class RamSkin1Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each run of the lambda constructs its own Modelrem_skin_1, so no model instance is
			// shared between the renderers it returns.
			RenderingRegistry.registerEntityRenderingHandler(RamSkin1Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelrem_skin_1(), 0.5f) {
					// The entity argument is unused, and every RamSkin1Entity gets the same
					// texture path in a newly built ResourceLocation.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/ram_skin_1.png");
					}
				};
			});
		}
	}

	public static class Modelrem_skin_1 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer torso;
		private final ModelRenderer bone;
		/**
		 * Holds bone2 and bone3 and is itself passed to torso, so func_225598_a_ reaches none of
		 * the three directly.
		 */
		private final ModelRenderer bow;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelrem_skin_1() {
			// Both sizes are 64, and every pair passed to func_78784_a below stays under 64 in
			// each coordinate.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(24, 34).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// The 9-unit box starts half a unit further out than the 8-unit box on each axis, so
			// it encloses the 8-unit box.
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			torso.func_78784_a(0, 36).func_228303_a_(-4.0F, -3.5F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(27, 26).func_228303_a_(-4.0F, 5.5F, -2.5F, 8.0F, 3.0F, 5.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(1.5F, 4.0F, -2.0F);
			torso.func_78792_a(bone);
			setRotationAngle(bone, -0.0436F, 0.0F, 0.0F);
			// With the pivot at x 1.5 and the box starting at -5.5 with width 8, the box spans -4
			// to 4 in torso space, which matches the torso box's width. Its x tilt of -0.0436 is
			// about -2.5 degrees.
			bone.func_78784_a(0, 12).func_228303_a_(-5.5F, -3.5F, -0.5F, 8.0F, 7.0F, 1.0F, 0.0F, false);

			bow = new ModelRenderer(this);
			// Pivot z 2.55 minus the first box's -0.55 start puts that box at z 2.0, the rear face
			// of the torso box (-2.0 + 4.0). The second box starts at -0.45, which is 2.1.
			bow.func_78793_a(0.0F, 4.25F, 2.55F);
			torso.func_78792_a(bow);
			bow.func_78784_a(58, 46).func_228303_a_(-1.0F, -3.25F, -0.55F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			bow.func_78784_a(48, 34).func_228303_a_(-3.5F, -2.25F, -0.45F, 7.0F, 7.0F, 1.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(2.5F, -1.75F, -0.05F);
			bow.func_78792_a(bone2);
			// bone2 and bone3 mirror each other, with x offsets of 2.5 and -2.5 and y angles of
			// -0.2618 and +0.2618 (about 15 degrees).
			setRotationAngle(bone2, 0.0F, -0.2618F, 0.0F);
			bone2.func_78784_a(54, 52).func_228303_a_(-1.5F, -2.0F, -1.0F, 3.0F, 4.0F, 2.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-2.5F, -1.75F, -0.05F);
			bow.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.2618F, 0.0F);
			bone3.func_78784_a(54, 58).func_228303_a_(-1.5F, -2.0F, -1.0F, 3.0F, 4.0F, 2.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -0.5F, -1.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			// Before the 0.2618 tilt, the box runs from y -1.5 to 1.5 around a pivot at torso y
			// -0.5.
			chest.func_78784_a(0, 31).func_228303_a_(-3.5F, -1.5F, -1.5F, 7.0F, 3.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
			rarm.func_78784_a(28, 50).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(0, 20).func_228303_a_(-2.5F, 1.0F, -2.5F, 3.0F, 6.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 6.0F, 0.0F);
			larm.func_78784_a(40, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(16, 20).func_228303_a_(-0.5F, 1.0F, -2.5F, 3.0F, 6.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-1.5F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 50).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 50).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the top-level parts are called here; bone, bow and chest were passed to torso,
			// and bone2 and bone3 were passed to bow.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Applied only to bone, bone2, bone3 and chest, none of which func_225597_a_ writes, so
		 * their tilts stay as set in the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Degrees become radians by dividing by 180/π, so f4 = -45 gives about -0.7854.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Every limb angle is scaled by f1, so f1 = 0 gives all four limbs an angle of 0. lleg
			// and rleg use the same factor 1.0 with opposite signs, so they always get equal and
			// opposite angles. The arms use 0.6662, and rarm shifts its argument by π.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
