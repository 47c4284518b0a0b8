/*
 * Client-side rendering for the Asuna entity. The nested handler answers ModelRegistryEvent by
 * registering a factory that wraps a Modelasuna in a MobRenderer with a fixed texture. The model
 * builds its part tree once in its constructor. On each frame, func_225597_a_ turns head input and
 * movement into angles on the parts, and func_225598_a_ then draws the root parts with those
 * angles.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.AsunaEntity;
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
public class AsunaRenderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda gets a render manager and builds a new renderer with its own Modelasuna,
			// and 0.5f is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(AsunaEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelasuna(), 0.5f) {

						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every Asuna entity gets the same texture path, and each call builds
							// a new ResourceLocation.
							return new ResourceLocation("waifucraft:textures/asuna.png");
						}
					});
		}

	}

	public static class Modelasuna extends EntityModel<Entity> {

		private final ModelRenderer head;

		private final ModelRenderer torso;

		private final ModelRenderer chest;

		private final ModelRenderer rarm;

		private final ModelRenderer larm;

		private final ModelRenderer rleg;

		private final ModelRenderer lleg;

		public Modelasuna() {
			// The texture is 64 by 64, and each UV offset below fits inside it: the 9x18x9 box at
			// (28, 0) uses 2*(9+9)=36 columns, ending exactly at 64, and 9+18=27 rows.
			field_78090_t = 64;

			field_78089_u = 64;

			head = new ModelRenderer(this);

			// The pivot is at y=2 and the head boxes reach up to y=-8 from it, since model y grows
			// downward, so the head turns about the neck.
			head.func_78793_a(0.0F, 2.0F, 0.0F);

			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			// This shell is half a unit larger than the 8-unit head on each side and runs 9.5
			// units below the pivot, and it moves with the head.
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);

			head.func_78784_a(0, 6).func_228303_a_(-5.0F, -7.5F, 1.0F, 10.0F, 8.0F, 4.0F, 0.0F, false);

			torso = new ModelRenderer(this);

			torso.func_78793_a(0.0F, 7.5F, 0.0F);

			torso.func_78784_a(0, 34).func_228303_a_(-4.0F, -5.5F, -2.0F, 8.0F, 11.0F, 4.0F, 0.0F, false);

			torso.func_78784_a(0, 19).func_228303_a_(-4.5F, 5.0F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);

			chest = new ModelRenderer(this);

			chest.func_78793_a(0.0F, -2.0F, -2.5F);

			// Chest is a child of torso, so it takes torso's position and is drawn through torso.
			torso.func_78792_a(chest);

			// 0.2618 rad is about 15 degrees of fixed tilt about the x axis.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);

			chest.func_78784_a(0, 27).func_228303_a_(-4.5F, -2.0F, -1.5F, 9.0F, 4.0F, 3.0F, 0.0F, false);

			rarm = new ModelRenderer(this);

			rarm.func_78793_a(-4.0F, 4.0F, 0.0F);

			rarm.func_78784_a(32, 49).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);

			larm.func_78793_a(4.0F, 4.0F, 0.0F);

			larm.func_78784_a(46, 49).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);

			// Each leg pivots at the hip, y=13, and hangs 11 units, so the feet end at y=24.
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);

			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);

			lleg.func_78793_a(2.0F, 13.0F, 0.0F);

			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the root parts are drawn here; chest comes out through torso.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

			torso.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

			rarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

			larm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

			rleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

			lleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the x, y and z angles in radians straight onto the part; the constructor uses
			// it for fixed tilts.
			modelRenderer.field_78795_f = x;

			modelRenderer.field_78796_g = y;

			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// head angles arrive in degrees; divide to get radians
			head.field_78796_g = (float) netHeadYaw / 57.295776F;

			head.field_78795_f = (float) headPitch / 57.295776F;

			// Legs use cos(limbSwing) with opposite signs, and arms use the slower 0.6662 rate
			// with rarm shifted by PI. At limbSwing 0 and limbSwingAmount 1 this gives lleg -1,
			// rleg 1, larm 1 and rarm -1 radians, and when limbSwingAmount is 0 every limb rests
			// at 0.
			lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * (float) -1 * limbSwingAmount;

			larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

			rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * (float) 1 * limbSwingAmount;

			rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) (Math.PI)) * limbSwingAmount;
		}

	}
}
