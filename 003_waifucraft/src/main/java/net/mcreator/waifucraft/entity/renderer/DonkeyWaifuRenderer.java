/*
 * Defines the donkey waifu's client-side model, with a long body that carries a torso, a chest and
 * a tail, plus a head with ears, two arms and four legs. It registers a MobRenderer for
 * DonkeyWaifuEntity.entity that uses this model and the donkey_waifu texture. registerModels
 * supplies RenderingRegistry with a factory, so each renderer gets its own Modeldonkey_waifu.
 * func_225597_a_ writes head, arm, tail and leg angles into the part fields, and func_225598_a_
 * draws only the parts that have no parent.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.DonkeyWaifuEntity;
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

@OnlyIn(value = Dist.CLIENT)
public class DonkeyWaifuRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DonkeyWaifuEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modeldonkey_waifu(), 1f) {
						// Returns one fixed texture path whatever entity is passed.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/donkey_waifu.png");
						}
					});
		}
	}
	public static class Modeldonkey_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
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
		public Modeldonkey_waifu() {
			// Set to 128 before any part is created, as in the dolphin model.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -7.0F, -10.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// Stacks extra boxes on the head. The 14x1x14 box at y -9.6 reaches from -7 to 7,
			// which is 3 beyond the 8-wide head box on each side. The last box, 9x10x9, wraps the
			// head by 0.5.
			head.func_78784_a(0, 34).func_228303_a_(-4.0F, -11.4F, -4.0F, 8.0F, 3.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, 45).func_228303_a_(-7.0F, -9.6F, -7.0F, 14.0F, 1.0F, 14.0F, 0.0F, false);
			head.func_78784_a(85, 76).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);
			rear = new ModelRenderer(this);
			rear.func_78793_a(-4.0F, -2.0F, -2.0F);
			// The ears are children of head and are not drawn directly. They are mirrored with
			// ±0.2618 (about 15 degrees) in the middle angle, and each box has a third size of 0.
			head.func_78792_a(rear);
			setRotationAngle(rear, 0.0F, 0.2618F, 0.0F);
			rear.func_78784_a(48, 101).func_228303_a_(-4.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);
			lear = new ModelRenderer(this);
			lear.func_78793_a(4.0F, -2.0F, -1.5F);
			head.func_78792_a(lear);
			setRotationAngle(lear, 0.0F, -0.2618F, 0.0F);
			lear.func_78784_a(48, 103).func_228303_a_(0.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 11.0F, 6.0F);
			// Both body boxes start at the same corner (-5,-8,-18), but they use different texture
			// offsets, depths of 22 and 10, and seventh arguments of 0.05 and 0.5.
			body.func_78784_a(63, 96).func_228303_a_(-5.0F, -8.0F, -18.0F, 10.0F, 10.0F, 22.0F, 0.05F, false);
			body.func_78784_a(0, 73).func_228303_a_(-5.0F, -8.0F, -18.0F, 10.0F, 10.0F, 10.0F, 0.5F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, -13.0F, -16.0F);
			// torso, chest and tail hang under body, so only body's draw call in func_225598_a_
			// can reach them.
			body.func_78792_a(torso);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			// A 3x2 box with a third size of 0, placed just in front of the torso box's -2 face at
			// z -3.
			torso.func_78784_a(20, 101).func_228303_a_(-1.5F, 0.5F, -3.0F, 3.0F, 2.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(0, 60).func_228303_a_(-5.5F, 4.5F, -2.1F, 11.0F, 7.0F, 6.0F, 0.5F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			torso.func_78792_a(chest);
			// 0.1745 radians is about 10 degrees.
			setRotationAngle(chest, 0.1745F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-4.5F, -2.0F, -1.0F, 9.0F, 4.0F, 2.0F, 0.0F, false);
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -8.0F, 4.0F);
			body.func_78792_a(tail);
			// 0.2182 radians is about 12.5 degrees. It stays fixed because func_225597_a_ writes
			// only tail's third angle field.
			setRotationAngle(tail, 0.2182F, 0.0F, 0.0F);
			tail.func_78784_a(105, 95).func_228303_a_(-2.0F, 0.0F, 0.0F, 4.0F, 19.0F, 4.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			// The arms are top-level parts with their own pivots at z -10, matching the head,
			// instead of being children of torso.
			rarm.func_78793_a(-4.0F, -5.0F, -10.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, -5.0F, -10.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rleg_front = new ModelRenderer(this);
			// The four legs sit at x ±3 and z ±9. Both back legs start their boxes at z -3 instead
			// of -2, which moves them one unit toward negative z relative to their pivots.
			rleg_front.func_78793_a(-3.0F, 13.0F, -9.0F);
			rleg_front.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			rleg_back = new ModelRenderer(this);
			rleg_back.func_78793_a(-3.0F, 13.0F, 9.0F);
			// Reuses the rleg_front texture offset (0,113); lleg_back likewise reuses (16,113)
			// from lleg_front.
			rleg_back.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -3.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg_front = new ModelRenderer(this);
			lleg_front.func_78793_a(3.0F, 13.0F, -9.0F);
			lleg_front.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg_back = new ModelRenderer(this);
			lleg_back.func_78793_a(3.0F, 13.0F, 9.0F);
			lleg_back.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -3.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws the eight top-level parts; ears, torso, chest and tail are not in this list.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg_back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg_back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// larm uses limbSwing scaled by 0.6662. The tail and rarm use the same argument plus
			// π, so they run half a cycle apart from larm.
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.tail.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The right legs take factor 1 and the left legs take -1, so the two legs on each side
			// share a value and the sides are opposite: with a func_76134_b result of 0.5 and a
			// limbSwingAmount of 1, both right legs get 0.5 and both left legs get -0.5.
			this.lleg_front.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Degrees to radians; for example, a headPitch of -30 gives about -0.5236. Each line
			// here writes a different field, so the order of these assignments does not change the
			// result.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rleg_back.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.lleg_back.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rleg_front.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
