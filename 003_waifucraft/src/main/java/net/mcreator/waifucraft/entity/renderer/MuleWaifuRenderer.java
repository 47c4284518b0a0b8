/*
 * Sets up client-side drawing for the mule waifu entity: a box model textured from a 128×128 sheet
 * and arranged as a parent–child part tree, plus an event handler that binds that model and a
 * texture to the entity type. The constructor fixes the rest pose once. The animation method
 * rewrites selected joint angles each frame from the walk cycle and head look. The render method
 * draws only the root parts, and their children follow the parents' transforms.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.MuleWaifuEntity;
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
public class MuleWaifuRenderer {
	/**
	 * Of fourteen parts, eight are roots: head, body, both arms and four legs. Ears, torso, tail,
	 * bone and chest hang off a parent and inherit its pivot and rotation.
	 */
	public static class Modelmule_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer rear;
		private final ModelRenderer lear;
		private final ModelRenderer body;
		private final ModelRenderer torso;
		private final ModelRenderer bone;
		private final ModelRenderer chest;
		private final ModelRenderer tail;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg_front;
		private final ModelRenderer rleg_back;
		private final ModelRenderer lleg_front;
		private final ModelRenderer lleg_back;

		public Modelmule_waifu() {
			// The texture sheet must be 128×128 to match the UV offsets below. For example, the
			// 8×8×8 head box at offset (24, 97) unwraps to 2×(8+8)=32 wide and 8+8=16 tall,
			// spanning u 24–56 and v 97–113.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			// The pivot is at y -7, z -10, and the head boxes reach from it up to y -8, so the
			// head turns about its lower edge.
			head.func_78793_a(0.0F, -7.0F, -10.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, 33).func_228303_a_(-4.0F, -11.4F, -4.0F, 8.0F, 3.0F, 8.0F, 0.0F, false);
			// This 14×1×14 slab overhangs the 8-wide head by 3 on each side. The 9×17×9 box after
			// it runs from y -8.5 to 8.5, well past the head's base.
			head.func_78784_a(0, 44).func_228303_a_(-7.0F, -9.6F, -7.0F, 14.0F, 1.0F, 14.0F, 0.0F, false);
			head.func_78784_a(85, 69).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 17.0F, 9.0F, 0.0F, false);

			rear = new ModelRenderer(this);
			rear.func_78793_a(-4.0F, -2.0F, -2.0F);
			head.func_78792_a(rear);
			// Ears are flat planes of depth 0, turned ±0.2618 rad (15°) in opposite directions. As
			// children of the head, they follow its yaw and pitch.
			setRotationAngle(rear, 0.0F, 0.2618F, 0.0F);
			rear.func_78784_a(48, 101).func_228303_a_(-4.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);

			lear = new ModelRenderer(this);
			lear.func_78793_a(4.0F, -2.0F, -1.5F);
			head.func_78792_a(lear);
			setRotationAngle(lear, 0.0F, -0.2618F, 0.0F);
			lear.func_78784_a(48, 103).func_228303_a_(0.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 11.0F, 6.0F);
			// The last argument, 0.05, inflates this box slightly on every side, while the other
			// boxes use 0.
			body.func_78784_a(63, 96).func_228303_a_(-5.0F, -8.0F, -18.0F, 10.0F, 10.0F, 22.0F, 0.05F, false);
			body.func_78784_a(1, 79).func_228303_a_(-4.5F, -17.0F, -20.0F, 9.0F, 8.0F, 6.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			// The torso pivot is relative to the body pivot, so in model space it lands at y
			// 11-13=-2, z 6-16=-10.
			torso.func_78793_a(0.0F, -13.0F, -16.0F);
			body.func_78792_a(torso);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(20, 101).func_228303_a_(-1.5F, 0.5F, -3.0F, 3.0F, 2.0F, 0.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 4.5F, -0.5F);
			torso.func_78792_a(bone);
			// Bone and chest tilt about X by 0.0873 rad (5°) and 0.1745 rad (10°). Animation never
			// rewrites these angles, so they persist.
			setRotationAngle(bone, 0.0873F, 0.0F, 0.0F);
			bone.func_78784_a(1, 72).func_228303_a_(-4.5F, -1.5F, -2.0F, 9.0F, 3.0F, 4.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.1745F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-4.5F, -2.0F, -1.0F, 9.0F, 4.0F, 2.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -8.0F, 4.0F);
			body.func_78792_a(tail);
			// The tail's 0.2182 rad (12.5°) X tilt survives animation, but the walk cycle
			// overwrites its Z angle every frame.
			setRotationAngle(tail, 0.2182F, 0.0F, 0.0F);
			tail.func_78784_a(105, 95).func_228303_a_(-2.0F, 0.0F, 0.0F, 4.0F, 19.0F, 4.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, -5.0F, -10.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, -5.0F, -10.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			rleg_front = new ModelRenderer(this);
			rleg_front.func_78793_a(-3.0F, 13.0F, -9.0F);
			rleg_front.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			rleg_back = new ModelRenderer(this);
			rleg_back.func_78793_a(-3.0F, 13.0F, 9.0F);
			// The back legs reuse the front legs' texture offset, so each side's pair samples the
			// same UV region.
			rleg_back.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -3.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg_front = new ModelRenderer(this);
			lleg_front.func_78793_a(3.0F, 13.0F, -9.0F);
			lleg_front.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg_back = new ModelRenderer(this);
			lleg_back.func_78793_a(3.0F, 13.0F, 9.0F);
			lleg_back.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -3.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Draws the eight roots with the same light, overlay and colour. Children are drawn
		 * through their parents, so a new child part needs no line here, but a new root does.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg_back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg_back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the X, Y and Z angles in radians; the constructor uses it for rest poses.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Each line sets a different angle, so their order does not matter. At limbSwingAmount 0,
		 * every swinging part, including the tail's Z, returns to 0.
		 */
		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ticks, float headYaw,
				float headPitch) {
			// Arms use the slower factor 0.6662. The rarm line adds π, and cos(x+π) = -cos(x), so
			// at limbSwing 0 and amount 1, larm is 1 rad and rarm -1 rad.
			larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			tail.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Legs use factor 1.0. Both right legs get +cos and both left legs -cos, so each
			// side's legs move together, opposite the other side.
			lleg_front.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians, so a yaw of 90 gives about 1.5708.
			head.field_78796_g = headYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			rleg_back.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			lleg_back.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			rleg_front.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}

	public static class ModelRegisterHandler {
		/**
		 * The method is non-static, so it receives the event only when an instance of this class
		 * is registered on the event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Maps the entity type to a factory that builds a renderer with a fresh model and a
			// shadow radius of 1.
			RenderingRegistry.registerEntityRenderingHandler(MuleWaifuEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new net.mcreator.waifucraft.entity.renderer.MuleWaifuRenderer.Modelmule_waifu(), 1f) {
					// Every instance uses one texture under the waifucraft namespace, and each
					// call builds a new location object.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/mule_waifu.png");
					}
				};
			});
		}
	}
}
