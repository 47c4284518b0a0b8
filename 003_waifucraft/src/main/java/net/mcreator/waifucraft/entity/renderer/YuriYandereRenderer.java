/*
 * Registers the client-side renderer for YuriYandereEntity and defines its model plus a second,
 * glowing draw pass. On ModelRegistryEvent, registerModels gives RenderingRegistry a factory that
 * wraps a new Modelyuri_yandere in a MobRenderer. That renderer attaches a GlowingLayer, returns
 * yuri.png as its texture, and takes its func_230495_a_ answer from a procedure. The model builds
 * its part tree once in its constructor. func_225597_a_ poses the head and limbs from the values
 * passed in, and func_225598_a_ draws the six root parts. GlowingLayer then draws the same model
 * again with a separate texture.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Collections;

import net.mcreator.waifucraft.entity.YuriYandereEntity;
import net.mcreator.waifucraft.procedures.YuriYandereEntityShakingConditionProcedure;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class YuriYandereRenderer {
	/**
	 * registerModels is an instance method, so an instance of this class, not the class itself,
	 * has to be registered on the event bus for it to be called.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of this factory builds a fresh renderer and a fresh model, so no model
			// state is shared between renderers.
			RenderingRegistry.registerEntityRenderingHandler(YuriYandereEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelyuri_yandere(), 0.5f) {
					{
						// This instance initializer runs inside construction, so the layer is
						// attached before the renderer can draw anything; passing this ties the
						// layer to this renderer's model.
						this.func_177094_a(new GlowingLayer(this));
					}

					// Every entity gets the same texture regardless of its state; a new
					// ResourceLocation is built on each call.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/yuri.png");
					}

					// The return value depends only on what
					// YuriYandereEntityShakingConditionProcedure returns for an empty map; nothing
					// taken from entity is passed to it.
					@Override
					protected boolean func_230495_a_(LivingEntity entity) {
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						Entity entityi = entity;
						World world = entityi.field_70170_p;
						return YuriYandereEntityShakingConditionProcedure.executeProcedure(Collections.emptyMap());
					}
				};
			});
		}
	}

	/**
	 * Holds nine parts: bone is attached under head, and bone3 and chest under torso, so those
	 * three are drawn only through their parents.
	 */
	public static class Modelyuri_yandere extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer torso;
		private final ModelRenderer bone3;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelyuri_yandere() {
			field_78090_t = 64;
			field_78089_u = 64;
			this.head = new ModelRenderer(this);
			this.head.func_78793_a(0.0F, 1.0F, 0.0F);
			head.func_78784_a(24, 32).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// This second head box is 9×18×9 against the 8×8×8 one, starting 0.5 further out on
			// every side and running from y −8.5 down to 9.5.
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-4.51F, -2.5F, -4.5F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			head.func_78784_a(6, 0).func_228303_a_(3.51F, -2.5F, -4.5F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			this.bone = new ModelRenderer(this);
			// The pivot is relative to head, because bone is attached to head on the next line;
			// the angle −0.0873 is in radians (about −5°), the same unit func_225597_a_ writes
			// into these fields after converting from degrees.
			this.bone.func_78793_a(0.5F, -5.0F, -4.25F);
			head.func_78792_a(bone);
			setRotationAngle(bone, -0.0873F, 0.0F, 0.0F);
			bone.func_78784_a(24, 35).func_228303_a_(-2.0F, -2.5F, 0.0F, 4.0F, 5.0F, 0.0F, 0.0F, false);
			this.torso = new ModelRenderer(this);
			this.torso.func_78793_a(0.0F, 7.0F, 0.0F);
			torso.func_78784_a(0, 18).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 4.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 33).func_228303_a_(-4.0F, -6.0F, -2.0F, 8.0F, 11.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(48, 34).func_228303_a_(-0.5F, -0.5F, -2.1F, 1.0F, 5.0F, 0.0F, 0.0F, false);
			this.bone3 = new ModelRenderer(this);
			this.bone3.func_78793_a(0.0F, -4.25F, -3.0F);
			torso.func_78792_a(bone3);
			// −1.0472 radians tilts bone3 by about −60° around x relative to torso.
			setRotationAngle(bone3, -1.0472F, 0.0F, 0.0F);
			bone3.func_78784_a(0, 14).func_228303_a_(-2.5F, -1.5F, -0.5F, 5.0F, 3.0F, 1.0F, 0.0F, false);
			this.chest = new ModelRenderer(this);
			this.chest.func_78793_a(0.0F, -2.5F, -2.5F);
			torso.func_78792_a(chest);
			// 0.2618 radians gives chest a tilt of about 15° around x.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 27).func_228303_a_(-4.5F, -2.0F, -1.0F, 9.0F, 4.0F, 2.0F, 0.0F, false);
			this.rarm = new ModelRenderer(this);
			this.rarm.func_78793_a(-4.0F, 3.0F, 0.0F);
			rarm.func_78784_a(32, 49).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);
			// Only rarm gets these extra boxes, so the two arms are not mirror images.
			rarm.func_78784_a(48, 34).func_228303_a_(-2.0F, 8.5F, -2.5F, 1.0F, 1.0F, 5.0F, 0.0F, false);
			rarm.func_78784_a(22, 21).func_228303_a_(-1.5F, 8.5F, -8.5F, 0.0F, 3.0F, 6.0F, 0.0F, false);
			this.larm = new ModelRenderer(this);
			this.larm.func_78793_a(4.0F, 3.0F, 0.0F);
			larm.func_78784_a(46, 49).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);
			this.rleg = new ModelRenderer(this);
			this.rleg.func_78793_a(-2.0F, 12.0F, 0.0F);
			rleg.func_78784_a(0, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			this.lleg = new ModelRenderer(this);
			this.lleg.func_78793_a(2.0F, 12.0F, 0.0F);
			lleg.func_78784_a(16, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Only the root parts are drawn here; each child appears because its parent carries it,
		 * and adding a new part needs either a call here or attachment to one of these roots.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three angles at once. func_225597_a_ never touches bone, bone3 or chest,
		 * so the angles set in the constructor stay fixed for the model's lifetime.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Head angles turn degrees into radians: f3 = 90 gives 90 / 57.2958 ≈ 1.5708. With g
		 * standing for the MathHelper function, rleg gets g(f)·f1 and lleg −g(f)·f1, so the legs
		 * always sit at equal and opposite angles. The arms use 0.6662·f, with rarm's argument
		 * shifted by π. f1 scales every limb, so f1 = 0 leaves all four at 0.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			head.field_78796_g = f3 / (180f / (float) Math.PI);
			head.field_78795_f = f4 / (180f / (float) Math.PI);
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
		}
	}

	/**
	 * Adds a second pass that redraws the parent renderer's model with its own texture and fixed
	 * lighting.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
				float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// A new render type and buffer are requested for the glow texture on every call.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("waifucraft:textures/entities/yuri_yandere_glow.png")));
			// The constant 15728640 is passed in place of packedLightIn, so the glow pass ignores
			// the light level it is given; the white tint at alpha 1 leaves the texture colours
			// unchanged.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
