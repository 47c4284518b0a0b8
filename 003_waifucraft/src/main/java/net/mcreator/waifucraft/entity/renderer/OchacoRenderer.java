/*
 * Registers a client-side renderer for OchacoEntity and defines the model it draws. When the
 * ModelRegistryEvent fires, the handler gives the registry a factory. The factory builds a
 * MobRenderer around a new Modelochaco with a fixed texture. The constructor builds a part tree
 * whose headset, arm pieces and chest are children of head, the arms and torso. On each frame,
 * func_225597_a_ sets the head angles and the limb swings, and then func_225598_a_ draws the six
 * roots.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.OchacoEntity;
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
public class OchacoRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Takes effect only if an instance of this handler is registered on an event bus; each
			// call of the factory lambda builds a separate renderer and model.
			RenderingRegistry.registerEntityRenderingHandler(OchacoEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelochaco(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Returns the same texture for every entity, whatever argument is passed,
						// allocating a new ResourceLocation each time.
						return new ResourceLocation("waifucraft:textures/entities/ochaco.png");
					}
				};
			});
		}
	}

	/**
	 * There are six roots: head, rarm, larm, torso, lleg and rleg. Headset, bone, bone2 and chest
	 * are attached to them through func_78792_a and are never drawn directly.
	 */
	public static class Modelochaco extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer headset;
		private final ModelRenderer rarm;
		private final ModelRenderer bone;
		private final ModelRenderer larm;
		private final ModelRenderer bone2;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer lleg;
		private final ModelRenderer rleg;

		public Modelochaco() {
			// Set to 128, twice the other model's value, and every offset pair passed to
			// func_78784_a here stays under 128.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(24, 98).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(62, 87).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);

			headset = new ModelRenderer(this);
			headset.func_78793_a(0.0F, -5.5F, 0.75F);
			head.func_78792_a(headset);
			// 0.3054 rad is about 17.5 degrees; as a child of head, the headset also turns with
			// the yaw and pitch set each frame.
			setRotationAngle(headset, 0.3054F, 0.0F, 0.0F);
			// The four cubes lie symmetrically about x = 0: one pair spans -5.5 to -3.5 and 3.5 to
			// 5.5, the other -5 to -1 and 1 to 5.
			headset.func_78784_a(0, 58).func_228303_a_(-5.5F, 0.0F, -5.25F, 2.0F, 3.0F, 11.0F, 0.0F, false);
			headset.func_78784_a(48, 94).func_228303_a_(-5.0F, -3.5F, -1.25F, 4.0F, 4.0F, 2.0F, 0.0F, false);
			headset.func_78784_a(48, 100).func_228303_a_(1.0F, -3.5F, -1.25F, 4.0F, 4.0F, 2.0F, 0.0F, false);
			headset.func_78784_a(0, 72).func_228303_a_(3.5F, 0.0F, -5.25F, 2.0F, 3.0F, 11.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(60, 106).func_228303_a_(-3.5F, 2.5F, -2.5F, 4.0F, 5.0F, 5.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-1.5F, 4.5F, 0.0F);
			rarm.func_78792_a(bone);
			// 0.6109 rad is 35 degrees about z; bone2 on larm uses -0.6109 and a mirrored origin,
			// so the two pieces flare outward symmetrically.
			setRotationAngle(bone, 0.0F, 0.0F, 0.6109F);
			bone.func_78784_a(106, 112).func_228303_a_(-4.0F, -1.0F, -3.0F, 5.0F, 2.0F, 6.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 6.0F, 0.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(78, 106).func_228303_a_(-0.5F, 2.5F, -2.5F, 4.0F, 5.0F, 5.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(1.5F, 4.5F, 0.0F);
			larm.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.6109F);
			bone2.func_78784_a(106, 120).func_228303_a_(-1.0F, -1.0F, -3.0F, 5.0F, 2.0F, 6.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			// Torso's origin is at y 9 and the head's at y 4, one unit lower than the ocelot
			// model, so the whole figure is shifted down by one unit.
			torso.func_78793_a(0.0F, 9.0F, 0.0F);
			torso.func_78784_a(0, 100).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 86).func_228303_a_(-4.5F, 3.5F, -3.0F, 9.0F, 2.0F, 6.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.1745F, 0.0F, 0.0F);
			chest.func_78784_a(0, 94).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 14.0F, 0.0F);
			lleg.func_78784_a(16, 114).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
			// The 5-unit cube starting at y 3.1 encloses the 4-unit leg cube; the two cubes after
			// it have zero depth and sit as flat sheets at the front and back near the foot.
			lleg.func_78784_a(80, 116).func_228303_a_(-2.5F, 3.1F, -2.5F, 5.0F, 7.0F, 5.0F, 0.0F, false);
			lleg.func_78784_a(100, 126).func_228303_a_(-1.5F, 8.0F, -2.75F, 3.0F, 2.0F, 0.0F, 0.0F, false);
			lleg.func_78784_a(100, 122).func_228303_a_(-1.0F, 8.0F, 2.4F, 2.0F, 2.0F, 0.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 114).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
			// The -2.501 z start differs from lleg's -2.5 by a thousandth, so the two matching
			// cubes are not exactly alike.
			rleg.func_78784_a(60, 116).func_228303_a_(-2.5F, 3.1F, -2.501F, 5.0F, 7.0F, 5.0F, 0.0F, false);
			rleg.func_78784_a(100, 124).func_228303_a_(-1.5F, 8.0F, -2.75F, 3.0F, 2.0F, 0.0F, 0.0F, false);
			rleg.func_78784_a(100, 120).func_228303_a_(-1.0F, 8.0F, 2.4F, 2.0F, 2.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// All six roots get the same stack, light, overlay and colour, and each child is drawn
			// only through its root.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Degrees are converted to radians by dividing by 180/π: a pitch of 45 becomes about
			// 0.785.
			this.head.field_78796_g = netHeadYaw /(180F/(float)Math.PI);
			this.head.field_78795_f = headPitch /(180F/(float)Math.PI);
			// Legs use cos(limbSwing)·limbSwingAmount, negated for lleg. The arms use rate 0.6662,
			// and rarm is shifted by π, so at limbSwing 0 and amount 1 the values are lleg -1,
			// larm 1, rleg 1 and rarm -1.
			lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * (-1) * limbSwingAmount * 1f;
			larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount * 1f;
			rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount * 1f;
			rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount * 1f;
		}
	}
	

}
