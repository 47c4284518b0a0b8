/*
 * Draws one mob type on the client with a humanoid model on a 128 by 128 texture, and binds that
 * model and one fixed texture to the entity type when models are registered. The head carries a
 * tall shell and two small tilted pieces in front, the torso carries a tilted chest piece, and the
 * model has two arms and two legs. The constructor builds this tree once. On each frame, the angle
 * method poses the head, arms and legs from the look direction and the walk cycle, and the draw
 * method then renders the six roots together with their children.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.NezukoSkin1Entity;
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
public class NezukoSkin1Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(NezukoSkin1Entity.entity, renderManager -> {
				// 0.5f is the shadow radius, and each factory call creates a fresh model.
				return new MobRenderer(renderManager, new Modelnezuko_skin_1(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is ignored, so every instance uses this texture.
						return new ResourceLocation("waifucraft:textures/entities/nezuko_skin_1.png");
					}
				};
			});
		}
	}

	public static class Modelnezuko_skin_1 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelnezuko_skin_1() {
			// Every texture offset below, up to (60, 122), must fit inside this 128 by 128 sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// The shell spans from -8.5 to 9.5 in y, reaching far below the 8-unit head cube.
			head.func_78784_a(28, 70).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-2.0F, -6.5F, -5.0F);
			head.func_78792_a(bone);
			// 1.1781 rad is about 67.5 degrees around x. As a head child, this part turns with the
			// head, and no code changes its own angle afterwards.
			setRotationAngle(bone, 1.1781F, 0.0F, 0.0F);
			bone.func_78784_a(24, 100).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			// The pivot lies at z -7, 2.5 units in front of the shell's front face at -4.5, and is
			// tilted 0.8727 rad, about 50 degrees.
			bone2.func_78793_a(-2.0F, -7.5F, -7.0F);
			head.func_78792_a(bone2);
			setRotationAngle(bone2, 0.8727F, 0.0F, 0.0F);
			bone2.func_78784_a(28, 97).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -4.5F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 88).func_228303_a_(-4.5F, 5.5F, -2.5F, 9.0F, 6.0F, 5.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.0F, -2.5F);
			torso.func_78792_a(chest);
			// 0.2618 rad is 15 degrees around x, applied on top of the torso's own transform.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(60, 122).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-1.5F, 13.0F, 0.0F);
			// The legs are 4 wide with pivots at ±1.5. The right leg spans x -4 to 0 and the left
			// leg spans 0 to 4, so they meet at the center line.
			rleg.func_78784_a(0, 113).func_228303_a_(-2.5F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-1.5F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only root parts are drawn; bone, bone2 and chest render through their parents.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the x, y and z angles; it is used only for the constructor's fixed tilts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// head angles arrive in degrees
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Converts degrees to radians, so a pitch of -30 becomes about -0.524.
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs swing at frequency 1.0 with opposite signs, and the arms swing at 0.6662,
			// with the π shift mirroring the right arm. At limbSwing 0 and limbSwingAmount 1, the
			// legs are at -1 and +1 rad, and the left and right arms are at +1 and -1. When
			// limbSwingAmount is 0, all of them rest at 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
