/*
 * Draws one mob type on the client with a blocky humanoid model on a 64 by 64 texture, and binds
 * that model and one fixed texture to the entity type when models are registered. The model has a
 * head carrying two two-segment pigtails and a fang, a torso carrying a chest piece, and two arms
 * and two legs. The constructor builds this part tree once. On each frame, the angle method poses
 * the head, limbs and pigtails from the look direction and the walk cycle. The draw method then
 * renders the six root parts, which carry their attached children.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.NatsukiSkin1Entity;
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
public class NatsukiSkin1Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda builds a renderer with a new model instance whenever it runs;
			// 0.5f is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(NatsukiSkin1Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelnatsuki_skin_1(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is ignored, so every instance of this mob shares
						// this one texture.
						return new ResourceLocation("waifucraft:textures/entities/natsuki_skin_1.png");
					}
				};
			});
		}
	}

	public static class Modelnatsuki_skin_1 extends EntityModel<Entity> {
		/**
		 * Root of the head subtree; the pigtails and fang hang from it, so they follow every head
		 * turn.
		 */
		private final ModelRenderer head;
		private final ModelRenderer lpigtail;
		private final ModelRenderer lpigtail2;
		private final ModelRenderer rpigtail;
		private final ModelRenderer rpigtail2;
		private final ModelRenderer fang;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelnatsuki_skin_1() {
			// Every texture offset below, up to (48, 41) and (40, 51), must fit inside this 64 by
			// 64 sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 5.0F, 0.0F);
			head.func_78784_a(24, 34).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// Boxes are placed relative to the shared pivot. This 9-unit shell runs from -4.5 to
			// 4.5 and so encloses the 8-unit head cube (-4 to 4) by half a unit on each side.
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);
			head.func_78784_a(32, 30).func_228303_a_(-5.0F, -7.5F, -5.0F, 7.0F, 4.0F, 0.0F, 0.0F, false);
			head.func_78784_a(0, 16).func_228303_a_(-5.0F, -8.0F, -1.0F, 10.0F, 4.0F, 4.0F, 0.0F, false);

			lpigtail = new ModelRenderer(this);
			lpigtail.func_78793_a(5.5F, -5.5F, 1.0F);
			head.func_78792_a(lpigtail);
			// A z angle of -0.4363 rad, about 25 degrees, tilts this pigtail. The animation method
			// later writes only its x angle, so the tilt persists.
			setRotationAngle(lpigtail, 0.0F, 0.0F, -0.4363F);

			lpigtail2 = new ModelRenderer(this);
			lpigtail2.func_78793_a(0.0F, -2.0F, 0.0F);
			// The segment is attached to the pigtail rather than the head, so it inherits both the
			// tilt and the per-frame swing of its parent.
			lpigtail.func_78792_a(lpigtail2);
			lpigtail2.func_78784_a(20, 36).func_228303_a_(-1.0F, 0.0F, -0.5F, 2.0F, 4.0F, 1.0F, 0.0F, false);

			rpigtail = new ModelRenderer(this);
			rpigtail.func_78793_a(-5.5F, -5.5F, 1.0F);
			head.func_78792_a(rpigtail);
			// This mirrors the left pigtail, with the same 25 degrees in the opposite direction.
			setRotationAngle(rpigtail, 0.0F, 0.0F, 0.4363F);

			rpigtail2 = new ModelRenderer(this);
			rpigtail2.func_78793_a(0.0F, -2.0F, 0.0F);
			rpigtail.func_78792_a(rpigtail2);
			rpigtail2.func_78784_a(26, 36).func_228303_a_(-1.0F, 0.0F, -0.5F, 2.0F, 4.0F, 1.0F, 0.0F, false);

			fang = new ModelRenderer(this);
			fang.func_78793_a(1.0F, -0.25F, -3.9F);
			head.func_78792_a(fang);
			// 0.7854 rad is 45 degrees, which turns the flat 1 by 1 box into a diamond.
			setRotationAngle(fang, 0.0F, 0.0F, 0.7854F);
			fang.func_78784_a(48, 41).func_228303_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 9.0F, 0.0F);
			torso.func_78784_a(0, 24).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 37).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 9.0F, 4.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.0F, -1.75F);
			torso.func_78792_a(chest);
			// 0.0873 rad is about 5 degrees around x. The chest is a torso child, so it is drawn
			// and moved with the torso.
			setRotationAngle(chest, 0.0873F, 0.0F, 0.0F);
			chest.func_78784_a(0, 32).func_228303_a_(-3.5F, -1.5F, -1.0F, 7.0F, 3.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 7.0F, 0.0F);
			rarm.func_78784_a(28, 51).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 7.0F, 0.0F);
			larm.func_78784_a(40, 51).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 50).func_228303_a_(-1.0F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			// This flat, zero-depth box sits at z -2.1, just in front of the leg's face at -2.0,
			// so the two surfaces do not overlap.
			rleg.func_78784_a(0, 52).func_228303_a_(-0.5F, 6.5F, -2.1F, 2.0F, 1.0F, 0.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			lleg.func_78784_a(0, 53).func_228303_a_(-1.5F, 6.5F, -2.1F, 2.0F, 1.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only root parts are rendered here; the pigtails, fang and chest are drawn through
			// their parents.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes all three rotation angles at once, as the x, y and z parameters show. It is
		 * called only from the constructor, to set fixed tilts.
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
			// Dividing by 180/π converts degrees to radians, so a pitch of 45 becomes about 0.785.
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use frequency 1.0 with opposite signs, so they always swing in
			// counter-phase. At limbSwing 0 and limbSwingAmount 1, the left leg is at -1 rad and
			// the right leg at +1. A limbSwingAmount of 0 sets every swing angle to 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The right pigtail swings in phase with the left arm. The left pigtail's π shift
			// negates the cosine, so it moves with the right arm.
			this.rpigtail.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.lpigtail.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Adding π mirrors the left arm, so at limbSwing 0 the two arms sit at -1 and +1 rad.
			// The arms' frequency of 0.6662 differs from the legs' 1.0, so arms and legs drift in
			// and out of step as limbSwing grows.
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
