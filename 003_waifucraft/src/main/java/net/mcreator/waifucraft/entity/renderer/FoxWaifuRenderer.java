/*
 * Gives the fox entity its client-side look. A handler registers a factory that wraps a
 * Modelfox_waifu and a fixed texture path in a MobRenderer, and the model builds its part tree
 * once in its constructor. On each frame func_225597_a_ writes head and limb rotations from its
 * float arguments, and func_225598_a_ then draws the six top-level parts with the same matrix
 * stack, buffer, light, overlay and colour. Parts attached under head or torso keep the rotations
 * set in the constructor, except the tail, whose z value is rewritten on every pose call.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.FoxWaifuEntity;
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
public class FoxWaifuRenderer {
	/**
	 * Holds only the subscriber method, so registerModels runs only once an instance of this class
	 * is put on an event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is stored as a factory and called later with a renderManager; each call
			// builds a fresh Modelfox_waifu, so renderers made from it share no model state.
			RenderingRegistry.registerEntityRenderingHandler(FoxWaifuEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelfox_waifu(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is built on every call, but always for the same
						// path, so every fox uses one texture whatever entity is passed in.
						return new ResourceLocation("waifucraft:textures/entities/fox_waifu.png");
					}
				};
			});
		}
	}
	
	/**
	 * Part tree: head and torso carry child parts, while the arms and legs are standalone roots.
	 */
	public static class Modelfox_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone5;
		private final ModelRenderer torso;
		private final ModelRenderer bone3;
		private final ModelRenderer chest;
		private final ModelRenderer tail;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
		public Modelfox_waifu() {
			// Both are set to 128 before the first new ModelRenderer(this), so every part is built
			// after they already hold their final values.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 73).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 13.0F, 9.0F, 0.0F, false);
			head.func_78784_a(0, 62).func_228303_a_(-6.5F, -7.5F, 4.1F, 13.0F, 9.0F, 0.0F, 0.0F, false);
			bone = new ModelRenderer(this);
			// bone and bone2 mirror each other: x of +3 and -3, y rotation of +0.3491 and -0.3491
			// (0.3491 × 180/π ≈ 20 degrees), and swapped texture offsets (0,52) and (10,52).
			bone.func_78793_a(3.0F, -10.0F, 0.0F);
			head.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.3491F, 0.0F);
			bone.func_78784_a(0, 52).func_228303_a_(0.0F, -2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, false);
			bone.func_78784_a(10, 52).func_228303_a_(-0.1F, -2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-3.0F, -10.0F, 0.0F);
			head.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, -0.3491F, 0.0F);
			bone2.func_78784_a(10, 52).func_228303_a_(0.0F, -2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, false);
			bone2.func_78784_a(0, 52).func_228303_a_(-0.1F, -2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -8.5F, 3.5F);
			head.func_78792_a(bone5);
			// 0.2618 × 180/π ≈ 15 degrees of tilt about x.
			setRotationAngle(bone5, 0.2618F, 0.0F, 0.0F);
			bone5.func_78784_a(56, 96).func_228303_a_(-2.0F, -1.0F, 0.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 79).func_228303_a_(-4.5F, 4.5F, -2.49F, 9.0F, 9.0F, 5.0F, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 5.0F, 2.75F);
			torso.func_78792_a(bone3);
			// bone3 and chest both take 0.1309, about 7.5 degrees about x.
			setRotationAngle(bone3, 0.1309F, 0.0F, 0.0F);
			bone3.func_78784_a(0, 71).func_228303_a_(-5.0F, -4.0F, 0.0F, 10.0F, 8.0F, 0.0F, 0.0F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.1309F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 4.0F, 1.5F);
			torso.func_78792_a(tail);
			// The x value of -0.6545 (about -37.5 degrees) persists because the pose method never
			// writes tail's x, but the z value of 0 set here is overwritten on every pose call.
			setRotationAngle(tail, -0.6545F, 0.0F, 0.0F);
			tail.func_78784_a(96, 113).func_228303_a_(-2.0F, -2.0F, -0.5F, 4.0F, 4.0F, 11.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(60, 116).func_228303_a_(-3.5F, 2.0F, -2.5F, 4.0F, 7.0F, 5.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(78, 116).func_228303_a_(-0.5F, 2.0F, -2.5F, 4.0F, 7.0F, 5.0F, 0.0F, false);
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the six root parts are drawn here; bone, bone2, bone5, bone3, chest and tail
			// are handed to head or torso through func_78792_a, so their drawing depends on that
			// call.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Called only from the constructor; it writes the three values in x, y, z order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π converts degrees to radians, e.g. f3 = 90 gives 90 / 57.2958 ≈
			// 1.5708; head has no starting rotation, so nothing is lost when both values are
			// replaced.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// lleg and rleg take the same value with opposite signs, so they always mirror: if the
			// call returns 0.5 and f1 = 1, lleg gets -0.5 and rleg gets 0.5.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Arms use a factor of 0.6662 where legs use 1.0, so the two pairs drift in and out of
			// step; whenever f1 = 0, every limb value here is 0.
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Same expression as rarm's, so on each call tail's z equals rarm's x.
			this.tail.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;

			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
		}
	
	}	

}
