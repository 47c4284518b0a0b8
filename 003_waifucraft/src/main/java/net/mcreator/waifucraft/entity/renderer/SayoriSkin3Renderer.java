/*
 * Registers a client-side renderer for SayoriSkin3Entity and defines the box model it draws. When
 * ModelRegistryEvent fires, registerModels binds the entity type to a MobRenderer that wraps a
 * Modelsayori_skin_3 and supplies one fixed texture path. The model's constructor builds a tree of
 * parts once. Head, torso, arms and legs are the roots, and the rest hang beneath them. On each
 * frame, func_225597_a_ rewrites the head, arm and leg angles from movement and look input, and
 * func_225598_a_ draws the six roots.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.SayoriSkin3Entity;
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
public class SayoriSkin3Renderer {

	/**
	 * The handler is an instance method, so it runs only if an instance of this class is
	 * registered on the event bus. SayoriSkin3Entity.entity must already hold the entity type when
	 * the event fires.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SayoriSkin3Entity.entity, renderManager -> {
				// The 0.5f is the shadow radius given to MobRenderer. The anonymous subclass only
				// supplies the texture, and it builds a new ResourceLocation on each call.
				return new MobRenderer(renderManager, new Modelsayori_skin_3(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/sayori_skin_3.png");
					}
				};
			});
		}
	}
	/**
	 * Holds seventeen parts, all mapped onto one 128 by 128 texture; each box's texture offset
	 * picks its area.
	 */
	public static class Modelsayori_skin_3 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer hoodie;
		private final ModelRenderer bone8;
		private final ModelRenderer bone7;
		private final ModelRenderer bone6;
		private final ModelRenderer torso;
		private final ModelRenderer bone5;
		private final ModelRenderer chest;
		private final ModelRenderer udders;
		private final ModelRenderer bone4;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
	
		public Modelsayori_skin_3() {
			// Width and height are set before any part is created, because each ModelRenderer
			// takes its texture size from the model when it is constructed.
			field_78090_t = 128;
			field_78089_u = 128;
	
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// The second box encloses the first by half a unit on each side (9 wide from -4.5,
			// against 8 wide from -4.0) and reaches 1.5 below the pivot.
			head.func_78784_a(60, 109).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);
	
			hoodie = new ModelRenderer(this);
			// The hoodie pivot sits 21 below the head pivot, so its box offsets are shifted by
			// -21. The big box spans y -30.5 to -20.5 here, which is -9.5 to 0.5 in head space.
			hoodie.func_78793_a(0.0F, 21.0F, 0.0F);
			head.func_78792_a(hoodie);
			hoodie.func_78784_a(0, 73).func_228303_a_(-5.0F, -30.5F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);
			hoodie.func_78784_a(28, 102).func_228303_a_(3.0F, -32.5F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			hoodie.func_78784_a(28, 102).func_228303_a_(-4.0F, -32.5F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			hoodie.func_78784_a(0, 80).func_228303_a_(-2.0F, -28.5F, -5.5F, 4.0F, 2.0F, 1.0F, 0.0F, false);
	
			bone8 = new ModelRenderer(this);
			// The pivot lies on the top face of the hoodie box (y -30.5). The box has zero x
			// width, so it is a flat plane, tilted -0.2618 rad (about -15 degrees) about z.
			bone8.func_78793_a(0.0F, -30.5F, 0.5F);
			hoodie.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, 0.0F, -0.2618F);
			bone8.func_78784_a(30, 76).func_228303_a_(0.0F, -2.0F, -2.5F, 0.0F, 2.0F, 5.0F, 0.0F, false);
	
			bone7 = new ModelRenderer(this);
			// bone7 and bone6 mirror each other at x ±5.5, just outside the hoodie's ±5.0 sides,
			// with opposite z tilts of about 10 degrees (0.1745 rad).
			bone7.func_78793_a(5.5F, -26.5F, 0.0F);
			hoodie.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.0F, -0.1745F);
			bone7.func_78784_a(0, 70).func_228303_a_(0.0F, -3.0F, -2.0F, 0.0F, 6.0F, 4.0F, 0.0F, false);
	
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-5.5F, -26.5F, 0.0F);
			hoodie.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, 0.0F, 0.1745F);
			bone6.func_78784_a(0, 70).func_228303_a_(0.0F, -3.0F, -2.0F, 0.0F, 6.0F, 4.0F, 0.0F, false);
	
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
	
			bone5 = new ModelRenderer(this);
			// Zero depth makes this a flat strip behind the torso, tilted 15 degrees about x.
			bone5.func_78793_a(0.5F, 8.0F, 3.0F);
			torso.func_78792_a(bone5);
			setRotationAngle(bone5, 0.2618F, 0.0F, 0.0F);
			bone5.func_78784_a(56, 108).func_228303_a_(-1.0F, -5.0F, 0.0F, 2.0F, 10.0F, 0.0F, 0.0F, false);
	
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);
	
			udders = new ModelRenderer(this);
			// The four 1x1x1 cubes added below sit at (±1, ±1) around this pivot, each turned 45
			// degrees (0.7854 rad) about z.
			udders.func_78793_a(0.0F, 3.5F, -3.3F);
			torso.func_78792_a(udders);
			udders.func_78784_a(48, 100).func_228303_a_(-2.0F, -2.0F, 0.3F, 4.0F, 4.0F, 1.0F, 0.0F, false);
	
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-1.0F, -1.0F, -0.2F);
			udders.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, 0.0F, 0.7854F);
			bone4.func_78784_a(48, 98).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
	
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(1.0F, -1.0F, -0.2F);
			udders.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, 0.7854F);
			bone3.func_78784_a(48, 98).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
	
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-1.0F, 1.0F, -0.2F);
			udders.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.7854F);
			bone2.func_78784_a(48, 98).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
	
			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, 1.0F, -0.2F);
			udders.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, 0.7854F);
			bone.func_78784_a(48, 98).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
	
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
	
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
	
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
	
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}
	
		/**
		 * Only the six roots are drawn here; attached parts are drawn through their parent. A new
		 * part that is not attached to a root must be added to this list.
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
		 * Writes the x, y and z angles in radians. The constructor uses it for fixed tilts, while
		 * func_225597_a_ writes the animated angles directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
	
			// Arms swing as cos(limbSwing * 0.6662) scaled by limbSwingAmount, and rarm adds π to
			// stay opposite. With limbSwing 0 and amount 1, larm is 1.0 rad and rarm -1.0.
			larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	
			// Dividing by 180/π turns the degree inputs into radians; a yaw of 90 gives about
			// 1.571.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs use frequency 1.0 with opposite signs, so at limbSwing 0 and amount 1, rleg is
			// 1.0 rad and lleg -1.0.
			lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
