/*
 * Registers a client-side renderer for VelvetEntity.entity and defines its jointed model. When a
 * ModelRegistryEvent reaches registerModels, RenderingRegistry receives a factory. Each
 * MobRenderer from that factory gets a fresh Modelvelvet and the fixed velvet texture path. The
 * model constructor builds the parts and parent links once. func_225597_a_ then resets head and
 * limb angles from movement, and func_225598_a_ draws the six top-level parts, which carry their
 * children with them.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.VelvetEntity;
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
public class VelvetRenderer {
	/**
	 * Because registerModels is an instance method, an object of this class must be registered on
	 * the event bus for the event to reach it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(VelvetEntity.entity, renderManager -> {
				// A new model is built every time the factory runs, so renderers never share part
				// angles. The texture does not depend on the entity passed in.
				return new MobRenderer(renderManager, new Modelvelvet(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/velvet.png");
					}
				};
			});
		}
	}
	/**
	 * bone hangs under head, while belt, cloak and chest hang under torso. None of these children
	 * is named in func_225598_a_ or func_225597_a_.
	 */
	public static class Modelvelvet extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer torso;
		private final ModelRenderer belt;
		private final ModelRenderer cloak;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
		public Modelvelvet() {
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(24, 68).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 20.0F, 9.0F, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -5.0F, -5.0F);
			// Attaching bone to head keeps it turning with the head. Its fixed -0.1309 on the
			// first axis has the opposite sign of cloak's 0.1309, so the two lean opposite ways on
			// that axis.
			head.func_78792_a(bone);
			setRotationAngle(bone, -0.1309F, 0.0F, 0.0F);
			bone.func_78784_a(48, 99).func_228303_a_(-4.0F, -3.0F, 0.0F, 8.0F, 6.0F, 0.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(24, 104).func_228303_a_(-1.5F, -5.25F, -2.1F, 3.0F, 1.0F, 0.0F, 0.0F, false);
			belt = new ModelRenderer(this);
			belt.func_78793_a(0.0F, 5.0F, 0.0F);
			torso.func_78792_a(belt);
			// belt is turned only on the third axis, by -0.0873. No later code writes belt's
			// angles, so this stays as set.
			setRotationAngle(belt, 0.0F, 0.0F, -0.0873F);
			belt.func_78784_a(0, 55).func_228303_a_(-4.5F, -1.0F, -2.5F, 9.0F, 2.0F, 5.0F, 0.0F, false);
			cloak = new ModelRenderer(this);
			cloak.func_78793_a(0.0F, 3.5F, 1.1F);
			// cloak is a torso child rather than a top-level part, so it is drawn only through
			// torso.
			torso.func_78792_a(cloak);
			setRotationAngle(cloak, 0.1309F, 0.0F, 0.0F);
			cloak.func_78784_a(60, 108).func_228303_a_(-4.5F, -7.5F, -2.5F, 9.0F, 15.0F, 5.0F, 0.0F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.25F);
			torso.func_78792_a(chest);
			// As in chest's other uses, 0.2618 is in the units func_225597_a_ makes from headPitch
			// divided by 180/π, matching a headPitch of about 15.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			// rarm and larm each get a second box, but with different size arguments, so the two
			// arms are not mirror images.
			rarm.func_78784_a(0, 79).func_228303_a_(-3.5F, -2.5F, -2.5F, 4.0F, 9.0F, 5.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(0, 71).func_228303_a_(-0.5F, -2.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			// Only rleg gets this second box; lleg has one.
			rleg.func_78784_a(0, 62).func_228303_a_(-2.5F, 3.5F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}
		/**
		 * Draws only top-level parts with shared light, overlay and colour. Children such as cloak
		 * are missing from this list on purpose, since they arrive through their parent; listing
		 * them here as well would draw them twice.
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
		 * Sets all three axes in one call, replacing whatever angles the part held before.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// 180/π converts the incoming degrees into the fixed-angle units. For example, a
			// headPitch of -45 gives about -0.785.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Each limb angle is scaled by limbSwingAmount, so 0 stills all four. The legs take
			// opposite signs of one term, and the arms are offset by π from each other at the
			// slower 0.6662 rate.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
		}
	}
}
