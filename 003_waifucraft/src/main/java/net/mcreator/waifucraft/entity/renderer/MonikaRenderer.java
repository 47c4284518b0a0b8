/*
 * Registers a client-side renderer for MonikaEntity that draws a hand-built box model with one
 * fixed texture. When the model registry event fires, a factory is registered that creates a
 * MobRenderer around a new Modelmonika. The model builds its part tree once, in its constructor.
 * Each frame, the pose method sets head and limb angles from movement and look input, and the draw
 * method renders the six root parts together with their attached children.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.MonikaEntity;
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
public class MonikaRenderer {
	/**
	 * The event bus calls this instance method only through an instance of this class registered
	 * with it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MonikaEntity.entity, renderManager -> {
				// Each factory call creates a new model, with a shadow radius of 0.5; the texture
				// method ignores the entity, so every instance shares one image.
				return new MobRenderer(renderManager, new MonikaRenderer.Modelmonika(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/monika.png");
					}
				};
			});
		}
	}

	public static class Modelmonika extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone2;
		private final ModelRenderer torso;
		private final ModelRenderer bone;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelmonika() {
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// This outer box spans y -8.5 to 9.5 from the head pivot, reaching 9.5 units below the
			// neck while turning with the head; in the texture it unwraps to 2*(9+9)=36 by 9+18=27
			// pixels, from 28,0 to exactly 64,27.
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -4.5F, 2.5F);
			head.func_78792_a(bone2);
			// A flat 13 by 12 plane (depth 0) at z 2.5 inside the head; it has no rotation of its
			// own, so it stays upright relative to the head.
			bone2.func_78784_a(0, 0).func_228303_a_(-6.5F, -6.0F, 0.0F, 13.0F, 12.0F, 0.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			// The box spans y 12.5 to 15.5 overall (pivot 8 plus 4.5 to 7.5) and is 9 wide, half a
			// unit wider on each side than the 8-wide torso box below.
			torso.func_78784_a(0, 21).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			// A flat 1 by 4 plane at z -2.1, 0.1 in front of the torso's front face at -2.0.
			torso.func_78784_a(0, 49).func_228303_a_(-0.5F, 0.5F, -2.1F, 1.0F, 4.0F, 0.0F, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -3.25F, -3.0F);
			torso.func_78792_a(bone);
			// Tilted -1.0472 rad, about -60 degrees, about the X axis.
			setRotationAngle(bone, -1.0472F, 0.0F, 0.0F);
			bone.func_78784_a(0, 17).func_228303_a_(-2.5F, -1.5F, -0.5F, 5.0F, 3.0F, 1.0F, 0.0F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			torso.func_78792_a(chest);
			// Tilted 0.2618 rad (15 degrees), pivoting half a unit in front of the torso face.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			// The arms are root parts, not torso children; their pivot at y 5 and a box from -2 to
			// 8 give a span from 3 to 13, and the legs reach y 13 + 11 = 24.
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Draws the six root parts; children are drawn through their parents, so a new part must
		 * be attached to one of these or added here.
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
		 * Replaces all three angles in radians; it is called only from the constructor, so the
		 * tilts it sets stay fixed because the pose method changes only root parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 57.295776 converts degrees to radians; a headPitch of -30 gives about
			// -0.5236.
			this.head.field_78796_g = netHeadYaw / 57.295776F;
			this.head.field_78795_f = headPitch / 57.295776F;
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Arms swing at 0.6662 times the walk phase and rarm is shifted by pi, so with
			// limbSwing 0 and limbSwingAmount 1, larm is 1 and rarm -1; the legs take opposite
			// signs of the same cosine, and a limbSwingAmount of 0 leaves every limb at 0.
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
		}
	}
}
