/*
 * Registers the client-side renderer for the YuriSkin2 entity and defines its hatted box model.
 * When models are registered, the handler installs a factory that builds a MobRenderer around a
 * new Modelyuri_skin_2 with a 0.5 shadow and the yuri_skin_2 texture. The constructor builds the
 * part tree once, with the hat and bone attached to the head and the chest attached to the torso.
 * On each frame the pose method sets the head and limb angles, and the draw method renders the six
 * root parts, which carry their children along.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.YuriSkin2Entity;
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
public class YuriSkin2Renderer {
	/**
	 * The method is an instance subscriber, so it receives the event only after an instance of
	 * this handler is registered on the bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is invoked with the render manager whenever a renderer is built, and
			// each invocation constructs its own model.
			RenderingRegistry.registerEntityRenderingHandler(YuriSkin2Entity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelyuri_skin_2(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/yuri_skin_2.png");
						}
					});
		}
	}

	/**
	 * Fields let the pose method reach the head and limbs later; hat, bone and chest are only
	 * drawn through their parents.
	 */
	public static class Modelyuri_skin_2 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer hat;
		private final ModelRenderer bone;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelyuri_skin_2() {
			// This model reads its UVs against a 128 by 128 texture, so its offsets run up to 114
			// while each box still fits inside.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			// The head pivots one unit down, so the head, hat and bone all rotate about this
			// point.
			head.func_78793_a(0.0F, 1.0F, 0.0F);
			head.func_78784_a(24, 96).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// A 9x18x9 shell half a unit outside the 8-unit head, spanning y -8.5 to 9.5.
			head.func_78784_a(0, 62).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);
			// The strips at x -4.51 and 3.51 put their outer faces 0.01 past the shell's ±4.5
			// sides so the faces are not coplanar.
			head.func_78784_a(0, 34).func_228303_a_(-4.51F, -2.5F, -4.5F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			head.func_78784_a(6, 34).func_228303_a_(3.51F, -2.5F, -4.5F, 1.0F, 8.0F, 2.0F, 0.0F, false);

			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, -6.0F, 0.0F);
			// Parenting the hat to the head makes it follow the head's yaw and pitch, on top of
			// its own fixed tilt.
			head.func_78792_a(hat);
			// -0.1745 rad is about -10 degrees about x.
			setRotationAngle(hat, -0.1745F, 0.0F, 0.0F);
			// A 10x4x10 crown, one unit wider than the 8-unit head on each side, sitting 6 units
			// above the head pivot.
			hat.func_78784_a(60, 114).func_228303_a_(-5.0F, -3.0F, -5.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);
			hat.func_78784_a(48, 95).func_228303_a_(4.5F, -3.5F, -2.5F, 1.0F, 4.0F, 5.0F, 0.0F, false);
			// Zero height makes this a flat 18x18 sheet at y 1 below the hat pivot, reaching 9
			// units out on every side.
			hat.func_78784_a(-18, 44).func_228303_a_(-9.0F, 1.0F, -9.0F, 18.0F, 0.0F, 18.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.5F, -5.0F, -4.25F);
			head.func_78792_a(bone);
			setRotationAngle(bone, -0.0873F, 0.0F, 0.0F);
			// A zero-depth 4x5 plane, tilted with bone by about -5 degrees.
			bone.func_78784_a(24, 99).func_228303_a_(-2.0F, -2.5F, 0.0F, 4.0F, 5.0F, 0.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.0F, 0.0F);
			// Only the 8x11x4 body hangs directly on the torso; the chest is a separate child so
			// that it can carry its own tilt.
			torso.func_78784_a(0, 97).func_228303_a_(-4.0F, -6.0F, -2.0F, 8.0F, 11.0F, 4.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -2.5F, -2.0F);
			torso.func_78792_a(chest);
			// 0.4363 rad is about 25 degrees about the chest pivot, which sits at z -2.0, the
			// torso's front face.
			setRotationAngle(chest, 0.4363F, 0.0F, 0.0F);
			chest.func_78784_a(0, 90).func_228303_a_(-4.5F, -2.0F, -1.5F, 9.0F, 4.0F, 3.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 3.0F, 0.0F);
			// Arms pivot at x ±4, y 3; the boxes span x -3..0 and 0..3, so each extends outward
			// from the body.
			rarm.func_78784_a(32, 113).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 3.0F, 0.0F);
			larm.func_78784_a(46, 113).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Each leg box runs 12 units down from its y 12 pivot, so the swing turns it about the
			// hip.
			rleg.func_78784_a(0, 112).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 12.0F, 0.0F);
			lleg.func_78784_a(16, 112).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Children are drawn inside their parents' render calls with the parent transform
			// applied, so only root parts appear here.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// All three angles are overwritten together, so the last call decides the part's
			// rotation.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Yaw and pitch come in degrees and are divided by 180/π to give radians; for example,
			// -30 becomes about -0.524.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs swing as cos(limbSwing) in opposite directions, and arms as
			// cos(0.6662·limbSwing) with the right arm shifted by π. At limbSwing π and amount 1,
			// lleg is 1 and rleg is -1, while the arms get cos(2.093), about -0.5 for larm and
			// about 0.5 for rarm.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
		}
	}
}
