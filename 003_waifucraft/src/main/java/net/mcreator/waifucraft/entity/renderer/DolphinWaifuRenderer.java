/*
 * Builds the dolphin waifu's client-side model as a tree of ModelRenderer parts with fixed boxes
 * and texture offsets, and registers a MobRenderer for DolphinWaifuEntity.entity that draws this
 * model with the dolphin_waifu texture. registerModels hands RenderingRegistry a factory, so each
 * renderer it creates gets its own Modeldolphin_waifu. func_225597_a_ writes head and limb angles
 * from the movement arguments into the part fields, and func_225598_a_ draws only the top-level
 * parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.DolphinWaifuEntity;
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

@OnlyIn(value = Dist.CLIENT)
public class DolphinWaifuRenderer {
	/**
	 * Has no state of its own; the only work it does is the registration inside registerModels.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Registers a factory rather than a renderer: the lambda takes the render manager and
			// builds an anonymous MobRenderer around a new model, with 0.5f as its float argument
			// where the donkey file passes 1f.
			RenderingRegistry.registerEntityRenderingHandler(DolphinWaifuEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modeldolphin_waifu(), 0.5f) {
						// Returns the same texture path for any entity passed in, building a new
						// ResourceLocation on each call.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/dolphin_waifu.png");
						}
					});
		}
	}
	public static class Modeldolphin_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer ponytail;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer tail;
		private final ModelRenderer bone;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
		public Modeldolphin_waifu() {
			// Both are set to 128 before the first new ModelRenderer(this), so every part is built
			// after they hold their final value.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			// Two overlapping head boxes: the second, from -4.5 to 4.5, encloses the 8-wide first
			// box by 0.5 on every side and takes its own texture offset (38,78).
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(38, 78).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);
			ponytail = new ModelRenderer(this);
			ponytail.func_78793_a(0.0F, -7.5F, 3.5F);
			// ponytail is handed to head here and is absent from func_225598_a_'s draw list; chest
			// and bone below follow the same pattern with torso and tail.
			head.func_78792_a(ponytail);
			// 0.2618 radians is about 15 degrees by the same 180/π factor that func_225597_a_
			// uses.
			setRotationAngle(ponytail, 0.2618F, 0.0F, 0.0F);
			ponytail.func_78784_a(56, 98).func_228303_a_(-2.0F, -1.0F, 0.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.01F, -2.0F, -2.0F);
			torso.func_78792_a(chest);
			// -0.0873 radians is about -5 degrees.
			setRotationAngle(chest, -0.0873F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-4.0F, -2.0F, -1.0F, 8.0F, 4.0F, 2.0F, 0.0F, false);
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 12.5F, 1.5F);
			// func_225597_a_ later overwrites only the third angle field of tail, so this first
			// value of -0.2618 stays in place.
			setRotationAngle(tail, -0.2618F, 0.0F, 0.0F);
			tail.func_78784_a(0, 59).func_228303_a_(-2.0F, -2.5F, -0.5F, 4.0F, 5.0F, 10.0F, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 8.5F);
			tail.func_78792_a(bone);
			// 0.48 radians is about 27.5 degrees.
			setRotationAngle(bone, 0.48F, 0.0F, 0.0F);
			bone.func_78784_a(0, 52).func_228303_a_(-5.0F, -0.5F, -1.0F, 10.0F, 1.0F, 6.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			// The arms mirror each other: rarm's pivot sits at x -4 with its box spanning -3 to 0,
			// and larm's pivot sits at x 4 with its box spanning 0 to 3, so both boxes lie outside
			// their pivots.
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws the seven top-level parts. ponytail, chest and bone are not listed because
			// they were attached to head, torso and tail in the constructor.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes all three angle fields at once, so any earlier angles on that part are replaced;
		 * in this class it is called only from the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians; for example, a netHeadYaw of 90 gives 90 / 57.2958 ≈
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs differ only by the sign factor. If func_76134_b returns 0.5 and
			// limbSwingAmount is 1, lleg gets -0.5 and rleg gets 0.5. A limbSwingAmount of 0 sets
			// every limb angle here to 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms scale limbSwing by 0.6662 instead of 1.0, and rarm adds π to the same
			// argument, which puts it half a cycle away from larm.
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Uses the same expression as rarm but stores it in the field that setRotationAngle
			// fills from z, so the tail follows the right arm's timing on a different axis.
			this.tail.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
