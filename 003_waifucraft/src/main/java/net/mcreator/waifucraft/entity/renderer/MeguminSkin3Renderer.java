/*
 * Registers a client-side mob renderer for MeguminSkin3Entity and defines the box model it draws.
 * When Forge fires ModelRegistryEvent, registerModels hands RenderingRegistry a factory that wraps
 * a new Modelmegumin_skin_3 in a MobRenderer with a fixed texture path. The model constructor
 * builds a tree of ModelRenderer parts once. After that, func_225597_a_ rewrites the rotations of
 * the root limbs and head each frame from the walk and look inputs, and func_225598_a_ draws the
 * six roots, which carry their attached children with them.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.MeguminSkin3Entity;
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
public class MeguminSkin3Renderer {
	/**
	 * registerModels is an instance method, so this handler must be registered on the event bus as
	 * an object, not as a class, for the subscription to fire.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each call builds a renderer with its own model instance, so
			// renderers share no rotation state. The 0.5f is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(MeguminSkin3Entity.entity,
					renderManager -> {
						return new MobRenderer(renderManager, new Modelmegumin_skin_3(), 0.5f) {
							@Override
							public ResourceLocation func_110775_a(Entity entity) {
								// A new ResourceLocation is built on every call, and the path must
								// match a texture file in the waifucraft namespace.
								return new ResourceLocation("waifucraft:textures/entities/megumin_skin_3.png");
							}
						};
					});
		}
	}

	/**
	 * The parts form a tree whose roots are head, torso, rarm, larm, rleg and lleg. Every other
	 * field is reached only through one of those roots.
	 */
	public static class Modelmegumin_skin_3 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer hat1;
		private final ModelRenderer hat2;
		private final ModelRenderer hat3;
		private final ModelRenderer hat4;
		private final ModelRenderer torso;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer belt;
		private final ModelRenderer rarm;
		private final ModelRenderer staff;
		private final ModelRenderer group;
		private final ModelRenderer cube_r1;
		private final ModelRenderer group3;
		private final ModelRenderer cube_r2;
		private final ModelRenderer group2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelmegumin_skin_3() {
			// The texture offsets below reach 126 on the first axis, so these 128 values must
			// match the texture image the offsets are measured against.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			// The head turns about this pivot in func_225597_a_, and each hat piece attached below
			// turns with it.
			head.func_78793_a(0.0F, 5.0F, 0.0F);
			head.func_78784_a(24, 99).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(60, 107).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 12.0F, 9.0F, 0.0F, false);
			head.func_78784_a(0, 50).func_228303_a_(6.0F, -13.0F, 0.0F, 3.0F, 4.0F, 0.0F, 0.0F, false);

			hat1 = new ModelRenderer(this);
			hat1.func_78793_a(0.0F, -8.0F, 0.0F);
			head.func_78792_a(hat1);
			// Angles are in radians: -0.0873 is about -5 degrees. The higher hat layers tilt
			// further (-0.1309, -0.2182, -0.48).
			setRotationAngle(hat1, -0.0873F, 0.0F, 0.0F);
			hat1.func_78784_a(0, 68).func_228303_a_(-6.0F, -1.0F, -6.0F, 12.0F, 2.0F, 12.0F, 0.0F, false);

			hat2 = new ModelRenderer(this);
			hat2.func_78793_a(0.0F, -9.5F, 0.0F);
			head.func_78792_a(hat2);
			setRotationAngle(hat2, -0.1309F, 0.0F, 0.0F);
			hat2.func_78784_a(0, 57).func_228303_a_(-4.5F, -1.0F, -4.5F, 9.0F, 2.0F, 9.0F, 0.0F, false);

			hat3 = new ModelRenderer(this);
			hat3.func_78793_a(0.0F, -11.5F, 0.0F);
			head.func_78792_a(hat3);
			setRotationAngle(hat3, -0.2182F, 0.0F, 0.0F);
			hat3.func_78784_a(0, 47).func_228303_a_(-3.5F, -1.5F, -3.5F, 7.0F, 3.0F, 7.0F, 0.0F, false);
			hat3.func_78784_a(4, 72).func_228303_a_(-4.0F, -2.0F, -4.0F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			hat3.func_78784_a(4, 76).func_228303_a_(1.0F, -2.0F, -4.0F, 3.0F, 3.0F, 1.0F, 0.0F, false);

			hat4 = new ModelRenderer(this);
			hat4.func_78793_a(3.0F, -13.5F, 0.5F);
			head.func_78792_a(hat4);
			setRotationAngle(hat4, -0.48F, 0.0F, 0.0F);
			hat4.func_78784_a(0, 40).func_228303_a_(-4.0F, -1.5F, -2.0F, 8.0F, 3.0F, 4.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			torso.func_78784_a(0, 101).func_228303_a_(-4.0F, -2.5F, -2.0F, 8.0F, 9.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(33, 0).func_228303_a_(-4.0F, -3.0F, -2.4F, 8.0F, 6.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(122, 121).func_228303_a_(-1.5F, -3.0F, -2.1F, 3.0F, 7.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(124, 114).func_228303_a_(-1.0F, -3.0F, -2.1F, 2.0F, 7.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(0, 94).func_228303_a_(-4.0F, 6.0F, -2.5F, 8.0F, 2.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 19).func_228303_a_(-4.5F, -2.75F, -1.4F, 9.0F, 16.0F, 5.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(2.0F, 1.0F, -2.5F);
			torso.func_78792_a(bone);
			// bone and bone2 mirror each other. Their pivots sit at x = 2 and -2, they have
			// opposite z tilts of 0.1745 rad (10 degrees), and they share texture offset (126,
			// 111).
			setRotationAngle(bone, 0.0F, 0.0F, -0.1745F);
			bone.func_78784_a(126, 111).func_228303_a_(-0.5F, -1.5F, 0.0F, 1.0F, 3.0F, 0.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-2.0F, 1.0F, -2.5F);
			torso.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.1745F);
			bone2.func_78784_a(126, 111).func_228303_a_(-0.5F, -1.5F, 0.0F, 1.0F, 3.0F, 0.0F, 0.0F, false);

			belt = new ModelRenderer(this);
			belt.func_78793_a(0.0F, 5.5F, 0.2F);
			torso.func_78792_a(belt);
			setRotationAngle(belt, 0.0F, 0.0F, -0.0436F);
			belt.func_78784_a(28, 90).func_228303_a_(-4.5F, -2.0F, -2.5F, 9.0F, 4.0F, 5.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 7.0F, 0.0F);
			rarm.func_78784_a(28, 115).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(17, 0).func_228303_a_(-2.5F, -2.5F, -2.5F, 3.0F, 9.0F, 5.0F, 0.0F, false);

			staff = new ModelRenderer(this);
			staff.func_78793_a(-1.01F, 6.25F, -4.5F);
			rarm.func_78792_a(staff);
			// 1.5708 rad is 90 degrees, which lays the staff along the arm's z axis. Because the
			// staff hangs off rarm, it also swings with rarm's walk-cycle angle.
			setRotationAngle(staff, 1.5708F, 0.0F, 0.0F);
			staff.func_78784_a(100, 113).func_228303_a_(-0.5F, -8.25F, -1.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);
			staff.func_78784_a(96, 105).func_228303_a_(-0.5F, -1.25F, -0.5F, 1.0F, 16.0F, 1.0F, 0.0F, false);

			// group, group3 and group2 hold no boxes and no rotation of their own. They only place
			// their cube_r child at a point along the staff; group2 at 15.25 sits near the end of
			// the 16-long shaft.
			group = new ModelRenderer(this);
			group.func_78793_a(0.51F, 3.25F, -3.0F);
			staff.func_78792_a(group);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-0.5F, -7.0F, 2.0F);
			group.func_78792_a(cube_r1);
			// Rotations compound down the chain rarm, staff, group, cube_r1. All of them turn only
			// about x, so this 0.3927 rad (22.5 degrees) adds to the staff's 90 degrees and to the
			// arm swing.
			setRotationAngle(cube_r1, 0.3927F, 0.0F, 0.0F);
			cube_r1.func_78784_a(108, 123).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			cube_r1.func_78784_a(100, 109).func_228303_a_(-0.5F, -0.5F, 2.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			cube_r1.func_78784_a(96, 122).func_228303_a_(-0.5F, 2.5F, -1.5F, 1.0F, 1.0F, 5.0F, 0.0F, false);

			group3 = new ModelRenderer(this);
			group3.func_78793_a(0.01F, -3.8F, -0.75F);
			staff.func_78792_a(group3);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.55F, 1.0F);
			group3.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.3927F, 0.0F, 0.0F);
			cube_r2.func_78784_a(100, 118).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			group2 = new ModelRenderer(this);
			group2.func_78793_a(0.01F, 15.25F, 0.0F);
			staff.func_78792_a(group2);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, -0.5F, 0.0F);
			group2.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.3927F, 0.0F, 0.0F);
			cube_r3.func_78784_a(100, 106).func_228303_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 7.0F, 0.0F);
			larm.func_78784_a(40, 115).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(0, 0).func_228303_a_(-0.5F, -2.5F, -2.5F, 3.0F, 9.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-1.5F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rleg.func_78784_a(52, 116).func_228303_a_(-1.75F, 5.25F, -2.25F, 3.0F, 5.0F, 1.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 14.0F, 0.0F);
			lleg.func_78784_a(52, 122).func_228303_a_(-1.25F, 5.25F, -2.25F, 3.0F, 5.0F, 1.0F, 0.0F, false);
			lleg.func_78784_a(14, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Swing arms and legs with the walk cycle; head follows yaw and pitch (degrees to radians)
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Legs use phase factor 1.0 where the arms use 0.6662, and the -1.0 on lleg mirrors
			// rleg so the legs move opposite each other. With limbSwingAmount 0, every limb angle
			// is 0 whatever limbSwing is.
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Dividing by 180/π (about 57.2958) turns degrees into radians, so a netHeadYaw of 90
			// gives about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Adding π to the phase puts rarm half a cycle from larm, so the two arms swing
			// against each other.
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the roots are drawn here, and each child added with func_78792_a is drawn
			// through its parent. A new part must be attached to one of these roots or get its own
			// call here.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes all three angles in radians. In this class it is called only while building the
		 * tree; func_225597_a_ writes the x and y fields directly and overwrites the roots each
		 * frame.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
