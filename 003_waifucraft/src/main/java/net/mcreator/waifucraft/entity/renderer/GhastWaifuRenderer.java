/*
 * Builds the client-side renderer for GhastWaifuEntity from a hand-laid nine-part model and one
 * fixed texture. registerModels gives RenderingRegistry a factory whose MobRenderer wraps a new
 * Modelghast_waifu. The model's constructor places every part once, func_225597_a_ rewrites head
 * and limb angles, and func_225598_a_ draws the six top-level parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.GhastWaifuEntity;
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
public class GhastWaifuRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderManager passed in gets its own MobRenderer and its own Modelghast_waifu,
			// so no model state is shared between renderers.
			RenderingRegistry.registerEntityRenderingHandler(GhastWaifuEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelghast_waifu(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/ghast_waifu.png");
					}
				};
			});
		}
	}

	public static class Modelghast_waifu extends EntityModel<Entity> {
		/**
		 * All parts are final and assigned once in the constructor; func_225597_a_ later
		 * overwrites angle fields on head and the four limbs in place.
		 */
		private final ModelRenderer head;
		private final ModelRenderer hat;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer dress;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelghast_waifu() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(48, 69).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 11.0F, 9.0F, 0.0F, false);
			head.func_78784_a(92, 38).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.1F, false);

			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, -7.0F, 0.0F);
			head.func_78792_a(hat);
			// -0.1745 is about -10·π/180, the same degree-to-radian scale func_225597_a_ uses.
			// Nothing after the constructor rewrites hat's angles, so this value stays fixed while
			// head's own angles change.
			setRotationAngle(hat, -0.1745F, 0.0F, 0.0F);
			hat.func_78784_a(60, 114).func_228303_a_(-5.0F, -3.0F, -5.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);
			hat.func_78784_a(100, 119).func_228303_a_(4.5F, -3.5F, -2.5F, 1.0F, 4.0F, 5.0F, 0.0F, false);
			hat.func_78784_a(48, 96).func_228303_a_(-9.0F, 1.0F, -9.0F, 18.0F, 0.0F, 18.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			// +0.1745 (about 10·π/180), the opposite sign of the hat's value; it is likewise never
			// changed after construction.
			setRotationAngle(chest, 0.1745F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			dress = new ModelRenderer(this);
			dress.func_78793_a(0.0F, 16.0F, 0.0F);
			torso.func_78792_a(dress);
			dress.func_78784_a(18, 89).func_228303_a_(-4.5F, -14.5F, -3.5F, 9.0F, 1.0F, 7.0F, 0.0F, false);
			dress.func_78784_a(0, 38).func_228303_a_(-5.0F, -13.5F, -5.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);
			dress.func_78784_a(0, 65).func_228303_a_(-6.0F, -10.5F, -6.0F, 12.0F, 10.0F, 12.0F, 0.0F, false);
			dress.func_78784_a(52, 20).func_228303_a_(-5.0F, -10.0F, -5.0F, 10.0F, 8.0F, 10.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(48, 97).func_228303_a_(-3.5F, -1.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(48, 97).func_228303_a_(-0.5F, -1.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

			// Only the six top-level parts are called here; hat, chest and dress are not listed
			// and depend on their func_78792_a link to head or torso.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h in that order;
		 * func_225597_a_ uses the same fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Recomputes all six angle values from its arguments on every call, so nothing from an
		 * earlier call carries over. f3 and e are not used, and f2 scales every limb, so f2 = 0
		 * puts all four limbs at 0.
		 */
		public void func_225597_a_(Entity e, float f1, float f2, float f3, float f4, float f5) {
			// Dividing by 180/π multiplies by π/180: f4 = 90 gives about 1.5708 in the y slot, and
			// f5 = -45 gives about -0.7854 in the x slot.
			this.head.field_78796_g = f4 / (180F / (float) Math.PI);
			this.head.field_78795_f = f5 / (180F / (float) Math.PI);
			// lleg takes the same MathHelper value as rleg times -1, so the legs always get equal
			// and opposite angles. The arms use f1·0.6662 instead, and rarm adds π to its
			// argument.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f1 * 1F) * -1F * f2;
			this.larm.field_78795_f = MathHelper.func_76134_b(f1 * 0.6662F) * 1.0F * f2;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f1 * 1F) * 1.0F * f2;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f1 * 0.6662F + (float) Math.PI) * 1.0F * f2;
		}

	}
}
