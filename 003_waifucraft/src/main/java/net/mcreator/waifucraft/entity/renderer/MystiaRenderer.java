/*
 * Sets up client-side drawing for the Mystia entity: a box model textured from a 128×128 sheet and
 * arranged as a part tree, plus an event handler that binds it and its texture to the entity type.
 * The constructor builds the rest pose, hanging ear, trim, wing and leg attachments off the head,
 * torso and legs. The animation method rewrites arm, leg, wing and head angles each frame. The
 * render method draws only the six roots, and the children follow their parents.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.MystiaEntity;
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
public class MystiaRenderer {
	/**
	 * Of fifteen parts, six are roots. Each wing is nested two levels deep: torso, then wing
	 * pivot, then wing plane.
	 */
	public static class Modelmystia extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer lear;
		private final ModelRenderer rear;
		private final ModelRenderer bone;
		private final ModelRenderer torso;
		private final ModelRenderer lwing;
		private final ModelRenderer lwing2;
		private final ModelRenderer rwing;
		private final ModelRenderer rwing2;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer rthingy;
		private final ModelRenderer lleg;
		private final ModelRenderer lthing2;

		public Modelmystia() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			// The head box spans model y -3 to 5 and the torso box spans 5 to 14, so the two meet
			// at y 5.
			head.func_78793_a(0.0F, 5.0F, 0.0F);
			head.func_78784_a(24, 98).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 64).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			lear = new ModelRenderer(this);
			lear.func_78793_a(5.5F, -3.0F, 0.0F);
			head.func_78792_a(lear);
			// The ears sit 5.5 out from the head centre and turn ±0.7854 rad (45°) about Y, each
			// opposite its partner.
			setRotationAngle(lear, 0.0F, -0.7854F, 0.0F);
			lear.func_78784_a(48, 104).func_228303_a_(-2.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);

			rear = new ModelRenderer(this);
			rear.func_78793_a(-5.5F, -3.0F, 0.0F);
			head.func_78792_a(rear);
			setRotationAngle(rear, 0.0F, 0.7854F, 0.0F);
			rear.func_78784_a(48, 102).func_228303_a_(-2.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -8.0F, 0.0F);
			head.func_78792_a(bone);
			// The group tilts by -0.1745 rad (10°) about X. Its slab, knob and flat plane all
			// inherit that tilt and the head's motion.
			setRotationAngle(bone, -0.1745F, 0.0F, 0.0F);
			bone.func_78784_a(0, 79).func_228303_a_(-5.0F, -1.5F, -5.0F, 10.0F, 3.0F, 10.0F, 0.0F, false);
			bone.func_78784_a(0, 85).func_228303_a_(-1.0F, -3.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			bone.func_78784_a(23, 94).func_228303_a_(-5.0F, -5.5F, 0.0F, 10.0F, 3.0F, 0.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 9.5F, 0.0F);
			torso.func_78784_a(0, 101).func_228303_a_(-4.0F, -4.5F, -2.0F, 8.0F, 9.0F, 4.0F, 0.0F, false);
			// Zero-depth boxes are single flat planes. At z -2.25, this one sits just outside the
			// torso face at z -2.
			torso.func_78784_a(0, 70).func_228303_a_(-3.5F, -4.0F, -2.25F, 7.0F, 9.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(20, 101).func_228303_a_(-2.5F, -4.5F, -2.5F, 5.0F, 4.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(0, 92).func_228303_a_(-4.5F, 4.0F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);

			lwing = new ModelRenderer(this);
			lwing.func_78793_a(-1.5F, -1.0F, 2.0F);
			torso.func_78792_a(lwing);
			// Wing pivots carry no geometry; they hold the fixed ±45° Y turn and receive the
			// animated Z angle. The child plane holds the box, so a flap swings about (-1.5, -1,
			// 2) for lwing or (1.5, -1, 2) for rwing, relative to the torso.
			setRotationAngle(lwing, 0.0F, 0.7854F, 0.0F);

			lwing2 = new ModelRenderer(this);
			lwing2.func_78793_a(0.0F, 0.0F, 0.0F);
			lwing.func_78792_a(lwing2);
			// The left plane spans x -9.5 to 1.5 and the right spans -1.5 to 9.5, so each reaches
			// 9.5 outward past its pivot.
			lwing2.func_78784_a(64, 108).func_228303_a_(-9.5F, -8.0F, 0.0F, 11.0F, 10.0F, 0.0F, 0.0F, false);

			rwing = new ModelRenderer(this);
			rwing.func_78793_a(1.5F, -1.0F, 2.0F);
			torso.func_78792_a(rwing);
			setRotationAngle(rwing, 0.0F, -0.7854F, 0.0F);

			rwing2 = new ModelRenderer(this);
			rwing2.func_78793_a(0.0F, 0.0F, 0.0F);
			rwing.func_78792_a(rwing2);
			rwing2.func_78784_a(63, 118).func_228303_a_(-1.5F, -8.0F, 0.0F, 11.0F, 10.0F, 0.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 7.0F, 0.0F);
			rarm.func_78784_a(28, 115).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 7.0F, 0.0F);
			larm.func_78784_a(40, 115).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			// The leg pivots at y 14 meet the torso box's lower edge at 9.5+4.5=14.
			rleg.func_78793_a(-1.5F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			rthingy = new ModelRenderer(this);
			rthingy.func_78793_a(-0.5F, 5.0F, 2.5F);
			rleg.func_78792_a(rthingy);
			// These 3×2×3 attachments sit at y 5, z 2.5 from the leg pivot and turn ±0.2618 rad
			// (15°). Because they are leg children, they swing with the leg.
			setRotationAngle(rthingy, 0.0F, -0.2618F, 0.0F);
			rthingy.func_78784_a(52, 123).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 2.0F, 3.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			lthing2 = new ModelRenderer(this);
			lthing2.func_78793_a(0.5F, 5.0F, 2.5F);
			lleg.func_78792_a(lthing2);
			setRotationAngle(lthing2, 0.0F, 0.2618F, 0.0F);
			lthing2.func_78784_a(52, 118).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 2.0F, 3.0F, 0.0F, false);
		}

		/**
		 * Only the six roots are drawn; wings, ears, the bone group and leg attachments appear
		 * through their parents. A part added as a new root must be added here to be visible.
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

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Each line sets a distinct angle. Angles not set here, such as the wings' Y turn and the
		 * ears' rest pose, keep their constructor values.
		 */
		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ticks, float headYaw,
				float headPitch) {
			larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Wings flap about Z on the arm rhythm, and rwing adds π to negate the value. At
			// limbSwing 0 and amount 0.5, lwing is 0.5 rad and rwing -0.5 rad.
			rwing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use factor 1.0 with opposite signs, so at limbSwing π and amount 1, rleg is
			// -1 rad and lleg is 1 rad.
			rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Converts degrees to radians, so a pitch of 30 becomes about 0.5236.
			head.field_78796_g = headYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			lwing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The π offset keeps rarm at the negated larm angle, so the arms always swing
			// opposite.
			rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}

	public static class ModelRegisterHandler {
		/**
		 * Because the method is not static, the event bus reaches it only through a registered
		 * instance of this class.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Binds the entity type to a renderer factory that uses a fresh model and a 0.5 shadow
			// radius.
			RenderingRegistry.registerEntityRenderingHandler(MystiaEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new net.mcreator.waifucraft.entity.renderer.MystiaRenderer.Modelmystia(), 0.5f) {
					// Returns one texture for every instance, and the path must match an asset
					// under the waifucraft namespace.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/mystia.png");
					}
				};
			});
		}
	}
}
