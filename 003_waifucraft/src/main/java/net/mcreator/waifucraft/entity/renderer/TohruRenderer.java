/*
 * Registers a client-side renderer for TohruEntity.entity. The registry gets a factory that wraps
 * a new Modeltohru in a MobRenderer with a fixed texture path. The constructor builds thirteen
 * parts, including a three-level chain of torso, then tail, then tail1 to tail4, plus horns on
 * head and chest on torso. Each func_225597_a_ call rewrites the head angles, the x swing of the
 * four limbs and the tail's z angle. func_225598_a_ draws only the six root parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.TohruEntity;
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
public class TohruRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(TohruEntity.entity, renderManager -> {
				// Each factory call gets a new Modeltohru, so the angles that func_225597_a_
				// writes are never shared between renderers.
				return new MobRenderer(renderManager, new Modeltohru(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/tohru.png");
					}
				};
			});
		}
	}

	public static class Modeltohru extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer horns;
		private final ModelRenderer torso;
		private final ModelRenderer tail;
		private final ModelRenderer tail1;
		private final ModelRenderer tail2;
		private final ModelRenderer tail3;
		private final ModelRenderer tail4;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modeltohru() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(60, 101).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);

			// horns holds two boxes of the same size and texture offset (16, 73), placed at z 0
			// and z -2, so one texture region is used twice, 2 units apart.
			horns = new ModelRenderer(this);
			horns.func_78793_a(0.0F, -8.0F, 1.5F);
			head.func_78792_a(horns);
			horns.func_78784_a(16, 73).func_228303_a_(-6.5F, -2.5F, 0.0F, 13.0F, 5.0F, 0.0F, 0.0F, false);
			horns.func_78784_a(16, 73).func_228303_a_(-6.5F, -2.5F, -2.0F, 13.0F, 5.0F, 0.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 82).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 4.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);

			// tail has no boxes and no fixed angles of its own; it only groups tail1 to tail4, and
			// it is the only tail part that func_225597_a_ writes.
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 6.0F, 2.0F);
			torso.func_78792_a(tail);

			// The segments alternate fixed x angles of -0.2182, +0.2618, -0.2618 and +0.2618 rad
			// (about -12.5, +15, -15, +15 degrees). Their offsets move back along z (2, 5.5, 7, 7)
			// and up along y (0, -0.5, -2.5, -6).
			tail1 = new ModelRenderer(this);
			tail1.func_78793_a(0.0F, 0.0F, 2.0F);
			tail.func_78792_a(tail1);
			setRotationAngle(tail1, -0.2182F, 0.0F, 0.0F);
			tail1.func_78784_a(0, 73).func_228303_a_(-2.5F, -2.0F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(0.0F, -0.5F, 5.5F);
			tail.func_78792_a(tail2);
			setRotationAngle(tail2, 0.2618F, 0.0F, 0.0F);
			tail2.func_78784_a(0, 65).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			tail3 = new ModelRenderer(this);
			tail3.func_78793_a(0.0F, -2.5F, 7.0F);
			tail.func_78792_a(tail3);
			setRotationAngle(tail3, -0.2618F, 0.0F, 0.0F);
			tail3.func_78784_a(0, 57).func_228303_a_(-1.5F, -2.5F, -1.5F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			tail4 = new ModelRenderer(this);
			tail4.func_78793_a(0.0F, -6.0F, 7.0F);
			tail.func_78792_a(tail4);
			setRotationAngle(tail4, 0.2618F, 0.0F, 0.0F);
			tail4.func_78784_a(0, 51).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			// chest is tilted 0.2618 rad, about 15 degrees, steeper than the 0.1745 rad tilt in
			// Modeltoga_skin_2.
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 91).func_228303_a_(-4.5F, -2.0F, -1.5F, 9.0F, 4.0F, 3.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(28, 81).func_228303_a_(-3.5F, -2.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(28, 89).func_228303_a_(-0.5F, -2.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			// Each leg is a single box of the same size at x offsets -2 and +2; they differ only
			// in texture offset, (0, 113) and (16, 113).
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Draws the six roots with torso before the arms; tail and its segments, horns and chest
		 * are reached only through the func_78792_a links made in the constructor.
		 */
		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Only the constructor calls this here; tail gets no call, so its angles start at their
		 * defaults until func_225597_a_ sets the z angle.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Writes seven fields without reading earlier values, so the pose depends only on f, f1,
		 * f3 and f4 of the current call.
		 */
		@Override public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// tail's z angle uses the same expression as rarm's x angle below, so both always hold
			// equal values; with f1 = 0 the tail sits at z angle 0.
			this.tail.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Degree-to-radian conversion: f4 = 30 gives 30 / 57.2958 ≈ 0.5236 rad.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Uses the same argument as rleg with the sign flipped, so the two legs always hold
			// exactly opposite angles.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}

	}

}
