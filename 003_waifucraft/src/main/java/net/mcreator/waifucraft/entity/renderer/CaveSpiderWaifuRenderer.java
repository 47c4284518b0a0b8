/*
 * Client-side rendering for CaveSpiderWaifuEntity.entity. On ModelRegistryEvent, a factory is
 * registered that builds a MobRenderer around a new Modelcave_spider_waifu, with a fixed base
 * texture and a GlowingLayer that draws the same model a second time with a separate glow texture.
 * The model builds its whole part tree once, in its constructor, and fixes the pivots and resting
 * angles there. Then func_225597_a_ rewrites only the head angles and the x angles of the arm and
 * leg parts on each call, and func_225598_a_ draws the top-level parts in the state that call left
 * behind.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.CaveSpiderWaifuEntity;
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

/**
 * Everything in this class is client-only, so none of it may be loaded by server code.
 */
@OnlyIn(Dist.CLIENT)
public class CaveSpiderWaifuRenderer {
	/**
	 * registerModels is non-static, so an instance of this class has to be registered on the event
	 * bus before ModelRegistryEvent fires, or no renderer is ever installed for the entity.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each renderManager it receives gets a new renderer and a
			// new model, so renderers share no part state.
			RenderingRegistry.registerEntityRenderingHandler(CaveSpiderWaifuEntity.entity, renderManager -> {
				// An anonymous subclass of the raw MobRenderer type; 1.2f is the MobRenderer
				// shadow-size argument.
				return new MobRenderer(renderManager, new Modelcave_spider_waifu(), 1.2f) {
					{
						// This instance initializer runs once per renderer, handing func_177094_a
						// a GlowingLayer bound to this renderer, so every renderer built by the
						// factory gets exactly one glow pass.
						this.func_177094_a(new GlowingLayer<Entity, Modelcave_spider_waifu>(this));
					}

					// Every entity gets the same texture, whatever its state; a new
					// ResourceLocation is built on each call.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/cave_spider_waifu.png");
					}
				};
			});
		}
	}
	/**
	 * A layer with no state of its own: on each call it redraws the model its parent renderer
	 * holds, fed with a second texture.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> entityRendererIn) {
			super(entityRendererIn);
		}

		/**
		 * The pose and angle arguments are not read here; only the matrix stack and buffer are
		 * passed on.
		 */
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
				float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The buffer is fetched for a render type built from the glow texture, so this pass
			// writes into a buffer apart from the base texture's.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("waifucraft:textures/entities/cave_spider_waifu_glow.png")));
			// The model returned by func_215332_c is drawn with a fixed 15728640 in place of
			// packedLightIn, and with all four colour factors at 1.0. Lighting at the entity
			// therefore never changes this pass's input.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
	/**
	 * A biped upper body stands in front of a spider abdomen with eight legs. Each leg is a chain
	 * of three parts: a pivot holder (rlegN or llegN), a yaw part (legN) and two segment parts.
	 */
	public static class Modelcave_spider_waifu extends EntityModel<Entity> {
		/**
		 * Parts kept as fields so that func_225597_a_ and func_225598_a_ can reach them after
		 * construction; none are reassigned after the constructor.
		 */
		private final ModelRenderer head;
		private final ModelRenderer torso;
		private final ModelRenderer bone3;
		private final ModelRenderer lleg;
		private final ModelRenderer rleg;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer spooder_body;
		private final ModelRenderer bone17;
		private final ModelRenderer rleg1;
		private final ModelRenderer leg1;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer rleg2;
		private final ModelRenderer leg2;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer rleg3;
		private final ModelRenderer leg3;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer rleg4;
		private final ModelRenderer leg4;
		private final ModelRenderer bone8;
		private final ModelRenderer bone18;
		private final ModelRenderer lleg1;
		private final ModelRenderer leg5;
		private final ModelRenderer bone10;
		private final ModelRenderer bone9;
		private final ModelRenderer lleg2;
		private final ModelRenderer leg6;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		private final ModelRenderer lleg3;
		private final ModelRenderer leg7;
		private final ModelRenderer bone13;
		private final ModelRenderer bone14;
		private final ModelRenderer lleg4;
		private final ModelRenderer leg8;
		private final ModelRenderer bone15;
		private final ModelRenderer bone16;

		/**
		 * Parts are built and linked in one pass. A child must be passed to its parent's
		 * func_78792_a, or it is never drawn, because func_225598_a_ only draws the top-level
		 * parts.
		 */
		public Modelcave_spider_waifu() {
			// Assigned before the first new ModelRenderer(this), so every part created from this
			// model sees these values from the start.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -1.0F, -10.0F);
			head.func_78784_a(0, 99).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, 82).func_228303_a_(-4.5F, -9.5F, -4.5F, 9.0F, 3.0F, 9.0F, 0.1F, false);
			head.func_78784_a(20, 94).func_228303_a_(-2.0F, -10.5F, -5.5F, 4.0F, 4.0F, 1.0F, 0.0F, false);
			// A size of 0 on one axis makes a flat box, here 10 wide and 12 deep with no height;
			// the boxes at 112 and 113 are flat in depth in the same way.
			head.func_78784_a(-12, 70).func_228303_a_(-5.0F, -6.5F, -7.5F, 10.0F, 0.0F, 12.0F, 0.0F, false);
			head.func_78784_a(24, 105).func_228303_a_(-2.5F, -5.5F, -4.01F, 5.0F, 1.0F, 0.0F, 0.0F, false);
			head.func_78784_a(24, 106).func_228303_a_(-2.5F, -7.0F, -4.01F, 5.0F, 1.0F, 0.0F, 0.0F, false);
			head.func_78784_a(0, 50).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 11.0F, 9.0F, 0.0F, false);

			// Head, torso and both arms share z -10, while spooder_body sits at z 0, so the upper
			// body stands ahead of the abdomen.
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 3.0F, -10.0F);
			torso.func_78784_a(0, 115).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 9.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(52, 112).func_228303_a_(-2.5F, 5.0F, -3.0F, 5.0F, 16.0F, 0.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.1F, -2.9F);
			torso.func_78792_a(bone3);
			// 0.2618 rad is about 15 degrees about x; bone3 keeps this fixed tilt relative to the
			// torso.
			setRotationAngle(bone3, 0.2618F, 0.0F, 0.0F);
			bone3.func_78784_a(32, 110).func_228303_a_(-4.0F, 0.0F, 0.0F, 8.0F, 5.0F, 0.0F, 0.0F, false);

			// lleg and rleg hang from the torso with mirrored pivots (x +2 and -2) and opposite y
			// angles (-0.4363 and +0.4363, about 25 degrees). Their x angles are overwritten in
			// func_225597_a_, but these y angles stay.
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 7.0F, -1.0F);
			torso.func_78792_a(lleg);
			setRotationAngle(lleg, 0.0F, -0.4363F, 0.0F);
			lleg.func_78784_a(80, 66).func_228303_a_(-2.0F, -2.0F, -8.0F, 4.0F, 4.0F, 8.0F, 0.0F, false);
			lleg.func_78784_a(98, 65).func_228303_a_(-1.5F, 2.0F, -7.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 7.0F, -1.0F);
			torso.func_78792_a(rleg);
			setRotationAngle(rleg, 0.0F, 0.4363F, 0.0F);
			rleg.func_78784_a(104, 66).func_228303_a_(-2.0F, -2.0F, -8.0F, 4.0F, 4.0F, 8.0F, 0.0F, false);
			rleg.func_78784_a(98, 65).func_228303_a_(-1.5F, 2.0F, -7.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			// A child of torso with a fixed backward tilt of -0.3054 rad, about -17.5 degrees.
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.01F, -1.0F, -1.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, -0.3054F, 0.0F, 0.0F);
			chest.func_78784_a(0, 94).func_228303_a_(-4.0F, -1.5F, -1.0F, 8.0F, 3.0F, 2.0F, 0.0F, false);

			// The arms are top-level parts rather than torso children, so they do not inherit any
			// torso angle; the torso's own angles are never assigned in this class anyway.
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 1.0F, -10.0F);
			rarm.func_78784_a(36, 115).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 1.0F, -10.0F);
			larm.func_78784_a(24, 115).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			// The abdomen: two boxes joined along z (-11 to -5 and -5 to 2), plus bone17 as a
			// 12×10×16 tail section pivoted at z 1.5 and tipped 0.1745 rad, about 10 degrees.
			spooder_body = new ModelRenderer(this);
			spooder_body.func_78793_a(0.0F, 12.0F, 0.0F);
			spooder_body.func_78784_a(102, 78).func_228303_a_(-3.0F, -3.0F, -5.0F, 6.0F, 6.0F, 7.0F, 0.0F, false);
			spooder_body.func_78784_a(74, 80).func_228303_a_(-4.0F, -4.0F, -11.0F, 8.0F, 8.0F, 6.0F, 0.0F, false);

			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(0.0F, 0.0F, 1.5F);
			spooder_body.func_78792_a(bone17);
			setRotationAngle(bone17, 0.1745F, 0.0F, 0.0F);
			bone17.func_78784_a(72, 102).func_228303_a_(-6.0F, -5.0F, 0.0F, 12.0F, 10.0F, 16.0F, 0.0F, false);

			// Each right leg's holder (rleg1 to rleg4) sits at x -4, y 14 with z -7, -5, -2 and 1,
			// front to back. func_225597_a_ swings only the holder, so the fixed angles of leg1
			// and its segments ride along with it.
			rleg1 = new ModelRenderer(this);
			rleg1.func_78793_a(-4.0F, 14.0F, -7.0F);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(0.0F, 0.0F, 0.0F);
			rleg1.func_78792_a(leg1);
			// A fixed yaw for the whole leg: -0.5236 rad, about -30 degrees. The right legs run
			// -0.5236, -0.1745, 0.1745, 0.5236 from front to back, fanning the legs out.
			setRotationAngle(leg1, 0.0F, -0.5236F, 0.0F);

			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, 0.0F, 0.0F);
			leg1.func_78792_a(bone);
			// The first segment's 16-long box runs along -x from a pivot at x 1, tipped 0.3927 rad
			// (about 22.5 degrees) about z.
			setRotationAngle(bone, 0.0F, 0.0F, 0.3927F);
			bone.func_78784_a(76, 94).func_228303_a_(-16.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			// The second segment is pivoted at x -12.5, y -5, near the far end of the first
			// segment's 16-unit span. Its own 16-long box runs along +y and is tipped a further
			// 0.4363 rad about z.
			bone2.func_78793_a(-12.5F, -5.0F, 0.0F);
			leg1.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.4363F);
			bone2.func_78784_a(112, 100).func_228303_a_(-1.5F, 0.5F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			rleg2 = new ModelRenderer(this);
			rleg2.func_78793_a(-4.0F, 14.0F, -5.0F);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(0.0F, 0.0F, 0.0F);
			rleg2.func_78792_a(leg2);
			setRotationAngle(leg2, 0.0F, -0.1745F, 0.0F);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(1.0F, 0.0F, 0.0F);
			leg2.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, 0.0F, 0.3927F);
			bone4.func_78784_a(76, 94).func_228303_a_(-16.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-12.5F, -5.0F, 0.0F);
			leg2.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 0.0F, 0.4363F);
			bone5.func_78784_a(112, 100).func_228303_a_(-1.5F, 0.5F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			rleg3 = new ModelRenderer(this);
			rleg3.func_78793_a(-4.0F, 14.0F, -2.0F);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(0.0F, 0.0F, 0.0F);
			rleg3.func_78792_a(leg3);
			setRotationAngle(leg3, 0.0F, 0.1745F, 0.0F);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(1.0F, 0.0F, 0.0F);
			leg3.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, 0.0F, 0.3927F);
			bone6.func_78784_a(76, 94).func_228303_a_(-16.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-12.5F, -5.0F, 0.0F);
			leg3.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.4363F);
			bone7.func_78784_a(112, 100).func_228303_a_(-1.5F, 0.5F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			rleg4 = new ModelRenderer(this);
			rleg4.func_78793_a(-4.0F, 14.0F, 1.0F);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(0.0F, 0.0F, 0.0F);
			rleg4.func_78792_a(leg4);
			setRotationAngle(leg4, 0.0F, 0.5236F, 0.0F);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(1.0F, 0.0F, 0.0F);
			leg4.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, 0.0F, 0.3927F);
			bone8.func_78784_a(76, 94).func_228303_a_(-16.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(-12.5F, -5.0F, 0.0F);
			leg4.func_78792_a(bone18);
			setRotationAngle(bone18, 0.0F, 0.0F, 0.4363F);
			bone18.func_78784_a(112, 100).func_228303_a_(-1.5F, 0.5F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			// The left legs mirror the right ones. Holders sit at x +4 with the same z values, yaw
			// angles are negated per index (leg5 +0.5236 against leg1 -0.5236), and segment
			// pivots, box spans and z angles are flipped in x. They also use their own texture
			// offsets (76, 98 and 120, 100).
			lleg1 = new ModelRenderer(this);
			lleg1.func_78793_a(4.0F, 14.0F, -7.0F);

			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(0.0F, 0.0F, 0.0F);
			lleg1.func_78792_a(leg5);
			setRotationAngle(leg5, 0.0F, 0.5236F, 0.0F);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(-1.0F, 0.0F, 0.0F);
			leg5.func_78792_a(bone10);
			setRotationAngle(bone10, 0.0F, 0.0F, -0.3927F);
			bone10.func_78784_a(76, 98).func_228303_a_(0.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(12.5F, -5.0F, 0.0F);
			leg5.func_78792_a(bone9);
			setRotationAngle(bone9, 0.0F, 0.0F, -0.4363F);
			bone9.func_78784_a(120, 100).func_228303_a_(-0.5F, 0.5F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			lleg2 = new ModelRenderer(this);
			lleg2.func_78793_a(4.0F, 14.0F, -5.0F);

			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(0.0F, 0.0F, 0.0F);
			lleg2.func_78792_a(leg6);
			setRotationAngle(leg6, 0.0F, 0.1745F, 0.0F);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(-1.0F, 0.0F, 0.0F);
			leg6.func_78792_a(bone11);
			setRotationAngle(bone11, 0.0F, 0.0F, -0.3927F);
			bone11.func_78784_a(76, 98).func_228303_a_(0.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(12.5F, -5.0F, 0.0F);
			leg6.func_78792_a(bone12);
			setRotationAngle(bone12, 0.0F, 0.0F, -0.4363F);
			bone12.func_78784_a(120, 100).func_228303_a_(-0.5F, 0.5F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			lleg3 = new ModelRenderer(this);
			lleg3.func_78793_a(4.0F, 14.0F, -2.0F);

			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(0.0F, 0.0F, 0.0F);
			lleg3.func_78792_a(leg7);
			setRotationAngle(leg7, 0.0F, -0.1745F, 0.0F);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(-1.0F, 0.0F, 0.0F);
			leg7.func_78792_a(bone13);
			setRotationAngle(bone13, 0.0F, 0.0F, -0.3927F);
			bone13.func_78784_a(76, 98).func_228303_a_(0.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(12.5F, -5.0F, 0.0F);
			leg7.func_78792_a(bone14);
			setRotationAngle(bone14, 0.0F, 0.0F, -0.4363F);
			bone14.func_78784_a(120, 100).func_228303_a_(-0.5F, 0.5F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			lleg4 = new ModelRenderer(this);
			lleg4.func_78793_a(4.0F, 14.0F, 1.0F);

			leg8 = new ModelRenderer(this);
			leg8.func_78793_a(0.0F, 0.0F, 0.0F);
			lleg4.func_78792_a(leg8);
			setRotationAngle(leg8, 0.0F, -0.5236F, 0.0F);

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(-1.0F, 0.0F, 0.0F);
			leg8.func_78792_a(bone15);
			setRotationAngle(bone15, 0.0F, 0.0F, -0.3927F);
			bone15.func_78784_a(76, 98).func_228303_a_(0.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(12.5F, -5.0F, 0.0F);
			leg8.func_78792_a(bone16);
			setRotationAngle(bone16, 0.0F, 0.0F, -0.4363F);
			bone16.func_78784_a(120, 100).func_228303_a_(-0.5F, 0.5F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Only the thirteen parts never passed to func_78792_a are drawn here. Any part added to
		 * the constructor as a new top-level part must also be added here, or it stays invisible.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			spooder_body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes absolute angles rather than adding to the current ones, so calling it twice with
		 * the same values gives the same pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Each call overwrites the angles it touches, so no motion builds up across frames. Every
		 * arm and leg term ends in ×limbSwingAmount, so with limbSwingAmount 0 all those x angles
		 * become 0, whatever limbSwing is.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The arms use a limbSwing factor of 0.6662 and the legs 1.0, so arms and legs swing
			// at different rates.
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Yaw and pitch arrive in degrees; 57.295776 is 180/π, so dividing gives radians, e.g.
			// a netHeadYaw of 45 becomes about 0.785.
			head.field_78796_g = netHeadYaw / 57.295776F;
			head.field_78795_f = headPitch / 57.295776F;
			// Every leg uses the same value v = func_76134_b(limbSwing) × limbSwingAmount, and
			// only the sign differs. With v = 0.4, lleg gets -0.4 and rleg 0.4. Down each side,
			// legs 1 and 3 get -0.4 and legs 2 and 4 get +0.4, so neighbouring legs on one side
			// move opposite.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The right arm gets the left arm's input plus π, so the two arms are half a period
			// apart.
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// rleg4 shares the + sign with rleg2, lleg2 and lleg4, and each pair of same-numbered
			// right and left legs gets the same sign.
			this.rleg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.lleg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rleg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rleg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rleg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.lleg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.lleg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.lleg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

}
