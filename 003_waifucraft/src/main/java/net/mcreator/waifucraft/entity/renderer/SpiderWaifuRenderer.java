/*
 * Registers the client-side renderer for SpiderWaifuEntity and defines the model and extra layer
 * it draws with. When a ModelRegistryEvent reaches ModelRegisterHandler, it registers a factory
 * that builds a MobRenderer around a new Modelspider_waifu, supplies the base texture and attaches
 * a GlowingLayer. The model is posed through func_225597_a_, which turns walk phase and head
 * angles into part rotations, and drawn through func_225598_a_. GlowingLayer then draws the same
 * model again with a second texture at a fixed light value. Modelspider_waifu builds a tree of
 * parts in its constructor, and children move with the parent they are attached to.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.SpiderWaifuEntity;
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
public class SpiderWaifuRenderer {
	/**
	 * registerModels is an instance method, so an instance of this handler has to be registered on
	 * the event bus for the method to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// SpiderWaifuEntity.entity is read when the event fires, so that field must already
			// hold the entity type by then. The lambda is a factory: it runs with the render
			// manager it is given and returns a new renderer.
			RenderingRegistry.registerEntityRenderingHandler(SpiderWaifuEntity.entity, renderManager -> {
				// The anonymous subclass lets the texture and layer be set inline. 1.2f is the
				// third MobRenderer argument, the shadow size.
				return new MobRenderer(renderManager, new Modelspider_waifu(), 1.2f) {
					{
						// Runs in the instance initializer, right after the MobRenderer
						// constructor, so the glow layer is attached before the renderer is handed
						// back.
						this.func_177094_a(new GlowingLayer<>(this));
					}

					// Returns the same base texture for every entity. A new ResourceLocation is
					// built on each call.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/spider_waifu.png");
					}
				};
			});
		}
	}

	/**
	 * A generic layer that reuses whatever model its parent renderer holds, so it needs no
	 * geometry of its own.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

	    public GlowingLayer(IEntityRenderer<T, M> er) {
		        super(er);
	    }

	    /**
	     * Fetches a buffer for the glow texture and renders the parent's model into it with colour
	     * and alpha all 1.0. The model keeps the pose it already has, because this method never
	     * sets any rotations. packedLightIn, the entity and the animation arguments are all
	     * ignored.
	     */
	    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("waifucraft:textures/entities/spider_waifu_glow.png")));
		        // Full-bright light so the glow texture ignores world lighting
		        this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 0xf00000, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
	    }
	}

	/**
	 * Builds the part tree once in the constructor and keeps each part in a final field so
	 * func_225597_a_ can rotate parts by name. Only the thirteen roots listed in func_225598_a_
	 * are drawn directly. Every other part is attached to a parent with func_78792_a.
	 */
	public static class Modelspider_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer ponytail;
		private final ModelRenderer torso;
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
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer rleg3;
		private final ModelRenderer leg3;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer rleg4;
		private final ModelRenderer leg4;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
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

		public Modelspider_waifu() {
			// The 128 by 128 texture size is set before any ModelRenderer is built from this
			// model. The texture offsets below stay within that size, for example up to 120 across
			// and 114 down.
			field_78090_t = 128;
			field_78089_u = 128;

			// func_78793_a places the head pivot at (0, -8, -10). func_225597_a_ rotates the head
			// about this point.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -8.0F, -10.0F);
			head.func_78784_a(0, 98).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// These two flat boxes have zero depth and sit at z -4.01, just 0.01 in front of the
			// head's front face at -4, so each plane lies outside the face instead of on it.
			head.func_78784_a(24, 104).func_228303_a_(-2.5F, -5.5F, -4.01F, 5.0F, 1.0F, 0.0F, 0.0F, false);
			head.func_78784_a(24, 105).func_228303_a_(-2.5F, -7.0F, -4.01F, 5.0F, 1.0F, 0.0F, 0.0F, false);
			// Spans -4.5 to 4.5 across, half a unit larger on each side than the 8-unit head box,
			// so it encloses the head like a shell.
			head.func_78784_a(0, 52).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 11.0F, 9.0F, 0.0F, false);
			head.func_78784_a(18, 89).func_228303_a_(-6.5F, -8.5F, 4.25F, 13.0F, 9.0F, 0.0F, 0.0F, false);
			// The -0.1 inflate value shrinks this box slightly on every side.
			head.func_78784_a(16, 82).func_228303_a_(-4.5F, -1.5F, -4.2F, 9.0F, 4.0F, 3.0F, -0.1F, false);

			ponytail = new ModelRenderer(this);
			ponytail.func_78793_a(0.0F, -9.5F, 2.5F);
			// The ponytail is attached to the head and is not drawn on its own, so it follows the
			// head's yaw and pitch. Its fixed X tilt of 0.2618 rad is about 15°.
			head.func_78792_a(ponytail);
			setRotationAngle(ponytail, 0.2618F, 0.0F, 0.0F);
			ponytail.func_78784_a(0, 72).func_228303_a_(-2.0F, -1.0F, 0.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, -3.0F, -10.0F);
			torso.func_78784_a(0, 114).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(52, 112).func_228303_a_(-2.5F, 5.0F, -3.0F, 5.0F, 16.0F, 0.0F, 0.0F, false);

			// lleg and rleg are children of torso, with pivots at x ±2 relative to the torso
			// pivot. Each carries a fixed yaw of ∓0.4363 rad (about 25°), while func_225597_a_
			// swings it about X.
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

			// chest hangs from torso with a fixed 0.1745 rad (about 10°) forward tilt. Nothing
			// animates it.
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -2.0F, -2.0F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.1745F, 0.0F, 0.0F);
			chest.func_78784_a(0, 92).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			// The arms are roots with their own pivots, not children of torso. They swing only
			// through func_225597_a_.
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, -6.0F, -10.0F);
			rarm.func_78784_a(38, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, -6.0F, -10.0F);
			larm.func_78784_a(24, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			// This is the root of the spider body. bone17, attached below it, adds the large
			// 12×10×16 box tilted 10° about X.
			spooder_body = new ModelRenderer(this);
			spooder_body.func_78793_a(0.0F, 6.0F, 0.0F);
			spooder_body.func_78784_a(102, 78).func_228303_a_(-3.0F, -3.0F, -5.0F, 6.0F, 6.0F, 7.0F, 0.0F, false);
			spooder_body.func_78784_a(74, 80).func_228303_a_(-4.0F, -4.0F, -11.0F, 8.0F, 8.0F, 6.0F, 0.0F, false);

			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(0.0F, 0.0F, 1.5F);
			spooder_body.func_78792_a(bone17);
			setRotationAngle(bone17, 0.1745F, 0.0F, 0.0F);
			bone17.func_78784_a(72, 102).func_228303_a_(-6.0F, -5.0F, 0.0F, 12.0F, 10.0F, 16.0F, 0.0F, false);

			// Each spider leg has three levels: a root rlegN/llegN, which func_225597_a_ swings
			// about X; a legN child at the same pivot, which holds a fixed yaw; and two bones. The
			// bone at x 1 is 16 units long and rolled 0.3927 rad (22.5°). The second bone, pivoted
			// at (-12.5, -5, 0), is 25 tall and rolled 0.4363 rad (25°).
			rleg1 = new ModelRenderer(this);
			rleg1.func_78793_a(-4.0F, 6.0F, -7.0F);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(0.0F, 0.0F, 0.0F);
			rleg1.func_78792_a(leg1);
			// Splitting the fixed yaw into a child keeps it separate from the animated X rotation
			// set on rleg1. Otherwise every frame would overwrite it.
			setRotationAngle(leg1, 0.0F, -0.5236F, 0.0F);

			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, 0.0F, 0.0F);
			leg1.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, 0.3927F);
			bone.func_78784_a(76, 94).func_228303_a_(-16.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-12.5F, -5.0F, 0.0F);
			leg1.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.4363F);
			bone2.func_78784_a(112, 91).func_228303_a_(-1.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, 0.0F, false);

			// Right-side roots sit at x -4, with z stepping -7, -4, -1, 2. Their child yaws run
			// -30°, -10°, 10°, 30° (±0.5236 and ±0.1745 rad), so the legs fan out from front to
			// back.
			rleg2 = new ModelRenderer(this);
			rleg2.func_78793_a(-4.0F, 6.0F, -4.0F);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(0.0F, 0.0F, 0.0F);
			rleg2.func_78792_a(leg2);
			setRotationAngle(leg2, 0.0F, -0.1745F, 0.0F);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(1.0F, 0.0F, 0.0F);
			leg2.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, 0.3927F);
			bone3.func_78784_a(76, 94).func_228303_a_(-16.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-12.5F, -5.0F, 0.0F);
			leg2.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, 0.0F, 0.4363F);
			bone4.func_78784_a(112, 91).func_228303_a_(-1.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, 0.0F, false);

			rleg3 = new ModelRenderer(this);
			rleg3.func_78793_a(-4.0F, 6.0F, -1.0F);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(0.0F, 0.0F, 0.0F);
			rleg3.func_78792_a(leg3);
			setRotationAngle(leg3, 0.0F, 0.1745F, 0.0F);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(1.0F, 0.0F, 0.0F);
			leg3.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 0.0F, 0.3927F);
			bone5.func_78784_a(76, 94).func_228303_a_(-16.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-12.5F, -5.0F, 0.0F);
			leg3.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, 0.0F, 0.4363F);
			bone6.func_78784_a(112, 91).func_228303_a_(-1.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, 0.0F, false);

			rleg4 = new ModelRenderer(this);
			rleg4.func_78793_a(-4.0F, 6.0F, 2.0F);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(0.0F, 0.0F, 0.0F);
			rleg4.func_78792_a(leg4);
			setRotationAngle(leg4, 0.0F, 0.5236F, 0.0F);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(1.0F, 0.0F, 0.0F);
			leg4.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.3927F);
			bone7.func_78784_a(76, 94).func_228303_a_(-16.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-12.5F, -5.0F, 0.0F);
			leg4.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, 0.0F, 0.4363F);
			bone8.func_78784_a(112, 91).func_228303_a_(-1.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, 0.0F, false);

			// The left legs mirror the right ones. The pivots use x +4 and the yaws are negated
			// (30°, 10°, -10°, -30°). The rolls are negative, and the boxes extend toward +x from
			// 0 instead of toward -x from -16. They also use the texture offsets at 76,98 and
			// 120,91.
			lleg1 = new ModelRenderer(this);
			lleg1.func_78793_a(4.0F, 6.0F, -7.0F);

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
			bone9.func_78784_a(120, 91).func_228303_a_(-0.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, 0.0F, false);

			lleg2 = new ModelRenderer(this);
			lleg2.func_78793_a(4.0F, 6.0F, -4.0F);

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
			bone12.func_78784_a(120, 91).func_228303_a_(-0.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, 0.0F, false);

			lleg3 = new ModelRenderer(this);
			lleg3.func_78793_a(4.0F, 6.0F, -1.0F);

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
			bone14.func_78784_a(120, 91).func_228303_a_(-0.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, 0.0F, false);

			lleg4 = new ModelRenderer(this);
			lleg4.func_78793_a(4.0F, 6.0F, 2.0F);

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
			bone16.func_78784_a(120, 91).func_228303_a_(-0.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Draws only the root parts, each with the same light, overlay and colour. Children such
		 * as ponytail, lleg, chest, bone17 and every legN and bone are drawn through these roots.
		 * A new part must be attached to one of these roots, or added to this list, to appear.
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
		 * Overwrites all three rotation angles. The constructor uses it to set fixed poses, so
		 * setting any angle later on the same part replaces the fixed one.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Called with fresh walk and look values before drawing, and it sets absolute angles each
		 * time. A part it does not touch keeps its constructor pose. Parts it touches get no fixed
		 * X rotation, because this method overwrites theirs.
		 */
		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// The arms use a phase rate of 0.6662 against limbSwing, while every leg uses 1.0. The
			// arms therefore cycle more slowly than the legs at the same speed, and
			// limbSwingAmount scales the swing height.
			this.larm.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
			// 57.295776 is 180/π, so this converts degrees to radians. For example, a yaw of 90
			// becomes about 1.5708.
			this.head.field_78796_g = netHeadYaw / 57.295776F;
			this.head.field_78795_f = headPitch / 57.295776F;

			// lleg gets the negated value and rleg the positive one, so the two torso legs always
			// swing opposite each other.
			this.lleg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
			// Adding 3.1415927F (π) moves rarm half a cycle from larm. When limbSwing is 0, larm
			// gets func_76134_b(0)·amount and rarm gets func_76134_b(π)·amount.
			this.rarm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + 3.1415927F) * limbSwingAmount;

			this.rleg4.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;

			this.rleg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
			
			// For the spider legs, the sign alternates by row: rows 1 and 3 get -1 and rows 2 and
			// 4 get +1, on both sides. Legs in the same row swing together, and neighbouring rows
			// swing opposite each other. All eight share one phase, so at zero limbSwingAmount
			// every leg sits at 0.
			this.lleg1.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
			this.rleg1.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
			
			this.rleg3.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
			this.rleg2.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
			this.lleg2.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
			this.lleg3.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
			this.lleg4.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
		}

	}
}
