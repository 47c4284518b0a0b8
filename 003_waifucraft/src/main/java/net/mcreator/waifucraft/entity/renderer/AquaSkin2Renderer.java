/*
 * Registers, on the client, a mob renderer for AquaSkin2Entity that draws a humanoid model with
 * extra pieces on the head and around the waist and chest, textured from aqua_skin_2.png. A
 * factory registered during ModelRegistryEvent wraps a new Modelaqua_skin_2 in a MobRenderer. The
 * constructor builds the part tree once. Each frame, func_225597_a_ sets the head, arm and leg
 * rotations, and func_225598_a_ draws the six root parts together with their children.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.AquaSkin2Entity;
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
public class AquaSkin2Renderer {
	/**
	 * registerModels only runs if an instance of this class is registered on the bus that posts
	 * ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// AquaSkin2Entity.entity must already be set when this runs; 0.5f is the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(AquaSkin2Entity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelaqua_skin_2(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The namespace:path string makes the texture resolve under the
							// waifucraft namespace.
							return new ResourceLocation("waifucraft:textures/entities/aqua_skin_2.png");
						}
					});
		}
	}

	/**
	 * bone3, bone2 and bone hang under head, and bow3, bow2 and chest hang under torso; the arms
	 * and legs have no children, so each draws only its own box.
	 */
	public static class Modelaqua_skin_2 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer torso;
		private final ModelRenderer bow3;
		private final ModelRenderer bow2;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelaqua_skin_2() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(60, 101).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(3.5F, -6.5F, 6.0F);
			head.func_78792_a(bone3);
			// -0.6545 radians is about -37.5 degrees about Y, and the zero depth of the box makes
			// bone3 a flat 6 by 4 sheet at the back of the head.
			setRotationAngle(bone3, 0.0F, -0.6545F, 0.0F);
			bone3.func_78784_a(32, 93).func_228303_a_(-3.0F, -2.0F, 0.0F, 6.0F, 4.0F, 0.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.5F, -10.0F, 6.5F);
			head.func_78792_a(bone2);
			bone2.func_78784_a(48, 91).func_228303_a_(-1.5F, -4.0F, -3.5F, 2.0F, 7.0F, 7.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -8.5F, 4.5F);
			head.func_78792_a(bone);
			// 0.7854 radians turns the 3-unit cube and the crossbar 45 degrees about X.
			setRotationAngle(bone, 0.7854F, 0.0F, 0.0F);
			bone.func_78784_a(20, 97).func_228303_a_(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			bone.func_78784_a(18, 95).func_228303_a_(-2.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 77).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);

			bow3 = new ModelRenderer(this);
			bow3.func_78793_a(4.65F, 7.0F, -0.1F);
			torso.func_78792_a(bow3);
			// The pivots of bow3 and bow2 at x 4.65 and -4.7 sit just past the ±4.5 sides of the
			// waist box, and the -1.5708 turn (90 degrees about Y) makes each flat 5 by 4 sheet
			// lie along a side.
			setRotationAngle(bow3, 0.0F, -1.5708F, 0.0F);
			bow3.func_78784_a(26, 89).func_228303_a_(-2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 0.0F, 0.0F, false);

			bow2 = new ModelRenderer(this);
			bow2.func_78793_a(-4.7F, 7.0F, -0.1F);
			torso.func_78792_a(bow2);
			setRotationAngle(bow2, 0.0F, -1.5708F, 0.0F);
			bow2.func_78784_a(26, 89).func_228303_a_(-2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 0.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);
			// This zero-depth sheet sits at z -1.1, a tenth in front of the chest box's -1.0 face,
			// so the two surfaces do not coincide.
			chest.func_78784_a(26, 89).func_228303_a_(-2.5F, -0.5F, -1.1F, 5.0F, 4.0F, 0.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 4.0F, 0.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -1.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Children added with func_78792_a are drawn through their parents, so only the six roots
		 * are listed.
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
		 * Sets all three axes at once, so each call must pass every angle it needs.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Each line writes a different field and reads only the parameters, so the order of the
		 * lines does not change the result. Example: with f = π and f1 = 0.5, rleg gets cos(π) ·
		 * 0.5 = -0.5 and lleg 0.5. f4 = 30 gives a head X rotation of about 0.5236.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// cos(x + π) = -cos(x), so rarm always takes the opposite value to larm.
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
