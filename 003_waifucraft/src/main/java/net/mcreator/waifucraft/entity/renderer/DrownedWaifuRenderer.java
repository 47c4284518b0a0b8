/*
 * Builds and registers the client-side renderer for the DrownedWaifuEntity type. A registration
 * handler, run on the model registry event, binds that entity type to a mob renderer with one
 * fixed texture and a 0.5 shadow size. The nested model builds its boxes once in its constructor
 * and hangs detail parts under the head and torso, so those parts inherit the parent pivots and
 * rotations. Each frame the model is posed from head yaw, head pitch and walk swing, and then its
 * six top-level parts are drawn, which draws their children too.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.DrownedWaifuEntity;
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
public class DrownedWaifuRenderer {
	/**
	 * The annotated method is an instance method, so an instance of this class has to be
	 * registered on an event bus before the binding happens.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda receives the render manager and builds a new model for each renderer it
			// creates; the anonymous subclass only overrides the texture lookup.
			RenderingRegistry.registerEntityRenderingHandler(DrownedWaifuEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modeldrowned_waifu(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every entity of this type gets this same texture, and its 128 by 128
							// layout has to match the UV offsets used in the model below.
							return new ResourceLocation("waifucraft:textures/entities/drowned_waifu.png");
						}
					});
		}
	}

	public static class Modeldrowned_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer hat;
		private final ModelRenderer cube_r1;
		private final ModelRenderer torso;
		private final ModelRenderer bone;
		private final ModelRenderer chest;
		private final ModelRenderer cloak;
		private final ModelRenderer belt;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modeldrowned_waifu() {
			// Texture width and height of 128 bound every UV offset: the head box at (24, 97) with
			// size 8, 8, 8 unwraps to 2*(8+8) = 32 by 8+8 = 16, covering u 24 to 56 and v 97 to
			// 113.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			// Y grows downward in model space, so the head pivot at 3 sits above the torso pivot
			// at 8 and the leg pivots at 13.
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// This second box is half a unit larger on each side than the head and 17 units tall,
			// running from -8.5 to 8.5, so it reaches well below the head's base at 0.
			head.func_78784_a(28, 68).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 17.0F, 9.0F, 0.0F, false);
			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, -1.0F, 0.0F);
			// As a child, the hat follows the head's yaw and pitch, and its pivot of (0, -1, 0) is
			// measured from the head pivot.
			head.func_78792_a(hat);
			hat.func_78784_a(88, 91).func_228303_a_(-5.0F, -6.5F, -5.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);
			hat.func_78784_a(72, 86).func_228303_a_(3.5F, -14.5F, 0.5F, 0.0F, 13.0F, 8.0F, 0.0F, false);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -7.0F, 0.0F);
			hat.func_78792_a(cube_r1);
			// 0.7854 radians is 45 degrees of yaw, which turns this square box so that its corners
			// face the axes.
			setRotationAngle(cube_r1, 0.0F, -0.7854F, 0.0F);
			cube_r1.func_78784_a(88, 76).func_228303_a_(-5.0F, -2.5F, -5.0F, 10.0F, 5.0F, 10.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 84).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 4.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 62).func_228303_a_(-1.3F, 5.0F, -2.6F, 6.0F, 8.0F, 5.0F, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -0.5F, -3.5F);
			torso.func_78792_a(bone);
			setRotationAngle(bone, -0.0436F, 0.0F, 0.0F);
			// Depth 0 makes a flat plane; the -0.0436 radian tilt, about 2.5 degrees, leans it
			// slightly about x.
			bone.func_78784_a(48, 98).func_228303_a_(-3.0F, -3.5F, 0.0F, 6.0F, 7.0F, 0.0F, 0.0F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.1745F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);
			cloak = new ModelRenderer(this);
			cloak.func_78793_a(0.0F, 2.5F, 1.1F);
			torso.func_78792_a(cloak);
			setRotationAngle(cloak, 0.1309F, 0.0F, 0.0F);
			cloak.func_78784_a(60, 107).func_228303_a_(-5.0F, -8.0F, -2.5F, 10.0F, 16.0F, 5.0F, 0.0F, false);
			belt = new ModelRenderer(this);
			belt.func_78793_a(0.25F, 4.0F, -0.2F);
			torso.func_78792_a(belt);
			setRotationAngle(belt, 0.0F, 0.0F, 0.1309F);
			belt.func_78784_a(0, 75).func_228303_a_(-4.5F, -2.0F, -2.5F, 9.0F, 4.0F, 5.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(90, 119).func_228303_a_(-3.5F, 3.0F, -2.5F, 4.0F, 4.0F, 5.0F, 0.0F, false);
			rarm.func_78784_a(90, 113).func_228303_a_(-3.5F, -2.1F, -2.5F, 4.0F, 1.0F, 5.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(108, 119).func_228303_a_(-0.5F, 3.0F, -2.5F, 4.0F, 4.0F, 5.0F, 0.0F, false);
			larm.func_78784_a(108, 113).func_228303_a_(-0.5F, -2.1F, -2.5F, 4.0F, 1.0F, 5.0F, 0.0F, false);
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only top-level parts are drawn here; hat, cube_r1, bone, chest, cloak and belt are
			// drawn through their parents, so adding them here would draw them twice.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Angles are in radians about x, y and z around the part's pivot; in this model it is
		 * called only from the constructor, to set fixed poses.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing degrees by 180/π converts them to radians: a 45 degree yaw becomes about
			// 0.785.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs swing as cos(limbSwing) times limbSwingAmount, in opposite phase: with
			// limbSwing 0 and amount 1, the left leg gets -1 radian and the right leg +1.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Arms use frequency 0.6662, and the right arm adds π, so they mirror each other: at
			// limbSwing 0 and amount 1, left is +1 and right is -1. An arm cycle takes about 9.4
			// limbSwing units and a leg cycle about 6.3, so arms and legs drift out of step.
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
