/*
 * Client-side rendering for MooshroomWaifuEntity. It registers a MobRenderer that pairs
 * Modelmooshroom_waifu with mooshroom_waifu.png. The model builds six top-level parts, and eight
 * more parts hang off head and torso. Those eight have fixed angles set once in the constructor,
 * and they follow their parent whenever func_225597_a_ turns the head or sets the limb angles.
 * func_225598_a_ draws only the six top-level parts, and the attached ones render through them.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.MooshroomWaifuEntity;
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
public class MooshroomWaifuRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// MooshroomWaifuEntity.entity is read when the event arrives, so it must already be
			// assigned.
			RenderingRegistry.registerEntityRenderingHandler(MooshroomWaifuEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelmooshroom_waifu(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/mooshroom_waifu.png");
					}
				};
			});
		}
	}

	/**
	 * Of the fourteen parts, bone4, bone5, hat and Horns belong to head, and bone, chest, bone2
	 * and bone3 belong to torso; none of these eight is drawn on its own.
	 */
	public static class Modelmooshroom_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer hat;
		private final ModelRenderer Horns;
		private final ModelRenderer torso;
		private final ModelRenderer bone;
		private final ModelRenderer chest;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelmooshroom_waifu() {
			// The sheet here is 128 square, matching offsets as high as (84, 116).
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			// The head pivot sits at y 2, so the cube spans y -8 to 0 above that point.
			head.func_78793_a(0.0F, 2.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(40, 73).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.5F, 3.0F, 4.1F);
			head.func_78792_a(bone4);
			// bone4 and bone5 are mirror images: pivots at x -4.5 and 4.5 with tilts of +0.2618
			// and -0.2618 radians (±15 degrees) about z, each a flat 6×11 panel of zero depth.
			setRotationAngle(bone4, 0.0F, 0.0F, 0.2618F);
			bone4.func_78784_a(56, 102).func_228303_a_(-3.0F, -5.5F, 0.0F, 6.0F, 11.0F, 0.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(4.5F, 3.0F, 4.1F);
			head.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 0.0F, -0.2618F);
			bone5.func_78784_a(56, 91).func_228303_a_(-3.0F, -5.5F, 0.0F, 6.0F, 11.0F, 0.0F, 0.0F, false);

			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, -6.75F, 0.0F);
			head.func_78792_a(hat);
			// -0.1309 radians is -7.5 degrees, so the whole hat, brim included, tilts about x at
			// its pivot 6.75 above the head's pivot.
			setRotationAngle(hat, -0.1309F, 0.0F, 0.0F);
			hat.func_78784_a(0, 76).func_228303_a_(-5.0F, -2.25F, -5.0F, 10.0F, 3.0F, 10.0F, 0.0F, false);
			// The 16×2×16 brim spans x and z from -8 to 8, wider than the 10-unit crown above it.
			hat.func_78784_a(0, 50).func_228303_a_(-8.0F, -0.25F, -8.0F, 16.0F, 2.0F, 16.0F, 0.0F, false);

			Horns = new ModelRenderer(this);
			Horns.func_78793_a(0.0F, -9.0F, -2.0F);
			head.func_78792_a(Horns);
			// -0.7854 radians is -45 degrees; both horn boxes share this single rotation, so they
			// tilt together.
			setRotationAngle(Horns, -0.7854F, 0.0F, 0.0F);
			Horns.func_78784_a(0, 68).func_228303_a_(4.5F, -1.0F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			Horns.func_78784_a(16, 68).func_228303_a_(-6.5F, -1.0F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 98).func_228303_a_(-4.0F, -6.0F, -2.0F, 8.0F, 11.0F, 4.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 8.0F, 3.5F);
			torso.func_78792_a(bone);
			// 0.3491 radians ≈ 20 degrees; bone hangs at the back of torso (pivot z 3.5) as a flat
			// 3×10 panel.
			setRotationAngle(bone, 0.3491F, 0.0F, 0.0F);
			bone.func_78784_a(26, 95).func_228303_a_(-1.5F, -5.0F, 0.0F, 3.0F, 10.0F, 0.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -2.0F, -2.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 89).func_228303_a_(-4.5F, -2.5F, -2.0F, 9.0F, 5.0F, 4.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 2.75F, -3.0F);
			torso.func_78792_a(bone2);
			// 0.4363 radians ≈ 25 degrees for bone2, a flat 7×5 panel whose pivot is at z -3, on
			// torso's front.
			setRotationAngle(bone2, 0.4363F, 0.0F, 0.0F);
			bone2.func_78784_a(32, 92).func_228303_a_(-3.5F, -2.5F, 0.0F, 7.0F, 5.0F, 0.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			// The pivot at y -5.01 sits just above the torso block's top face at y -6 + 1; the box
			// is only 2×1×2.
			bone3.func_78793_a(0.0F, -5.01F, -2.5F);
			torso.func_78792_a(bone3);
			setRotationAngle(bone3, 0.2618F, 0.0F, 0.0F);
			bone3.func_78784_a(22, 90).func_228303_a_(-1.0F, -0.69F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 113).func_228303_a_(-4.0F, -3.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			// The two extra boxes on rarm are attached to the arm's own part, so they swing with
			// it whenever func_225597_a_ changes rarm's angle.
			rarm.func_78784_a(0, 44).func_228303_a_(-6.0F, 4.0F, -4.0F, 5.0F, 1.0F, 5.0F, 0.0F, false);
			rarm.func_78784_a(0, 39).func_228303_a_(-5.5F, 3.5F, -3.5F, 4.0F, 1.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(48, 113).func_228303_a_(0.0F, -3.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(20, 40).func_228303_a_(0.0F, 0.0F, -1.0F, 5.0F, 1.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(20, 45).func_228303_a_(1.0F, -2.0F, -4.0F, 5.0F, 1.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			rleg.func_78784_a(64, 116).func_228303_a_(-2.5F, 4.0F, -2.5F, 5.0F, 7.0F, 5.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			// These offsets differ from rleg's matching box by 0.01 in y and 0.001 in z.
			lleg.func_78784_a(84, 116).func_228303_a_(-2.5F, 3.99F, -2.501F, 5.0F, 7.0F, 5.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only these six calls put geometry on screen; attached parts come through head and
			// torso.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * setRotationAngle replaces all three angles outright; the constructor uses it on each of
		 * the eight attached parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Each part's angle is set exactly once, from inputs alone, so the order of these six
			// assignments does not change the result.
			this.larm.field_78795_f = MathHelper
					.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper
					.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Division by 180/π turns degrees into radians: a yaw of 90 gives about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// lleg is rleg's value negated, and rarm's argument is larm's plus π; with
			// limbSwingAmount 0 all four limbs end at 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F
					* limbSwingAmount;
			this.rarm.field_78795_f = MathHelper
					.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
