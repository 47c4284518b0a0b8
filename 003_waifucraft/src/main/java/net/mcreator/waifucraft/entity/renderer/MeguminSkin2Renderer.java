/*
 * Registers, on the client, a mob renderer for MeguminSkin2Entity.entity that textures a box model
 * with megumin_skin_2.png. registerModels supplies RenderingRegistry with a lambda that builds a
 * MobRenderer around a new Modelmegumin_skin_2. The constructor builds a tree in which hat hangs
 * from head and two horns hang from hat. func_225597_a_ then turns head, arms and legs from the
 * animation arguments, and func_225598_a_ draws the six root parts, carrying hat and horns with
 * the head.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.MeguminSkin2Entity;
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
public class MeguminSkin2Renderer {
	public static class ModelRegisterHandler {
		/**
		 * This is an instance method, so a handler object has to be registered on the event bus
		 * before the event reaches it.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MeguminSkin2Entity.entity, renderManager -> {
				// MobRenderer receives 0.5f as its shadow size; the anonymous class changes only
				// the texture.
				return new MobRenderer(renderManager, new Modelmegumin_skin_2(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Resolved under the waifucraft namespace and rebuilt on each call; the
						// same image serves every entity.
						return new ResourceLocation("waifucraft:textures/entities/megumin_skin_2.png");
					}
				};
			});
		}
	}

	public static class Modelmegumin_skin_2 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer hat;
		private final ModelRenderer horn;
		private final ModelRenderer horn2;
		private final ModelRenderer torso;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		/**
		 * Offsets index a 128×128 sheet. This body is proportioned differently from the Marin
		 * models. The head pivot sits at y=5. The torso, at y=7.5, spans −2.5 to 6.5, covering y=5
		 * to 14. The legs start at y=14 and are 10 tall, so they also end at y=24.
		 */
		public Modelmegumin_skin_2() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 5.0F, 0.0F);
			head.func_78784_a(24, 99).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(60, 107).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 12.0F, 9.0F, 0.0F, false);

			// hat is a child of head, so its pivot resolves to 5 − 11.5 = −6.5 and it turns with
			// the head. Its last two boxes, at x 6 to 9 and −9 to −6, mirror each other across
			// x=0.
			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, -11.5F, 0.0F);
			head.func_78792_a(hat);
			hat.func_78784_a(0, 66).func_228303_a_(-4.0F, 2.0F, -5.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			hat.func_78784_a(0, 70).func_228303_a_(1.0F, 2.0F, -5.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			hat.func_78784_a(20, 64).func_228303_a_(6.0F, 1.0F, 0.0F, 3.0F, 4.0F, 0.0F, 0.0F, false);
			hat.func_78784_a(26, 64).func_228303_a_(-9.0F, 1.0F, 0.0F, 3.0F, 4.0F, 0.0F, 0.0F, false);

			// horn and horn2 hang from hat at x=−5 and x=5. They are tilted −0.7854 and 0.7854 rad
			// (45° each way) about z, so they lean in mirrored directions.
			horn = new ModelRenderer(this);
			horn.func_78793_a(-5.0F, 2.5F, 0.0F);
			hat.func_78792_a(horn);
			setRotationAngle(horn, 0.0F, 0.0F, -0.7854F);
			horn.func_78784_a(20, 68).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			horn2 = new ModelRenderer(this);
			horn2.func_78793_a(5.0F, 2.5F, 0.0F);
			hat.func_78792_a(horn2);
			setRotationAngle(horn2, 0.0F, 0.0F, 0.7854F);
			horn2.func_78784_a(28, 68).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			torso.func_78784_a(0, 101).func_228303_a_(-4.0F, -2.5F, -2.0F, 8.0F, 9.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 82).func_228303_a_(-6.5F, -3.0F, -2.5F, 13.0F, 12.0F, 5.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 7.0F, 0.0F);
			rarm.func_78784_a(28, 115).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 7.0F, 0.0F);
			larm.func_78784_a(40, 115).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-1.5F, 14.0F, 0.0F);
			// Each leg is 3 wide with its pivot at x=±1.5, so the two legs meet at x=0. Each has a
			// second 3×5×1 box over its lower half, from y 5.25 to 10.25, set 0.25 forward at
			// z=−2.25.
			rleg.func_78784_a(0, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rleg.func_78784_a(52, 116).func_228303_a_(-1.75F, 5.25F, -2.25F, 3.0F, 5.0F, 1.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 14.0F, 0.0F);
			lleg.func_78784_a(52, 122).func_228303_a_(-1.25F, 5.25F, -2.25F, 3.0F, 5.0F, 1.0F, 0.0F, false);
			lleg.func_78784_a(14, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Drawing head also draws hat, horn and horn2, so those are not listed here.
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
		 * One call replaces all three angles, leaving no earlier rotation on any axis.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head angles arrive in degrees and are divided by 180/π: f3 = 180 becomes about
			// 3.142.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Leg phase runs on f × 1.0 and arm phase on f × 0.6662. lleg negates rleg and rarm is
			// offset by π from larm. At f = 0 and f1 = 1, rleg is 1, lleg −1, larm 1 and rarm −1.
			// Scaling by f1 means f1 = 0 leaves every limb at 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
