/*
 * Draws a second look for a mob type on the client, built the same way: a handler registers a
 * MobRenderer factory around Modelsayori_skin_2 with a fixed texture. Compared with skin 1, this
 * model adds a band cube and a back plate on torso, adds a tilted front plate called bone, and
 * leans chest forward instead of back. It drops the small leg cubes. The per-frame flow is
 * unchanged: func_225597_a_ sets the head and limb angles, then func_225598_a_ draws the six
 * top-level parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.SayoriSkin2Entity;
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

@OnlyIn(value = Dist.CLIENT)
public class SayoriSkin2Renderer {
	/**
	 * The handler runs only if an instance of it is registered on an event bus, because
	 * registerModels is not static.
	 */
	public static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// SayoriSkin2Entity.entity is read when the event fires. Each time the lambda is
			// invoked it makes a new model.
			RenderingRegistry.registerEntityRenderingHandler(SayoriSkin2Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelsayori_skin_2(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/sayori_skin_2.png");
					}
				};
			});
		}
	}

	public static class Modelsayori_skin_2 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bow;
		private final ModelRenderer torso;
		/**
		 * bow, bone and chest are attached to head or torso below. func_225598_a_ never draws them
		 * by name.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelsayori_skin_2() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);

			bow = new ModelRenderer(this);
			bow.func_78793_a(4.25F, -8.25F, 0.0F);
			head.func_78792_a(bow);
			setRotationAngle(bow, 0.0F, 0.0F, 0.7854F);
			// This is the same bow shape as skin 1, but it reads texture offset (0, 10) rather
			// than (0, 24).
			bow.func_78784_a(0, 10).func_228303_a_(-2.5F, -0.5F, -2.0F, 5.0F, 1.0F, 4.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			// This is a 9x3x5 band spanning y 4.5 to 7.5, 0.5 wider and deeper on each side than
			// the 8x10x4 body. It overlaps the body's lower 0.5 and extends 2.5 below it.
			torso.func_78784_a(0, 15).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			// This 7x4x1 plate spans z 1.1 to 2.1, so it sticks out 0.1 past the body's back face
			// at z 2.
			torso.func_78784_a(0, 0).func_228303_a_(-3.5F, -2.5F, 1.1F, 7.0F, 4.0F, 1.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			// bone sits at z -3.25, 1.25 in front of the body's front face at -2. Its 0.0873 tilt
			// is about 5 degrees.
			bone.func_78793_a(0.0F, -0.75F, -3.25F);
			torso.func_78792_a(bone);
			setRotationAngle(bone, 0.0873F, 0.0F, 0.0F);
			bone.func_78784_a(0, 5).func_228303_a_(-3.5F, -2.0F, -0.5F, 7.0F, 4.0F, 1.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			torso.func_78792_a(chest);
			// 0.2618 is about +15 degrees about x. Skin 1 uses -10 degrees here, and chest is also
			// moved 0.5 further forward to z -2.5.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			// Unlike skin 1, neither leg has a second flat cube.
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// head and torso carry their attached parts, so all nine fields are covered by these
			// six calls.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Stores x, y, z in the angle fields that func_225597_a_ also overwrites for head and
		 * limbs. The parts tilted here (bow, bone, chest) are never touched there, so their tilts
		 * stay fixed.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Converts degrees to radians, so a headPitch of -45 becomes about -0.785.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs share rate 1.0 with opposite signs. Arms use rate 0.6662, with rarm's argument
			// offset by pi from larm's. A limbSwingAmount of 0 zeroes all four angles.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1F * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1F * limbSwingAmount;
		}
	}
}
