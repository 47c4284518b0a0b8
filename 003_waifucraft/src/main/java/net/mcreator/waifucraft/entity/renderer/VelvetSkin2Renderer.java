/*
 * Registers a client-side mob renderer for VelvetSkin2Entity and defines the box model it draws.
 * When the model registry event fires, the handler binds the entity type to a MobRenderer built
 * around a new Modelvelvet_skin_2 and a fixed texture path. The model constructor builds a tree of
 * parts once, with pivots, boxes and rest rotations. Before drawing, the animation method
 * overwrites the rotations of the head, parrot head, arms and legs, and the render method then
 * draws seven root parts, which carry their children with them.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.VelvetSkin2Entity;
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
public class VelvetSkin2Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of this factory builds its own model, so the rotation fields written by
			// the animation method belong to that renderer alone; 0.5f is the radius of the shadow
			// under the mob.
			RenderingRegistry.registerEntityRenderingHandler(VelvetSkin2Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelvelvet_skin_2(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same texture is returned for every entity, so its layout has to
						// match the 128 by 128 texture offsets used in the model constructor.
						return new ResourceLocation("waifucraft:textures/entities/velvet_skin_2.png");
					}
				};
			});
		}
	}

	/**
	 * Parts are built once in the constructor; any part that was added to a parent is drawn
	 * through that parent, not directly.
	 */
	public static class Modelvelvet_skin_2 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer bone5;
		private final ModelRenderer torso;
		private final ModelRenderer belt;
		private final ModelRenderer cloak;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
		private final ModelRenderer parrot;
		private final ModelRenderer bone4;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer parrothead;

		public Modelvelvet_skin_2() {
			// Every texture offset plus its box's unwrapped size must fit inside 128 by 128: for
			// example, larm's 4x6x5 sleeve at (108, 117) unwraps to 2*(5+4)=18 by 5+6=11 texels
			// and ends at exactly 126 and 128.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(88, 91).func_228303_a_(-5.0F, -7.5F, -5.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);
			head.func_78784_a(28, 68).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 20.0F, 9.0F, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -9.0F, 0.0F);
			head.func_78792_a(bone);
			// 0.7854 rad is a 45 degree yaw, which turns this square layer corner-first; as a
			// child of head it also follows the head's turns.
			setRotationAngle(bone, 0.0F, -0.7854F, 0.0F);
			bone.func_78784_a(88, 76).func_228303_a_(-5.0F, -2.5F, -5.0F, 10.0F, 5.0F, 10.0F, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(3.5F, -12.0F, 0.5F);
			head.func_78792_a(bone5);
			setRotationAngle(bone5, -0.2618F, 0.0F, 0.0F);
			// The zero x size makes this box a flat 9 by 6 plane, pitched by -0.2618 rad (-15
			// degrees) on its pivot.
			bone5.func_78784_a(65, 92).func_228303_a_(0.0F, -4.5F, -3.0F, 0.0F, 9.0F, 6.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 84).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 4.0F, 5.0F, 0.0F, false);
			belt = new ModelRenderer(this);
			belt.func_78793_a(0.0F, 4.0F, -0.2F);
			torso.func_78792_a(belt);
			setRotationAngle(belt, 0.0F, 0.0F, 0.0873F);
			belt.func_78784_a(0, 75).func_228303_a_(-4.5F, -2.0F, -2.5F, 9.0F, 4.0F, 5.0F, 0.0F, false);
			cloak = new ModelRenderer(this);
			cloak.func_78793_a(0.0F, 2.5F, 1.1F);
			torso.func_78792_a(cloak);
			setRotationAngle(cloak, 0.1309F, 0.0F, 0.0F);
			cloak.func_78784_a(60, 107).func_228303_a_(-5.0F, -8.0F, -2.5F, 10.0F, 16.0F, 5.0F, 0.0F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.25F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 113).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(90, 117).func_228303_a_(-3.6F, 0.5F, -2.5F, 4.0F, 6.0F, 5.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 113).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(108, 117).func_228303_a_(-0.6F, 0.5F, -2.5F, 4.0F, 6.0F, 5.0F, 0.0F, false);
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			// The parrot is a root part, not a child of head, so its body and wings keep the fixed
			// 45 degree yaw; only parrothead is turned during animation.
			parrot = new ModelRenderer(this);
			parrot.func_78793_a(-6.5F, 1.0F, -1.5F);
			setRotationAngle(parrot, 0.0F, 0.7854F, 0.0F);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-2.0F, -0.5F, 1.0F);
			parrot.func_78792_a(bone4);
			setRotationAngle(bone4, 0.5236F, 0.0F, 0.0F);
			bone4.func_78784_a(105, 114).func_228303_a_(-0.5F, -2.5F, -1.5F, 1.0F, 5.0F, 3.0F, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(2.0F, -0.5F, 1.0F);
			parrot.func_78792_a(bone3);
			setRotationAngle(bone3, 0.5236F, 0.0F, 0.0F);
			bone3.func_78784_a(105, 114).func_228303_a_(-0.5F, -2.5F, -1.5F, 1.0F, 5.0F, 3.0F, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -0.5F, 1.0F);
			parrot.func_78792_a(bone2);
			setRotationAngle(bone2, 0.7854F, 0.0F, 0.0F);
			bone2.func_78784_a(90, 108).func_228303_a_(-1.5F, -3.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			parrothead = new ModelRenderer(this);
			parrothead.func_78793_a(0.0F, -2.5F, -0.5F);
			parrot.func_78792_a(parrothead);
			parrothead.func_78784_a(110, 107).func_228303_a_(-1.0F, -2.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			parrothead.func_78784_a(90, 103).func_228303_a_(-1.0F, -3.5F, -3.0F, 2.0F, 1.0F, 4.0F, 0.0F, false);
			parrothead.func_78784_a(118, 108).func_228303_a_(0.0F, -7.5F, -2.0F, 0.0F, 5.0F, 4.0F, 0.0F, false);
			parrothead.func_78784_a(102, 113).func_228303_a_(-0.5F, -2.5F, -3.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Only root parts are drawn here, while bone, belt, cloak, chest and the parrot's pieces
		 * come along with their parents; any new part must either be added as a child or get its
		 * own call.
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
			parrot.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the rotations in radians about x, y and z; the animation method writes these same
		 * fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * With f=0 and f1=1, larm gets cos(0)=1, rarm gets cos(pi)=-1, rleg gets 1 and lleg gets
		 * -1, so each limb swings against its partner; the arms run at 0.6662 times the phase and
		 * the legs at 1.0.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Dividing by 180/pi turns degrees into radians, so a yaw of 90 becomes about 1.571;
			// the parrot head copies the head's yaw and pitch but turns about its own pivot.
			this.parrothead.field_78796_g = f3 / (180F / (float) Math.PI);
			this.parrothead.field_78795_f = f4 / (180F / (float) Math.PI);
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
