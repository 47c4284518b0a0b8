/*
 * Builds a jointed box model for the entity type CowWaifuEntity.entity and registers a client-only
 * renderer that draws it. The constructor places fourteen parts, of which eight are children with
 * fixed tilts: two mirrored side pieces, a hat and horns under the head, and three pieces under
 * the torso. func_225597_a_ writes the head and limb angles that func_225598_a_ draws with, so it
 * must run before drawing for movement to show. The registration handler pairs a fresh model with
 * a MobRenderer and one fixed texture path.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.CowWaifuEntity;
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
public class CowWaifuRenderer {

	public static class Modelcow_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer hat;
		private final ModelRenderer Horns;
		private final ModelRenderer torso;
		private final ModelRenderer bone;
		private final ModelRenderer chest;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelcow_waifu() {
			// All texture offsets below fall within these 128 by 128 bounds except the hat brim's
			// negative u.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			// The head pivot is at y 2, three units higher than the torso-relative layout would
			// otherwise need, because the torso box here starts at -6 and is 11 tall.
			head.func_78793_a(0.0F, 2.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// The outer box encloses the inner one with 0.5 units to spare on each side and
			// reaches 0.5 below its bottom face at y 0.
			head.func_78784_a(40, 73).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			// bone4 and bone5 are mirror images: pivots at x -4.5 and 4.5, on the head box's outer
			// faces, with opposite 15 degree (±0.2618 rad) tilts on the third angle field.
			bone4.func_78793_a(-4.5F, 3.0F, 4.1F);
			head.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, 0.0F, 0.2618F);
			bone4.func_78784_a(56, 102).func_228303_a_(-3.0F, -5.5F, 0.0F, 6.0F, 11.0F, 0.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(4.5F, 3.0F, 4.1F);
			head.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 0.0F, -0.2618F);
			bone5.func_78784_a(56, 91).func_228303_a_(-3.0F, -5.5F, 0.0F, 6.0F, 11.0F, 0.0F, 0.0F, false);

			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, -6.75F, 0.0F);
			head.func_78792_a(hat);
			setRotationAngle(hat, -0.1309F, 0.0F, 0.0F);
			// The crown spans y -2.25..0.75, so the flat 16 by 16 brim on the next line lies flush
			// with its lower face.
			hat.func_78784_a(0, 76).func_228303_a_(-5.0F, -2.25F, -5.0F, 10.0F, 3.0F, 10.0F, 0.0F, false);
			hat.func_78784_a(-16, 52).func_228303_a_(-8.0F, 0.75F, -8.0F, 16.0F, 0.0F, 16.0F, 0.0F, false);

			Horns = new ModelRenderer(this);
			Horns.func_78793_a(0.0F, -9.0F, -2.0F);
			head.func_78792_a(Horns);
			// A -0.7854 rad (45 degree) tilt applied to both horn boxes at once. The boxes span x
			// 4.5..6.5 and -6.5..-4.5, starting right at the outer head box's sides at ±4.5.
			setRotationAngle(Horns, -0.7854F, 0.0F, 0.0F);
			Horns.func_78784_a(0, 68).func_228303_a_(4.5F, -1.0F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			Horns.func_78784_a(16, 68).func_228303_a_(-6.5F, -1.0F, -3.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 98).func_228303_a_(-4.0F, -6.0F, -2.0F, 8.0F, 11.0F, 4.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			// Pivot z 3.5 is behind the torso box's back face at z 2. The 20 degree (0.3491 rad)
			// tilt swings the flat piece further backward from there.
			bone.func_78793_a(0.0F, 8.0F, 3.5F);
			torso.func_78792_a(bone);
			setRotationAngle(bone, 0.3491F, 0.0F, 0.0F);
			bone.func_78784_a(26, 95).func_228303_a_(-1.5F, -5.0F, 0.0F, 3.0F, 10.0F, 0.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -2.0F, -2.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 89).func_228303_a_(-4.5F, -2.5F, -2.0F, 9.0F, 5.0F, 4.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 2.75F, -3.0F);
			torso.func_78792_a(bone2);
			setRotationAngle(bone2, 0.4363F, 0.0F, 0.0F);
			// The flat piece under bone2 sits at z -3, in front of the torso's front face at -2,
			// tilted 25 degrees (0.4363 rad).
			bone2.func_78784_a(32, 92).func_228303_a_(-3.5F, -2.5F, 0.0F, 7.0F, 5.0F, 0.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -5.01F, -2.5F);
			torso.func_78792_a(bone3);
			setRotationAngle(bone3, 0.2618F, 0.0F, 0.0F);
			bone3.func_78784_a(22, 90).func_228303_a_(-1.0F, -0.69F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 113).func_228303_a_(-4.0F, -3.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(48, 113).func_228303_a_(0.0F, -3.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			// The second box spans y 4..11 and is 0.5 wider on each side than the leg, so it
			// encloses the lower seven units of the leg box.
			rleg.func_78784_a(64, 116).func_228303_a_(-2.5F, 4.0F, -2.5F, 5.0F, 7.0F, 5.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg.func_78784_a(84, 116).func_228303_a_(-2.5F, 3.99F, -2.501F, 5.0F, 7.0F, 5.0F, 0.0F, false);
		}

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
		 * Stores the three angle fields in radians. Within this class it is used only by the
		 * constructor, for the fixed child tilts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Each field is written once, so the order of these six assignments does not change
			// the result. rleg is always the negation of lleg, and rarm's extra π puts it half a
			// period from larm.
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Divides degrees by 180/π to get radians: a headPitch of -30 becomes about -0.524.
			this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// 牛娘モブ
			RenderingRegistry.registerEntityRenderingHandler(CowWaifuEntity.entity,
					renderManager -> {
						return new MobRenderer(renderManager, new Modelcow_waifu(), 0.5f) {
							@Override
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("waifucraft:textures/entities/cow_waifu.png");
							}
						};
					});

		}
	}
}
