/*
 * Registers, on the client only, how HorseWaifuEntity is drawn, using Modelhorse_waifu, a fixed
 * texture and a shadow size of 1f. The constructor builds a tree of parts. The ponytail and both
 * ears are handed to head, torso and tail to body, and chest to torso, while the arms and four
 * legs stay at top level. func_225597_a_ rewrites the rotations of the head, arms, legs and tail.
 * func_225598_a_ draws only the eight top-level parts, and the children are reached only through
 * the func_78792_a calls on their parents.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.HorseWaifuEntity;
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
public class HorseWaifuRenderer {

	/**
	 * The listener method is not static, so an instance of this class must be registered on the
	 * event bus for it to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer the factory builds gets its own Modelhorse_waifu. 1f is MobRenderer's
			// shadow size, twice the 0.5f used in the two-legged renderers.
			RenderingRegistry.registerEntityRenderingHandler(HorseWaifuEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelhorse_waifu(), 1f) {
						// Returns one path regardless of the entity, allocating a new
						// ResourceLocation per call.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/horse_waifu.png");
						}
					});
		}

	}

	public static class Modelhorse_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer ponytail;
		private final ModelRenderer rear;
		private final ModelRenderer lear;
		private final ModelRenderer body;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer tail;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg_front;
		private final ModelRenderer rleg_back;
		private final ModelRenderer lleg_front;
		private final ModelRenderer lleg_back;
		public Modelhorse_waifu() {
			// Both fields get 128, and every pair passed to func_78784_a below, up to (105, 95)
			// and (46, 114), stays under that bound.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -7.0F, -10.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(34, 84).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 11.0F, 2.0F, 0.0F, false);
			ponytail = new ModelRenderer(this);
			ponytail.func_78793_a(0.0F, -3.5F, 6.5F);
			// ponytail, rear and lear are handed to head.func_78792_a, and none of them is called
			// in func_225598_a_.
			head.func_78792_a(ponytail);
			setRotationAngle(ponytail, 0.2618F, 0.0F, 0.0F);
			ponytail.func_78784_a(69, 102).func_228303_a_(-2.0F, -6.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			rear = new ModelRenderer(this);
			rear.func_78793_a(-4.0F, -2.0F, -2.0F);
			head.func_78792_a(rear);
			// The ears get mirrored turns on the second rotation field, +0.2618 for rear and
			// -0.2618 for lear. Their boxes have a depth of 0, so each is a flat plane.
			setRotationAngle(rear, 0.0F, 0.2618F, 0.0F);
			rear.func_78784_a(48, 101).func_228303_a_(-4.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);
			lear = new ModelRenderer(this);
			lear.func_78793_a(4.0F, -2.0F, -1.5F);
			head.func_78792_a(lear);
			setRotationAngle(lear, 0.0F, -0.2618F, 0.0F);
			lear.func_78784_a(48, 103).func_228303_a_(0.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 11.0F, 6.0F);
			body.func_78784_a(62, 95).func_228303_a_(-5.0F, -8.0F, -18.0F, 10.0F, 10.0F, 23.0F, 0.05F, false);
			body.func_78784_a(0, 72).func_228303_a_(-5.0F, -9.0F, -18.5F, 10.0F, 13.0F, 5.0F, 0.05F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, -13.0F, -16.0F);
			// Here torso hangs from body instead of being drawn at top level as in the two-legged
			// models, and chest hangs from torso in turn.
			body.func_78792_a(torso);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -2.0F, -2.0F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 90).func_228303_a_(-4.5F, -1.5F, -2.5F, 9.0F, 4.0F, 4.0F, 0.0F, false);
			chest.func_78784_a(0, 56).func_228303_a_(-5.25F, -1.5F, -2.75F, 10.0F, 11.0F, 5.0F, 0.0F, false);
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -8.0F, 5.0F);
			body.func_78792_a(tail);
			// This 0.2182 goes into tail's first rotation field. func_225597_a_ writes only tail's
			// third field, field_78808_h, so this tilt survives every animation update.
			setRotationAngle(tail, 0.2182F, 0.0F, 0.0F);
			tail.func_78784_a(105, 95).func_228303_a_(-2.0F, 0.0F, 0.0F, 4.0F, 19.0F, 4.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			// The arms are top-level parts pivoted at z = -10, the same depth as the head, so they
			// are drawn independently of body.
			rarm.func_78793_a(-4.0F, -5.0F, -10.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, -5.0F, -10.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rleg_front = new ModelRenderer(this);
			rleg_front.func_78793_a(-3.0F, 13.0F, -9.0F);
			rleg_front.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			rleg_back = new ModelRenderer(this);
			rleg_back.func_78793_a(-3.0F, 13.0F, 9.0F);
			// Front and back legs on each side reuse one func_78784_a pair, (0, 113) on the right
			// and (16, 113) on the left, so each side's two legs map the same region.
			rleg_back.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg_front = new ModelRenderer(this);
			lleg_front.func_78793_a(3.0F, 13.0F, -9.0F);
			lleg_front.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg_back = new ModelRenderer(this);
			lleg_back.func_78793_a(3.0F, 13.0F, 9.0F);
			lleg_back.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only top-level parts are drawn; ponytail, ears, torso, chest and tail appear only
			// through head and body.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg_back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg_back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three rotation fields of the given part, in x, y, z order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// The right arm's argument is the left arm's plus π, half a cycle apart, and both use
			// 0.6662 times f.
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/π turns degrees into radians; for example, f4 = 45 gives about 0.785
			// in the head's first field.
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			// All four legs share one term, so both right legs always hold the same angle, both
			// left legs hold the same angle, and left equals minus right. For example, if the term
			// times f1 is 0.4, the right legs get 0.4 and the left legs -0.4.
			this.lleg_front.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1F * f1;
			this.lleg_back.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1F * f1;
			this.rleg_front.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1F * f1;
			this.rleg_back.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1F * f1;
			// tail uses exactly the right arm's expression but writes its third field, so both
			// carry equal values after each update, and f1 = 0 zeroes both.
			this.tail.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
