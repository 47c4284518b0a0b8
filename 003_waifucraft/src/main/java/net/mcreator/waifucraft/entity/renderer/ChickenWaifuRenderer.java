/*
 * Builds a jointed box model for the entity type ChickenWaifuEntity.entity and registers a
 * client-only renderer that draws it. The constructor lays out every part and its fixed tilts
 * once. func_225597_a_ writes head and limb angles from walking and look input, and func_225598_a_
 * draws with whatever angles were last written, so the pose only shows if the angle update runs
 * before drawing. The registration handler installs a factory that pairs a fresh model with a
 * MobRenderer and one fixed texture path.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.ChickenWaifuEntity;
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
public class ChickenWaifuRenderer {

	public static class Modelchicken_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer ponytail;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer bone;
		private final ModelRenderer larm;
		private final ModelRenderer bone2;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelchicken_waifu() {
			// Every texture offset used below stays inside these 128 by 128 bounds: the largest u
			// is 62 and the largest v is 117.
			field_78090_t = 128;
			field_78089_u = 128;

			// Parts attached to a parent (ponytail under head, chest under torso, bone under rarm,
			// bone2 under larm) take pivots relative to that parent. Their tilts, set through
			// setRotationAngle, are never touched again after construction.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 5.0F, 0.0F);
			head.func_78784_a(24, 99).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// The second box encloses the first with 0.5 units to spare on each side, spanning
			// -4.5..4.5 against -4..4, and reaches from -8.5 down to 1.5.
			head.func_78784_a(40, 80).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);

			ponytail = new ModelRenderer(this);
			ponytail.func_78793_a(0.0F, -8.5F, 3.5F);
			head.func_78792_a(ponytail);
			// The angle fields hold radians, the unit func_225597_a_ also writes, so 0.2618 is a
			// 15 degree tilt.
			setRotationAngle(ponytail, 0.2618F, 0.0F, 0.0F);
			ponytail.func_78784_a(54, 113).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);
			// A width of 0 makes this a flat plane rather than a solid box.
			ponytail.func_78784_a(62, 105).func_228303_a_(0.0F, -2.0F, 1.0F, 0.0F, 17.0F, 6.0F, 0.0F, false);


			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 9.0F, 0.0F);
			torso.func_78784_a(0, 101).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 9.0F, 4.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.0F, -1.75F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.0873F, 0.0F, 0.0F);
			chest.func_78784_a(0, 96).func_228303_a_(-3.5F, -1.5F, -1.0F, 7.0F, 3.0F, 2.0F, 0.0F, false);
			chest.func_78784_a(0, 80).func_228303_a_(-3.5F, 1.5F, -1.0F, 7.0F, 4.0F, 0.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 7.0F, 0.0F);
			rarm.func_78784_a(28, 115).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-1.0F, 7.0F, -2.0F);
			rarm.func_78792_a(bone);
			// This turns bone by 30 degrees (0.5236 rad) through the same field that head yaw
			// uses; bone2 on the other arm gets +0.5236, which mirrors it.
			setRotationAngle(bone, 0.0F, -0.5236F, 0.0F);
			bone.func_78784_a(0, 45).func_228303_a_(0.0F, -9.0F, -0.5F, 0.0F, 18.0F, 17.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 7.0F, 0.0F);
			larm.func_78784_a(40, 115).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(1.0F, 7.0F, -2.0F);
			larm.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.5236F, 0.0F);
			bone2.func_78784_a(0, 46).func_228303_a_(0.0F, -8.0F, -0.5F, 0.0F, 17.0F, 17.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 114).func_228303_a_(-1.0F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rleg.func_78784_a(0, 84).func_228303_a_(-2.5F, -1.0F, -2.5F, 5.0F, 7.0F, 5.0F, 0.0F, false);
			// These flat pieces sit at z -2.1 and 2.1, just outside the leg box's depth of -2..2,
			// so they lie in front of and behind its lowest row (y 9..10).
			rleg.func_78784_a(10, 117).func_228303_a_(-1.5F, 9.0F, -2.1F, 3.0F, 1.0F, 0.0F, 0.0F, false);
			rleg.func_78784_a(10, 116).func_228303_a_(0.0F, 9.0F, 2.1F, 1.0F, 1.0F, 0.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 114).func_228303_a_(-2.0F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			lleg.func_78784_a(20, 84).func_228303_a_(-2.5F, -1.0F, -2.5F, 5.0F, 7.0F, 5.0F, 0.0F, false);
			lleg.func_78784_a(10, 117).func_228303_a_(-1.5F, 9.0F, -2.1F, 3.0F, 1.0F, 0.0F, 0.0F, false);
			lleg.func_78784_a(10, 116).func_228303_a_(-1.0F, 9.0F, 2.1F, 1.0F, 1.0F, 0.0F, 0.0F, false);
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
		 * Writes the three angle fields in radians. Within this class it is called only from the
		 * constructor, to fix the tilts of child parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns the degree inputs into radians: for example, netHeadYaw 90
			// gives 90 / 57.2958 ≈ 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
			// Both legs use the same argument with factors -1 and +1, so rleg always gets exactly
			// the negation of lleg. A limbSwingAmount of 0 sets all four limb angles to 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The arms use rate 0.6662 instead of the legs' 1.0, so arms and legs drift out of
			// step. Adding π puts rarm half a period away from larm.
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// 鶏ポニテ娘モブ
			RenderingRegistry.registerEntityRenderingHandler(ChickenWaifuEntity.entity,
					renderManager -> {
						return new MobRenderer(renderManager, new Modelchicken_waifu(), 0.5f) {
							@Override
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("waifucraft:textures/entities/chicken_waifu.png");
							}
						};
					});

		}
	}
}
