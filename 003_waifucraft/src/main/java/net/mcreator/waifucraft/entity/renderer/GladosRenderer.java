/*
 * Builds the client-side renderer for GladosEntity: a ten-part model with two flat wing boxes and
 * an angled back piece, drawn once with the base texture and once more by GlowingLayer with a glow
 * texture. registerModels gives RenderingRegistry a factory, and each MobRenderer that factory
 * makes adds one GlowingLayer as it is built. The layer draws again through the model returned by
 * func_215332_c(), using fixed light and white colour. Angle setup in func_225597_a_ follows the
 * same formulas as the ghast model.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.GladosEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class GladosRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(GladosEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelglados(), 0.5f) {
					{
						// This runs in the anonymous class's instance initializer, after the
						// MobRenderer constructor has finished, so this is a fully built renderer
						// when it is handed to GlowingLayer.
						func_177094_a(new GlowingLayer(this));
					}
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is ignored; this is the base-pass texture, separate
						// from the glow path used by GlowingLayer.
						return new ResourceLocation("waifucraft:textures/entities/glados.png");
					}
				};
			});
		}
	}

	// Full-bright overlay layer drawn with the glow texture
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}
		/**
		 * Of its arguments only matrixStackIn and bufferIn are used. Light becomes the fixed
		 * 15728640, overlay becomes OverlayTexture.field_229196_a_, and all four colour channels
		 * become 1.0, so packedLightIn and the limb and head values passed here have no effect.
		 */
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The vertex builder comes from bufferIn for the RenderType built on the glow texture,
			// so this pass writes to a different buffer from the base draw.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("waifucraft:textures/entities/glados_glow.png")));
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	public static class Modelglados extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer torso;
		/**
		 * The _r1 parts and chest are created as children of torso and are not called from
		 * func_225598_a_.
		 */
		private final ModelRenderer lwing_r1;
		private final ModelRenderer rwing_r1;
		private final ModelRenderer cube_r1;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelglados() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-3.5F, -8.0F, -4.0F, 7.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(27, 0).func_228303_a_(-4.0F, -8.5F, -4.5F, 8.0F, 9.0F, 9.0F, 0.0F, false);
			head.func_78784_a(46, 37).func_228303_a_(-1.5F, -6.0F, -4.25F, 2.0F, 4.0F, 0.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(52, 0).func_228303_a_(-9.0F, 5.0F, 0.0F, 5.0F, 9.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(22, 0).func_228303_a_(4.0F, 5.0F, 0.0F, 5.0F, 9.0F, 0.0F, 0.0F, false);

			lwing_r1 = new ModelRenderer(this);
			lwing_r1.func_78793_a(2.0F, -2.0F, 0.0F);
			torso.func_78792_a(lwing_r1);
			// -0.7854 is about -45·π/180. rwing_r1 gets +0.7854, a func_78793_a x of -2 against 2
			// here, and a box starting at x -9 against 0 here, so the two wings mirror each other.
			setRotationAngle(lwing_r1, 0.0F, -0.7854F, 0.0F);
			lwing_r1.func_78784_a(36, 20).func_228303_a_(0.0F, -6.0F, 2.0F, 9.0F, 13.0F, 0.0F, 0.0F, false);

			rwing_r1 = new ModelRenderer(this);
			rwing_r1.func_78793_a(-2.0F, -2.0F, 0.0F);
			torso.func_78792_a(rwing_r1);
			setRotationAngle(rwing_r1, 0.0F, 0.7854F, 0.0F);
			rwing_r1.func_78784_a(18, 20).func_228303_a_(-9.0F, -6.0F, 2.0F, 9.0F, 13.0F, 0.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -0.5F, 2.0F);
			torso.func_78792_a(cube_r1);
			// 0.7854 (about 45·π/180) goes in the x slot here, whereas the wings use the y slot.
			setRotationAngle(cube_r1, 0.7854F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-2.5F, -4.5F, -3.0F, 5.0F, 7.0F, 6.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			torso.func_78792_a(chest);
			// 0.0873 is about 5·π/180, half the value the ghast model gives its chest.
			setRotationAngle(chest, 0.0873F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(0, 21).func_228303_a_(-3.5F, -2.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(0, 13).func_228303_a_(-0.5F, -2.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg.func_78784_a(56, 44).func_228303_a_(2.0F, 2.0F, -1.5F, 1.0F, 7.0F, 3.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

			// GlowingLayer calls this same method again with the glow buffer, so any part added
			// here also appears in the glow pass.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h in that order;
		 * func_225597_a_ writes the same fields for head and limbs.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Same as the ghast model: f4 and f5 are divided by 180/π (f4 = 90 gives about 1.5708),
		 * and f2 scales all four limbs, so f2 = 0 zeroes them.
		 */
		public void func_225597_a_(Entity e, float f1, float f2, float f3, float f4, float f5) {
			this.head.field_78796_g = f4 / (180F / (float) Math.PI);
			this.head.field_78795_f = f5 / (180F / (float) Math.PI);
			// The legs are exact negatives of each other; rarm's argument is larm's plus π.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f1 * 1F) * -1F * f2;
			this.larm.field_78795_f = MathHelper.func_76134_b(f1 * 0.6662F) * 1.0F * f2;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f1 * 1F) * 1.0F * f2;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f1 * 0.6662F + (float) Math.PI) * 1.0F * f2;
		}
	}
}
