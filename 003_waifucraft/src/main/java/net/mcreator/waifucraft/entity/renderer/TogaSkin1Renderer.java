/*
 * Provides the client-only rendering for TogaSkin1Entity.entity. A ModelRegistryEvent handler
 * registers a factory producing a MobRenderer that pairs a new Modeltoga_skin_1 with the
 * toga_skin_1 texture. The model's constructor assembles a fixed tree of parts: buns under the
 * head, a chest under the torso, and each arm carrying two boxes. Per-frame calls first set head
 * and limb angles in func_225597_a_. func_225598_a_ then draws only the six top-level parts with
 * the caller's light, overlay and colour values.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.TogaSkin1Entity;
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
public class TogaSkin1Renderer {

	/**
	 * Because registerModels is not static, Forge reaches it only through an instance of this
	 * class registered on a bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs once per renderer requested, and each run creates a separate
			// MobRenderer and model.
			RenderingRegistry.registerEntityRenderingHandler(TogaSkin1Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modeltoga_skin_1(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Entity state is never consulted: every TogaSkin1 entity resolves to
						// waifucraft:textures/entities/toga_skin_1.png.
						return new ResourceLocation("waifucraft:textures/entities/toga_skin_1.png");
					}
				};
			});
		}
	}

	public static class Modeltoga_skin_1 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer lbun;
		private final ModelRenderer rbun;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		/**
		 * Only head and torso receive children here: lbun and rbun through head.func_78792_a,
		 * chest through torso.func_78792_a. The remaining four parts stand alone.
		 */
		public Modeltoga_skin_1() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(24, 34).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.5F, -4.01F, 8.0F, 2.0F, 0.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);

			lbun = new ModelRenderer(this);
			lbun.func_78793_a(5.0F, -7.0F, 1.0F);
			head.func_78792_a(lbun);
			setRotationAngle(lbun, 0.0F, 0.0F, 0.4363F);
			lbun.func_78784_a(0, 14).func_228303_a_(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, 0.0F, false);
			lbun.func_78784_a(0, 7).func_228303_a_(0.0F, -3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, false);
			lbun.func_78784_a(48, 34).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			rbun = new ModelRenderer(this);
			rbun.func_78793_a(-5.0F, -7.0F, 1.0F);
			head.func_78792_a(rbun);
			// rbun's z angle of -0.4363 is the negation of lbun's, and its x offset of -5 mirrors
			// lbun's 5. No later method changes either bun.
			setRotationAngle(rbun, 0.0F, 0.0F, -0.4363F);
			rbun.func_78784_a(0, 7).func_228303_a_(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, 0.0F, false);
			rbun.func_78784_a(0, 0).func_228303_a_(0.0F, -3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, false);
			rbun.func_78784_a(48, 34).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 36).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 50).func_228303_a_(-0.5F, 1.5F, -2.1F, 1.0F, 4.0F, 0.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -0.5F, -2.5F);
			torso.func_78792_a(chest);
			// 0.2618 is the only x angle set at construction. torso itself is never rotated
			// anywhere in this class.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 30).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			// Each arm gets a second box with identical sizes and (0, 22) arguments. Its first
			// argument is 0.5 below that of the arm's first box: -3.5 against -3.0 on rarm, -0.5
			// against 0.0 on larm.
			rarm.func_78784_a(0, 22).func_228303_a_(-3.5F, 4.0F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 6.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(0, 22).func_228303_a_(-0.5F, 4.0F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 14.0F, 0.0F);
			lleg.func_78784_a(16, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
		}

		/**
		 * The three child parts are absent from this list and appear only in the func_78792_a
		 * calls in the constructor.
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
		 * The three angles are written in x, y, z order into field_78795_f, field_78796_g and
		 * field_78808_h; the arguments are not converted.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// head angles arrive in degrees
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Pitch uses the same 180/π divisor as yaw, so 45 degrees becomes about 0.785; values
			// outside any range pass through unchanged.
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// lleg multiplies by -1 and rleg by 1 on an identical argument, so the two legs always
			// hold opposite angles. A limbSwingAmount of 0 zeroes every limb.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// rarm adds π to larm's argument limbSwing * 0.6662, which sets a different rate from
			// the legs' factor of 1.0.
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
