/*
 * Registers the client renderer for SuuEntity and builds its model, Modelsuu. On
 * ModelRegistryEvent, registerModels gives RenderingRegistry a factory that returns a MobRenderer
 * with a new Modelsuu, a 0.5f third argument and a fixed texture. The constructor assembles eleven
 * parts, five of them children of head or torso. func_225597_a_ writes head and limb rotations
 * from its movement and view arguments, and func_225598_a_ draws the six root parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.SuuEntity;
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
public class SuuRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a new renderer and a new model each time the registry invokes it,
			// using whatever renderManager it is given.
			RenderingRegistry.registerEntityRenderingHandler(SuuEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelsuu(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/suu.png");
					}
				};
			});
		}
	}

	/**
	 * All part fields are final and set once in the constructor; head gets four children and torso
	 * one, and func_225598_a_ does not call those five itself.
	 */
	public static class Modelsuu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelsuu() {
			// The 128 values are set before head is created; every texture offset below stays
			// under 128, and bone2 and bone3 both read from offset (60, 109).
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, 0.0F);
			head.func_78784_a(24, 96).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(72, 107).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 12.0F, 9.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			// bone3 and bone2 use the same box, texture offset and rotation; only the first
			// coordinate of their pivot differs (-3.5 vs 3.5), mirroring them about x = 0.
			bone3.func_78793_a(-3.5F, 3.0F, 4.5F);
			head.func_78792_a(bone3);
			// 0.0873 radians is about 5 degrees, stored in field_78795_f, and bone2 gets the same
			// value.
			setRotationAngle(bone3, 0.0873F, 0.0F, 0.0F);
			bone3.func_78784_a(60, 109).func_228303_a_(-1.5F, -5.0F, -1.5F, 3.0F, 16.0F, 3.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(3.5F, 3.0F, 4.5F);
			head.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0873F, 0.0F, 0.0F);
			bone2.func_78784_a(60, 109).func_228303_a_(-1.5F, -5.0F, -1.5F, 3.0F, 16.0F, 3.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-0.5F, -13.0F, -3.0F);
			head.func_78792_a(bone);
			// bone and bone4 turn only through the second value, field_78796_g: 0.4363 rad ≈ 25
			// degrees here and -0.7854 rad ≈ -45 degrees for bone4.
			setRotationAngle(bone, 0.0F, 0.4363F, 0.0F);
			bone.func_78784_a(48, 92).func_228303_a_(0.0F, -0.5F, -3.5F, 0.0F, 5.0F, 7.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-5.5F, -4.0F, -3.0F);
			head.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, -0.7854F, 0.0F);
			bone4.func_78784_a(48, 90).func_228303_a_(0.0F, -2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 9.0F, 0.0F);
			torso.func_78784_a(0, 97).func_228303_a_(-4.0F, -7.0F, -2.0F, 8.0F, 11.0F, 4.0F, 0.0F, false);
			// This flat box and the one below both read texture offset (0, 84), so they sample the
			// same region of the texture.
			torso.func_78784_a(0, 84).func_228303_a_(-0.5F, -3.0F, -2.1F, 1.0F, 5.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(0, 84).func_228303_a_(-4.5F, 3.0F, -2.5F, 9.0F, 2.0F, 5.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -3.5F, -2.0F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 91).func_228303_a_(-4.5F, -2.0F, -1.0F, 9.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 4.0F, 0.0F);
			rarm.func_78784_a(32, 112).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(0, 66).func_228303_a_(-3.5F, 3.0F, -2.5F, 4.0F, 4.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 4.0F, 0.0F);
			larm.func_78784_a(46, 112).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(0, 75).func_228303_a_(-0.5F, 3.0F, -2.5F, 4.0F, 4.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 112).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			rleg.func_78784_a(28, 90).func_228303_a_(-2.1F, 5.5F, -2.5F, 4.0F, 1.0F, 5.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 112).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg.func_78784_a(28, 84).func_228303_a_(-1.9F, 5.5F, -2.5F, 4.0F, 1.0F, 5.0F, 0.0F, false);
		}

		/**
		 * Each part receives identical light, overlay and colour arguments, so any tint passed in
		 * applies to the whole model at once.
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
		 * Called only from the constructor here; func_225597_a_ writes the same fields directly
		 * and overwrites head's first two values and each limb's first value on every call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// netHeadYaw and headPitch are treated as degrees and divided by 180/π ≈ 57.2958; a
			// headPitch of -30 gives about -0.5236.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Each limb value is scaled by limbSwingAmount, so a limbSwingAmount of 0 leaves all
			// four limbs at 0 whatever limbSwing is; the legs always get equal and opposite
			// values.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// rarm adds π to the same 0.6662-scaled argument that larm uses, while the legs take
			// limbSwing unscaled, so arms and legs advance at different rates as limbSwing grows.
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
