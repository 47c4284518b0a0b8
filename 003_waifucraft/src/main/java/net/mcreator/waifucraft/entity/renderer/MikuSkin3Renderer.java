/*
 * Registers a client-side renderer for MikuSkin3Entity that draws a hand-built box model with one
 * fixed texture. When the model registry event fires, the handler registers a factory. The
 * rendering system calls that factory with a render manager to get a MobRenderer wrapped around a
 * new Modelmiku_skin_3. The model builds its part tree once, in its constructor. Each frame, the
 * pose method sets head and limb angles from movement and look input, then the draw method renders
 * the six root parts, which draw their attached children with them.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.MikuSkin3Entity;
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
public class MikuSkin3Renderer {
	/**
	 * registerModels is an instance method, so the event bus calls it only through an instance of
	 * this class registered with it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MikuSkin3Entity.entity, renderManager -> {
				// The factory lambda builds a new model on every call, so no model is shared
				// between renderers; the 0.5 argument is the shadow radius.
				return new MobRenderer(renderManager, new MikuSkin3Renderer.Modelmiku_skin_3(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/miku_skin_3.png");
					}
				};
			});
		}
	}

	/**
	 * Each field is one node of the part tree; a part passed to another part's child call inherits
	 * that parent's pivot and rotation, so hair pieces follow the head as it turns.
	 */
	public static class Modelmiku_skin_3 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer rpigtail;
		private final ModelRenderer lhairthing;
		private final ModelRenderer rhairthing;
		private final ModelRenderer lpigtail;
		private final ModelRenderer torso;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer rsleeve;
		private final ModelRenderer larm;
		private final ModelRenderer lsleeve;
		private final ModelRenderer rleg;
		private final ModelRenderer bone;
		private final ModelRenderer lleg;

		public Modelmiku_skin_3() {
			// The 64 by 64 size must match the image, because each texture offset below is a pixel
			// position in it; the right arm at 32,50 with size 3,10,4 unwraps to 2*(3+4)=14 by
			// 4+10=14 pixels, ending exactly at 46 and 64.
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			// The pivot at y 3 and a box from -8 to 0 give a head spanning y -5 to 3 that turns
			// about its base.
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// This second box is 0.5 larger on every side, forming an outer layer around the first
			// box from its own texture area.
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-5.5F, -8.0F, 0.5F);
			head.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, -0.3491F, 0.0F);
			// A size of 0 on one axis makes a flat plane, here a 5 by 6 sheet yawed -0.3491 rad
			// (about -20 degrees).
			bone2.func_78784_a(16, -2).func_228303_a_(0.0F, -2.5F, -3.0F, 0.0F, 5.0F, 6.0F, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -8.5F, -4.5F);
			head.func_78792_a(bone3);
			setRotationAngle(bone3, -0.4363F, 0.0F, 0.0F);
			bone3.func_78784_a(12, 0).func_228303_a_(-4.0F, -2.0F, 0.0F, 8.0F, 4.0F, 0.0F, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.5F, -1.0F, 0.0F);
			head.func_78792_a(bone4);
			setRotationAngle(bone4, 0.7854F, 0.0F, 0.0F);
			// The two 3 by 3 planes sit at x 0.2 and 8.8 from a pivot at -4.5, so at -4.3 and 4.3,
			// just inside the outer layer's sides at 4.5, both tilted 0.7854 rad (45 degrees).
			bone4.func_78784_a(18, 26).func_228303_a_(0.2F, -1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 0.0F, false);
			bone4.func_78784_a(18, 26).func_228303_a_(8.8F, -1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 0.0F, false);
			rpigtail = new ModelRenderer(this);
			rpigtail.func_78793_a(-4.5F, -2.5F, 4.0F);
			head.func_78792_a(rpigtail);
			// The two pigtails mirror each other at x -4.5 and 4.5 with yaws of -0.7854 and
			// 0.7854; each is a 4x16x4 box reaching 11 units below its pivot, and both use texture
			// offset 0,0.
			setRotationAngle(rpigtail, 0.1745F, -0.7854F, 0.0F);
			rpigtail.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -1.5F, 4.0F, 16.0F, 4.0F, 0.0F, false);
			lhairthing = new ModelRenderer(this);
			lhairthing.func_78793_a(3.0F, -7.0F, 2.5F);
			head.func_78792_a(lhairthing);
			setRotationAngle(lhairthing, 0.0F, -0.7854F, 0.0F);
			rhairthing = new ModelRenderer(this);
			rhairthing.func_78793_a(-3.0F, -7.0F, 2.5F);
			head.func_78792_a(rhairthing);
			setRotationAngle(rhairthing, 0.0F, 0.7854F, 0.0F);
			lpigtail = new ModelRenderer(this);
			lpigtail.func_78793_a(4.5F, -2.5F, 4.0F);
			head.func_78792_a(lpigtail);
			setRotationAngle(lpigtail, 0.1745F, 0.7854F, 0.0F);
			lpigtail.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -1.5F, 4.0F, 16.0F, 4.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			// The torso pivot at y 8 and a box from -5 to 5 give a span from 3 to 13, meeting the
			// head pivot at 3 and the leg pivots at 13.
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-4.5F, 4.0F, 0.0F);
			torso.func_78792_a(cube_r1);
			// cube_r1 and cube_r2 are flat 3 by 5 planes at the torso sides (x -4.5 and 4.5),
			// rolled by opposite angles of 0.1309 rad (about 7.5 degrees).
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.1309F);
			cube_r1.func_78784_a(18, 27).func_228303_a_(0.0F, -0.5F, -2.5F, 0.0F, 3.0F, 5.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(4.5F, 4.0F, 0.0F);
			torso.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.1309F);
			cube_r2.func_78784_a(18, 27).func_228303_a_(0.0F, -0.5F, -2.5F, 0.0F, 3.0F, 5.0F, 0.0F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			// The chest pivots on the torso's front face at z -2 and is tilted 0.0873 rad (about 5
			// degrees).
			setRotationAngle(chest, 0.0873F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			// The arms are not children of the torso, so they are root parts drawn on their own;
			// the pivot at y 5 and a box from -2 to 8 give a span from 3 to 13, swinging about
			// this shoulder point.
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rsleeve = new ModelRenderer(this);
			rsleeve.func_78793_a(-1.5F, 6.0F, -0.01F);
			// The sleeve is a child of the arm, so it swings with it; its roll of 0.1309 is the
			// mirror of lsleeve's -0.1309.
			rarm.func_78792_a(rsleeve);
			setRotationAngle(rsleeve, 0.0F, 0.0F, 0.1309F);
			rsleeve.func_78784_a(46, 25).func_228303_a_(-2.0F, -1.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			lsleeve = new ModelRenderer(this);
			lsleeve.func_78793_a(1.5F, 6.0F, -0.01F);
			larm.func_78792_a(lsleeve);
			setRotationAngle(lsleeve, 0.0F, 0.0F, -0.1309F);
			lsleeve.func_78784_a(46, 25).func_228303_a_(-2.0F, -1.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);
			rleg = new ModelRenderer(this);
			// The pivot at y 13 plus the 11-unit leg box puts the foot at y 24, the model's ground
			// level.
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			rleg.func_78784_a(0, 20).func_228303_a_(-2.5F, -1.5F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);
			rleg.func_78784_a(24, 27).func_228303_a_(-2.3F, 1.0F, -1.0F, 0.0F, 3.0F, 2.0F, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 8.0F, 0.0F);
			rleg.func_78792_a(bone);
			// bone is a 5x1x5 slab 8 units down the right leg, rolled -0.1745 rad (about -10
			// degrees); the left leg has no matching part.
			setRotationAngle(bone, 0.0F, 0.0F, -0.1745F);
			bone.func_78784_a(43, 18).func_228303_a_(-2.5F, -0.5F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F, false);
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg.func_78784_a(20, 20).func_228303_a_(-2.5F, -1.5F, -2.49F, 5.0F, 4.0F, 5.0F, 0.0F, false);
			lleg.func_78784_a(24, 27).func_228303_a_(2.3F, 1.0F, -1.0F, 0.0F, 3.0F, 2.0F, 0.0F, false);
		}

		/**
		 * Only the six root parts are drawn here, and children are drawn through their parents, so
		 * a new part appears only if it is attached to one of these or added to this list.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three angles in radians, replacing any earlier values; it is called only from
		 * the constructor, so these are fixed tilts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Writes only the X angles of the four limbs and the X and Y angles of the head, so every
		 * other angle keeps its constructor value.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Arms swing at 0.6662 times the walk phase and legs at 1.0; with limbSwing 0 and
			// limbSwingAmount 1, larm is 1, rarm cos(pi) = -1, rleg 1 and lleg -1 radian, so each
			// pair moves in opposition, and with limbSwingAmount 0 all four are 0.
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// 57.295776 is degrees per radian, so a netHeadYaw of 90 gives about 1.5708 rad.
			this.head.field_78796_g = netHeadYaw / 57.295776f;
			this.head.field_78795_f = headPitch / 57.295776f;
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f) * limbSwingAmount;
		}
	}
}
