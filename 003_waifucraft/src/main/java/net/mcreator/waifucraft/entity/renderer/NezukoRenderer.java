/*
 * Draws one mob type on the client with a humanoid model on a 128 by 128 texture, and binds that
 * model and one fixed texture to the entity type when models are registered. The head carries a
 * long shell and a small attached bar, the torso carries a tilted second piece, and each arm and
 * leg has a second, outer box. The constructor assembles the part tree once. On each frame, the
 * angle method poses the head, arms and legs from the look direction and the walk cycle, and the
 * draw method then renders the six root parts together with their children.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.NezukoEntity;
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
public class NezukoRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(NezukoEntity.entity, renderManager -> {
				// 0.5f is the shadow radius, and a new model is built each time the factory runs.
				return new MobRenderer(renderManager, new Modelnezuko(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is ignored, so all instances share this texture.
						return new ResourceLocation("waifucraft:textures/entities/nezuko.png");
					}
				};
			});
		}
	}

	public static class Modelnezuko extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer torso;
		private final ModelRenderer bone2;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelnezuko() {
			// Every texture offset below, up to (48, 104) and (40, 114), must fit inside this 128
			// by 128 sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(24, 98).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// The shell is 18 units tall and starts at -8.5, so it reaches 9.5, well below the
			// head cube's base at 0.
			head.func_78784_a(26, 61).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, -4.0F);
			head.func_78792_a(bone);
			// 0.4363 rad is about 25 degrees around x. The angle stays fixed because the animation
			// method never writes this part.
			setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
			bone.func_78784_a(48, 104).func_228303_a_(-3.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			torso.func_78784_a(0, 100).func_228303_a_(-4.0F, -3.5F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(32, 88).func_228303_a_(-4.0F, 6.5F, -2.5F, 8.0F, 5.0F, 5.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 7.0F, 0.75F);
			torso.func_78792_a(bone2);
			// The part hangs from the torso, tilted 0.1745 rad (about 10 degrees) around x, and it
			// moves only when the torso does.
			setRotationAngle(bone2, 0.1745F, 0.0F, 0.0F);
			bone2.func_78784_a(0, 76).func_228303_a_(-4.5F, -4.0F, -2.0F, 9.0F, 8.0F, 4.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
			rarm.func_78784_a(28, 114).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			// The second box (3 by 7 by 5, against 2 by 10 by 4) shares the arm's pivot, so both
			// boxes swing together.
			rarm.func_78784_a(0, 88).func_228303_a_(-2.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 6.0F, 0.0F);
			larm.func_78784_a(40, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(16, 88).func_228303_a_(-0.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-1.5F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			// Shifting by 0.1 in x and z keeps this box's faces from lying exactly on the leg's
			// own faces.
			rleg.func_78784_a(0, 58).func_228303_a_(-1.6F, 3.5F, -2.1F, 3.0F, 5.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			lleg.func_78784_a(0, 67).func_228303_a_(-1.4F, 3.5F, -2.1F, 3.0F, 5.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the six root parts are drawn; bone and bone2 come along with the head and
			// torso.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three rotation angles; it is used only by the constructor.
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
			// Converts degrees to radians, so a yaw of 90 becomes about 1.571.
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs swing at frequency 1.0 in counter-phase. The arms swing at 0.6662, with the
			// right arm shifted by π to mirror the left. At limbSwing 0 and limbSwingAmount 1, the
			// left leg is at -1 rad, the right leg at +1, the left arm at +1 and the right arm at
			// -1. A limbSwingAmount of 0 sets all four to 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
