/*
 * Registers the client renderer for the RemSkin2 entity and defines its box model on a 128 by 128
 * texture. The registry event handler binds the entity type to a factory that builds a MobRenderer
 * around a new Modelrem_skin_2 and a fixed texture. The constructor builds the part tree once,
 * including a four-tier hat hung from the head. Each frame the pose method writes head and limb
 * rotations, and then the draw method walks the six root parts. Because the hat is a child of the
 * head, it turns with the head.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.RemSkin2Entity;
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
public class RemSkin2Renderer {
	/**
	 * The handler method is not static, so an instance of this class must be registered on the
	 * event bus before the model registry event fires.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// RemSkin2Entity.entity must already hold the entity type when the event fires, since
			// it is read at that moment.
			RenderingRegistry.registerEntityRenderingHandler(RemSkin2Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelrem_skin_2(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is not consulted, so this single texture applies to
						// every RemSkin2 entity.
						return new ResourceLocation("waifucraft:textures/entities/rem_skin_2.png");
					}
				};
			});
		}
	}

	public static class Modelrem_skin_2 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer hat;
		private final ModelRenderer hat1;
		private final ModelRenderer hat2;
		private final ModelRenderer hat3;
		private final ModelRenderer hat4;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelrem_skin_2() {
			field_78090_t = 128;
			// The texture offsets here reach past 64, up to (52, 110), which is why the sheet is
			// declared as 128 by 128; the PNG must match.
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(24, 98).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(52, 110).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			// hat holds no boxes of its own and only gives its four tiers a shared pivot at model
			// y 5, the head pivot 4 plus 1.
			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, 1.0F, 0.0F);
			head.func_78792_a(hat);

			hat1 = new ModelRenderer(this);
			// Tier pivots are relative to hat, so hat1 sits at model y 5 - 8 = -3, and later tiers
			// go higher, at -4.5, -6.5 and -9.5.
			hat1.func_78793_a(0.0F, -8.0F, 0.0F);
			hat.func_78792_a(hat1);
			// The backward tilt grows with each tier: about 5, 7.5, 12.5 and 20 degrees for hat1
			// to hat4.
			setRotationAngle(hat1, -0.0873F, 0.0F, 0.0F);
			// The tiers narrow upward: 14 wide here, then 10, 7 and 3.
			hat1.func_78784_a(0, 61).func_228303_a_(-7.0F, -1.0F, -7.0F, 14.0F, 2.0F, 14.0F, 0.0F, false);

			hat2 = new ModelRenderer(this);
			hat2.func_78793_a(0.0F, -9.5F, 0.0F);
			hat.func_78792_a(hat2);
			setRotationAngle(hat2, -0.1309F, 0.0F, 0.0F);
			hat2.func_78784_a(0, 50).func_228303_a_(-4.5F, -1.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.0F, false);
			hat2.func_78784_a(0, 26).func_228303_a_(-5.0F, -3.0F, -5.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);

			hat3 = new ModelRenderer(this);
			hat3.func_78793_a(0.0F, -11.5F, 0.0F);
			hat.func_78792_a(hat3);
			setRotationAngle(hat3, -0.2182F, 0.0F, 0.0F);
			hat3.func_78784_a(0, 40).func_228303_a_(-3.5F, -1.5F, -3.5F, 7.0F, 3.0F, 7.0F, 0.0F, false);

			hat4 = new ModelRenderer(this);
			hat4.func_78793_a(0.0F, -14.5F, 1.0F);
			hat.func_78792_a(hat4);
			setRotationAngle(hat4, -0.3491F, 0.0F, 0.0F);
			hat4.func_78784_a(0, 67).func_228303_a_(-1.5F, -2.5F, -1.5F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			// The torso box runs from y -3.5 to 6.5 around a pivot at 7.5, so it fills model y 4
			// to 14, meeting the head and leg pivots.
			torso.func_78784_a(0, 100).func_228303_a_(-4.0F, -3.5F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 77).func_228303_a_(-4.5F, 6.0F, -2.5F, 9.0F, 4.0F, 5.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -0.5F, -1.5F);
			torso.func_78792_a(chest);
			// 0.2618 rad is about 15 degrees; the chest is a torso child, so it follows the
			// torso's pose.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 95).func_228303_a_(-3.5F, -1.5F, -1.5F, 7.0F, 3.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
			rarm.func_78784_a(28, 114).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			// This second arm box is 2 tall and sits from y -2.5 to -0.5, half a unit above the
			// arm's top at -2.
			rarm.func_78784_a(0, 86).func_228303_a_(-2.5F, -2.5F, -2.5F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 6.0F, 0.0F);
			larm.func_78784_a(40, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(16, 86).func_228303_a_(-0.5F, -2.5F, -2.5F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-1.5F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Only root parts are drawn here; the hat tiers and the chest reach the buffer through
			// head and torso.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// 180/π is about 57.3, so a pitch f4 of 45 becomes about 0.785 rad.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use cos(f) with opposite signs; at f = 0 and f1 = 0.5, lleg is -0.5 and
			// rleg is 0.5.
			this.lleg.field_78795_f = -1 * MathHelper.func_76134_b(f * 1.0F) * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = 1 * MathHelper.func_76134_b(f * 1.0F) * f1;
			// Adding π negates the cosine, so rarm always mirrors larm; f2 and e do not affect the
			// pose.
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
