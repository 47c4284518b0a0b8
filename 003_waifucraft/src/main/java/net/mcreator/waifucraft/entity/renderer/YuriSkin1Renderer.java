/*
 * Registers the client-side renderer for the YuriSkin1 entity and defines its box model. On the
 * model registry event, the handler registers a factory that builds a MobRenderer around a fresh
 * Modelyuri_skin_1 with a 0.5 shadow and the yuri_skin_1 texture. The constructor lays out a tree
 * of parts once. On each frame the renderer calls the pose method to set head and limb angles from
 * the entity's motion and view, then calls the draw method, which renders only the root parts and
 * lets children inherit their parents' transforms.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.YuriSkin1Entity;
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
public class YuriSkin1Renderer {
	/**
	 * The subscriber method is not static, so it runs only when an instance of this handler has
	 * been registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Registration binds the entity type to a factory, not to a renderer; the factory runs
			// once per renderer created and builds a new model each time.
			RenderingRegistry.registerEntityRenderingHandler(YuriSkin1Entity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelyuri_skin_1(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/yuri_skin_1.png");
						}
					});
		}
	}

	/**
	 * Holds every part in a field; only head, torso and the four limbs are rendered directly, and
	 * bone, bone3 and chest come along as children.
	 */
	public static class Modelyuri_skin_1 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer torso;
		private final ModelRenderer bone3;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelyuri_skin_1() {
			// UVs below assume a 64 by 64 texture, so a box whose offset plus unfolded size
			// exceeds it samples outside the image.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			// Head pivot is one unit below the origin; yaw and pitch rotate the whole head group
			// about this point.
			head.func_78793_a(0.0F, 1.0F, 0.0F);
			head.func_78784_a(24, 32).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// Outer shell 9x18x9, half a unit larger than the head on every side and reaching 9.5
			// units below the pivot.
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);
			// The side strips start at x -4.51 and 3.51, putting their outer faces 0.01 outside
			// the shell's ±4.5 sides so the two surfaces do not coincide.
			head.func_78784_a(0, 0).func_228303_a_(-4.51F, -2.5F, -4.5F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			head.func_78784_a(6, 0).func_228303_a_(3.51F, -2.5F, -4.5F, 1.0F, 8.0F, 2.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.5F, -5.0F, -4.25F);
			// As a child, bone takes on the head's rotation and is drawn by the head's render
			// call.
			head.func_78792_a(bone);
			// -0.0873 rad tilts it by about -5 degrees about x.
			setRotationAngle(bone, -0.0873F, 0.0F, 0.0F);
			// Zero depth gives a single flat 4x5 plane.
			bone.func_78784_a(24, 35).func_228303_a_(-2.0F, -2.5F, 0.0F, 4.0F, 5.0F, 0.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.0F, 0.0F);
			torso.func_78784_a(0, 33).func_228303_a_(-4.0F, -6.0F, -2.0F, 8.0F, 11.0F, 4.0F, 0.0F, false);
			// A 9x2x5 band from y 4.5 to 6.5 below the torso pivot, half a unit wider than the 8x4
			// torso on each side.
			torso.func_78784_a(0, 20).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 2.0F, 5.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -4.25F, -3.0F);
			torso.func_78792_a(bone3);
			// -1.0472 rad equals -60 degrees about x, applied relative to the torso.
			setRotationAngle(bone3, -1.0472F, 0.0F, 0.0F);
			bone3.func_78784_a(0, 14).func_228303_a_(-2.5F, -1.5F, -0.5F, 5.0F, 3.0F, 1.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -2.5F, -2.5F);
			torso.func_78792_a(chest);
			// 0.2618 rad is 15 degrees about the chest pivot, which sits 2.5 units forward of the
			// torso's centre.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 27).func_228303_a_(-4.5F, -2.0F, -1.0F, 9.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			// Shoulder pivots sit at x ±4, y 3; the boxes span x -3..0 on the right and 0..3 on
			// the left, so they hang outside the torso's ±4 width.
			rarm.func_78793_a(-4.0F, 3.0F, 0.0F);
			rarm.func_78784_a(32, 49).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 3.0F, 0.0F);
			larm.func_78784_a(46, 49).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Each leg box starts at its pivot (y 12) and extends 12 units down, so the swing
			// rotates it about the hip rather than its middle.
			rleg.func_78784_a(0, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 12.0F, 0.0F);
			lleg.func_78784_a(16, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Child parts are not listed because each parent draws its children with its own
			// transform; adding them here would render them a second time.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes x, y and z together, so any rotation a part had before is replaced.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180/π; a pitch of 45 becomes about 0.785.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs use cos(limbSwing) with opposite signs, and arms use cos(0.6662·limbSwing) with
			// the right arm offset by π. With limbSwing 0 and amount 0.5, lleg is -0.5, rleg 0.5,
			// larm 0.5 and rarm -0.5 rad. A zero limbSwingAmount leaves every limb at 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
		}
	}
}
