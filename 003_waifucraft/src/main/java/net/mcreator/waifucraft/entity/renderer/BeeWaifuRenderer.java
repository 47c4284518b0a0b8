/*
 * Gives BeeWaifuEntity its client-side look. The ModelRegistryEvent handler registers a factory
 * that pairs each new MobRenderer with a fresh Modelbee_waifu and the bee_waifu texture. The model
 * builds its parts once in the constructor and nests some of them under others. Each frame,
 * func_225597_a_ sets arm, leg, wing and head angles from movement and look values, and
 * func_225598_a_ then draws the root parts with the given light, overlay and colour.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.BeeWaifuEntity;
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
public class BeeWaifuRenderer {

	/**
	 * registerModels is an instance method, so it runs only if an instance of this class, not the
	 * class itself, is registered with the event bus.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BeeWaifuEntity.entity, renderManager -> {
				// Each renderer gets its own model, so part angles are not shared between
				// renderers, and the override returns the same waifucraft texture for every
				// entity.
				return new MobRenderer(renderManager, new Modelbee_waifu(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/bee_waifu.png");
					}
				};
			});
		}
	}

	public static class Modelbee_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer fur;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
		private final ModelRenderer rwing;
		private final ModelRenderer bone2;
		private final ModelRenderer lwing;
		private final ModelRenderer bone3;

		public Modelbee_waifu() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 5.0F, 0.0F);
			head.func_78784_a(24, 35).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// This box starts half a unit further out and is one unit larger, spanning -4.5 to 4.5
			// around the first box's -4 to 4, so it wraps the head as a shell.
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -8.5F, -2.0F);
			head.func_78792_a(bone);
			// Angles here are in radians, the unit func_225597_a_ converts head angles into;
			// 0.2182 is about 12.5 degrees and fur's 0.0873 about 5.
			setRotationAngle(bone, 0.2182F, 0.0F, 0.0F);
			bone.func_78784_a(48, 38).func_228303_a_(2.0F, -4.5F, 0.0F, 1.0F, 5.0F, 0.0F, 0.0F, false);
			bone.func_78784_a(48, 38).func_228303_a_(-3.0F, -4.5F, 0.0F, 1.0F, 5.0F, 0.0F, 0.0F, false);

			fur = new ModelRenderer(this);
			fur.func_78793_a(0.0F, 0.0F, 1.0F);
			head.func_78792_a(fur);
			setRotationAngle(fur, 0.0873F, 0.0F, 0.0F);
			fur.func_78784_a(28, 23).func_228303_a_(-5.0F, -2.0F, -4.0F, 10.0F, 4.0F, 8.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 9.0F, 0.0F);
			torso.func_78784_a(0, 24).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 37).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 9.0F, 4.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.0F, -1.75F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, -0.0873F, 0.0F, 0.0F);
			chest.func_78784_a(0, 32).func_228303_a_(-3.5F, -1.5F, -1.0F, 7.0F, 3.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 7.0F, 0.0F);
			// The box runs from -2 to 0 off x -4, giving -6 to -4, and larm's mirror gives 4 to 6,
			// so both arms sit just outside the torso's -4 to 4.
			rarm.func_78784_a(28, 51).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 7.0F, 0.0F);
			larm.func_78784_a(40, 51).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 14.0F, 0.0F);
			// rleg spans -3 to 0 and lleg 0 to 3, so the legs meet at x 0 without overlapping.
			rleg.func_78784_a(0, 50).func_228303_a_(-1.0F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			rwing = new ModelRenderer(this);
			rwing.func_78793_a(-1.0F, 9.0F, 0.0F);

			bone2 = new ModelRenderer(this);
			// The wing pieces end up at x -5 and 5 (-1-4 and 1+4), yawed by 0.2618 and -0.2618,
			// about 15 degrees, as mirror images.
			bone2.func_78793_a(-4.0F, 2.5F, 3.0F);
			rwing.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.2618F, 0.0F);
			bone2.func_78784_a(0, 2).func_228303_a_(-4.0F, -5.5F, 0.0F, 8.0F, 11.0F, 0.0F, 0.0F, false);

			lwing = new ModelRenderer(this);
			lwing.func_78793_a(1.0F, 9.0F, 0.0F);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(4.0F, 2.5F, 3.0F);
			lwing.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, -0.2618F, 0.0F);
			bone3.func_78784_a(0, 13).func_228303_a_(-4.0F, -5.5F, 0.0F, 8.0F, 11.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the eight root parts are drawn here; nested parts are reached only through the
			// root they were handed to.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rwing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lwing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// limbSwingAmount scales each limb and wing term, so at 0 they all come out 0 and
			// those parts rest at zero angle. larm and lwing share one expression, and rarm and
			// rwing share the same one shifted by π. The wings turn on z, while arms and legs turn
			// on x.
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rwing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// The legs use rate 1.0 rather than 0.6662, and the extra -1.0 on lleg makes it always
			// the exact negative of rleg.
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians; for example, a netHeadYaw of 90 gives
			// about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.lwing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}
}
