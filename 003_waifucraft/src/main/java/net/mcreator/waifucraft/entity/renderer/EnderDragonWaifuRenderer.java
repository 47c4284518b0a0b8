/*
 * Builds and registers the client-side renderer for the EnderDragonWaifuEntity type. A
 * registration handler binds that type to a mob renderer that draws the model with its base
 * texture and then, through an added layer, draws the same model again with a glow texture. The
 * model builds a head, a torso, a tail with four child segments, arms, legs and two flat wings
 * once in its constructor. Each frame the angle method sets head look and walk swing, with the
 * wings and tail rolling about z in step with the arms, and both the base pass and the glow pass
 * draw that pose.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.EnderDragonWaifuEntity;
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
public class EnderDragonWaifuRenderer {
	/**
	 * An instance has to be registered on an event bus before the annotated method runs.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(EnderDragonWaifuEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelender_dragon_waifu(), 0.5f) {
					{
						// The instance initializer adds the layer while the renderer is being
						// built, so every renderer from this factory carries the glow pass;
						// passing this lets the layer reach the renderer's model.
						this.func_177094_a(new EnderDragonWaifuRenderer.GlowingLayer<Entity, EntityModel<Entity>>(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// This base texture and the glow texture both index the same 128 by 128 UV
						// layout of the model.
						return new ResourceLocation("waifucraft:textures/entities/ender_dragon_waifu.png");
					}
				};
			});
		}
	}

	// Draws the glow texture over the model using the eyes render type
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		/**
		 * Keeps the parent renderer so the layer can get its model at draw time.
		 */
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// On each call a buffer for the eyes render type, built from the glow texture, is
			// requested from the supplied buffer source.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType
					.func_228652_i_(new ResourceLocation("waifucraft:textures/entities/ender_dragon_waifu_glow.png")));
			// The model is drawn with the constant light value 15728640 in place of packedLightIn,
			// with no overlay and white at full alpha, so the glow does not change with the
			// incoming light.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1,
					1);
		}
	}

	public static class Modelender_dragon_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer horns;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer tail;
		private final ModelRenderer tail1;
		private final ModelRenderer tail2;
		private final ModelRenderer tail3;
		private final ModelRenderer tail4;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
		private final ModelRenderer lwing;
		private final ModelRenderer bone2;
		private final ModelRenderer rwing;
		private final ModelRenderer bone;

		public Modelender_dragon_waifu() {
			// Every UV offset must fit 128 by 128: tail1 at (60, 119) with size 5, 4, 5 unwraps to
			// 2*(5+5) = 20 by 5+4 = 9, covering u 60 to 80 and v 119 to exactly 128.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			// Head, torso, arms and legs all pivot at z -4, while the tail and wings hang behind
			// them at z -2.
			head.func_78793_a(0.0F, 3.0F, -4.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// These small boxes, grown by 0.1, sit at z -4.01, just in front of the head's front
			// face at -4, so they do not share its plane.
			head.func_78784_a(24, 103).func_228303_a_(-3.0F, -3.5F, -4.01F, 2.0F, 1.0F, 1.0F, 0.1F, false);
			head.func_78784_a(24, 103).func_228303_a_(1.0F, -3.5F, -4.01F, 2.0F, 1.0F, 1.0F, 0.1F, false);
			head.func_78784_a(56, 92).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);
			horns = new ModelRenderer(this);
			horns.func_78793_a(0.0F, -8.9F, -0.5F);
			head.func_78792_a(horns);
			// -0.1745 radians tilts the flat horn plane about 10 degrees about x.
			setRotationAngle(horns, -0.1745F, 0.0F, 0.0F);
			horns.func_78784_a(32, 92).func_228303_a_(-6.5F, -2.5F, 0.0F, 13.0F, 5.0F, 0.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, -4.0F);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(20, 100).func_228303_a_(-1.0F, 0.675F, -2.45F, 2.0F, 3.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(0, 84).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-4.0F, -2.0F, -1.0F, 8.0F, 4.0F, 2.0F, 0.0F, false);
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 14.0F, -2.0F);
			tail.func_78784_a(116, 118).func_228303_a_(0.0F, -6.75F, 1.25F, 0.0F, 5.0F, 5.0F, 0.0F, false);
			tail1 = new ModelRenderer(this);
			tail1.func_78793_a(0.0F, 0.0F, 2.0F);
			// Each segment is a direct child of tail rather than of the segment before it, so all
			// four keep their own fixed offsets and tilts and roll together when tail rotates.
			tail.func_78792_a(tail1);
			// Segment tilts alternate in sign: -0.2182, +0.2618, -0.2618 and +0.2618 radians, or
			// about -12.5, 15, -15 and 15 degrees.
			setRotationAngle(tail1, -0.2182F, 0.0F, 0.0F);
			tail1.func_78784_a(60, 119).func_228303_a_(-2.5F, -2.0F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);
			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(0.0F, -0.5F, 5.5F);
			tail.func_78792_a(tail2);
			setRotationAngle(tail2, 0.2618F, 0.0F, 0.0F);
			tail2.func_78784_a(80, 120).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			tail3 = new ModelRenderer(this);
			tail3.func_78793_a(0.0F, -2.5F, 7.0F);
			tail.func_78792_a(tail3);
			setRotationAngle(tail3, -0.2618F, 0.0F, 0.0F);
			tail3.func_78784_a(96, 120).func_228303_a_(-1.5F, -2.5F, -1.5F, 3.0F, 5.0F, 3.0F, 0.0F, false);
			tail4 = new ModelRenderer(this);
			tail4.func_78793_a(0.0F, -6.0F, 7.0F);
			tail.func_78792_a(tail4);
			setRotationAngle(tail4, 0.2618F, 0.0F, 0.0F);
			tail4.func_78784_a(108, 122).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, -4.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(0, 68).func_228303_a_(-3.5F, 4.0F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, -4.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(0, 76).func_228303_a_(-0.5F, 4.0F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, -4.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, -4.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lwing = new ModelRenderer(this);
			lwing.func_78793_a(1.0F, 5.0F, -2.0F);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// The fixed yaw sits on the child bone, while the angle method writes only the z roll
			// of lwing, so the two rotations combine without overwriting each other.
			lwing.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, -0.2182F, 0.0F);
			// The 15 by 12 wing plane has zero depth and starts at x 0, so it extends toward +x
			// from the pivot; the right wing mirrors it, running from -15 to 0 with the opposite
			// yaw.
			bone2.func_78784_a(0, 56).func_228303_a_(0.0F, -6.0F, 0.0F, 15.0F, 12.0F, 0.0F, 0.0F, false);
			rwing = new ModelRenderer(this);
			rwing.func_78793_a(-1.0F, 5.0F, -2.0F);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			rwing.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.2182F, 0.0F);
			bone.func_78784_a(0, 44).func_228303_a_(-15.0F, -6.0F, 0.0F, 15.0F, 12.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Nine top-level parts are drawn; horns, chest, the tail segments and both wing bones
			// are drawn through their parents.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lwing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rwing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Radians about x, y and z around the part's pivot; in this model it is called only from
		 * the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Wings and tail roll about z instead of swinging about x: rwing and tail share rarm's
			// π-shifted phase, and lwing shares larm's. At limbSwing 0 and amount 1, lwing gets +1
			// radian and rwing and tail get -1.
			this.rwing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.tail.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Degrees divided by 180/π give radians: a 30 degree yaw becomes about 0.524.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.lwing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
