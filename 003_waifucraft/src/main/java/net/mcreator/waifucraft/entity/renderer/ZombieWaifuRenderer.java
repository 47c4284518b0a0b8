/*
 * Defines how the zombie waifu mob looks on the client. A handler registers a MobRenderer for
 * ZombieWaifuEntity.entity, built from the nested model and tied to one texture image. The model
 * builds all its parts once, in its constructor, and hangs some of them from other parts. Each
 * frame, func_225597_a_ re-aims the head, arms and legs from the entity's motion, and then
 * func_225598_a_ draws the six top-level parts. Parts that func_225597_a_ never touches keep the
 * angles set in the constructor.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.ZombieWaifuEntity;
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
public class ZombieWaifuRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory lambda builds a new Modelzombie_waifu for each renderer it makes, and
			// passes 0.5f to MobRenderer unchanged.
			RenderingRegistry.registerEntityRenderingHandler(ZombieWaifuEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelzombie_waifu(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/zombie_waifu.png");
						}
					});
		}
	}
	public static class Modelzombie_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer rpigtail;
		private final ModelRenderer lpigtail;
		private final ModelRenderer cube_r1;
		private final ModelRenderer earrings;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
		public Modelzombie_waifu() {
			// Both 64 values are set before the first ModelRenderer is made from this model, ahead
			// of every func_78784_a offset below.
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			// The head carries two boxes around one point: an 8-unit cube, and a 9-unit cube that
			// reaches 0.5 further on every side.
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);
			rpigtail = new ModelRenderer(this);
			rpigtail.func_78793_a(-4.5F, -2.5F, 4.0F);
			head.func_78792_a(rpigtail);
			// 0.1745 rad is about 10 degrees and 0.7854 rad is 45 degrees (π/4); lpigtail uses
			// +0.7854, so the two tails splay out as mirror images.
			setRotationAngle(rpigtail, 0.1745F, -0.7854F, 0.0F);
			rpigtail.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -1.5F, 4.0F, 16.0F, 4.0F, 0.0F, false);
			rpigtail.func_78784_a(16, -6).func_228303_a_(0.0F, 1.0F, 1.5F, 0.0F, 16.0F, 6.0F, 0.0F, false);
			rpigtail.func_78784_a(48, 25).func_228303_a_(-6.0F, -2.0F, 0.5F, 5.0F, 16.0F, 0.0F, 0.0F, false);
			lpigtail = new ModelRenderer(this);
			lpigtail.func_78793_a(4.5F, -2.5F, 4.0F);
			head.func_78792_a(lpigtail);
			setRotationAngle(lpigtail, 0.1745F, 0.7854F, 0.0F);
			lpigtail.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -1.5F, 4.0F, 16.0F, 4.0F, 0.0F, false);
			lpigtail.func_78784_a(16, -6).func_228303_a_(0.0F, 1.0F, 1.5F, 0.0F, 16.0F, 6.0F, 0.0F, false);
			// lpigtail has no copy of rpigtail's third sheet (texture 48, 25, size 5x16x0).
			// cube_r1 supplies it, turned π rad (180 degrees) by its second angle so that it faces
			// the mirrored way.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(3.5F, 6.0F, 0.5F);
			lpigtail.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 3.1416F, 0.0F);
			cube_r1.func_78784_a(48, 25).func_228303_a_(-2.5F, -8.0F, 0.0F, 5.0F, 16.0F, 0.0F, 0.0F, false);
			earrings = new ModelRenderer(this);
			earrings.func_78793_a(0.0F, -1.0F, 0.0F);
			head.func_78792_a(earrings);
			// 0.7854 rad turns both 3x3 earring sheets 45 degrees; they sit at x = ±4.3, just
			// outside the head's faces at ±4.0.
			setRotationAngle(earrings, 0.7854F, 0.0F, 0.0F);
			earrings.func_78784_a(24, 35).func_228303_a_(4.3F, -1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 0.0F, false);
			earrings.func_78784_a(24, 35).func_228303_a_(-4.3F, -1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F,
					0.0F, false);
			torso.func_78784_a(22, 29).func_228303_a_(-3.98F, 0.3F, -3.0F, 8.0F, 2.0F, 2.0F,
					0.0F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			// -0.1309 rad tilts the chest box by -7.5 degrees against the torso.
			setRotationAngle(chest, -0.1309F, 0.0F, 0.0F);
			chest.func_78784_a(0, 28).func_228303_a_(-3.99F, -2.0F, -1.5F, 8.0F, 4.0F, 3.0F,
					0.0F, false);
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F,
					0.0F, false);
			rarm.func_78784_a(0, 19).func_228303_a_(-3.5F, 0.0F, -2.5F, 4.0F, 4.0F, 5.0F,
					0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F,
					0.0F, false);
			larm.func_78784_a(18, 19).func_228303_a_(-0.5F, 0.0F, -2.5F, 4.0F, 4.0F, 5.0F,
					0.0F, false);
			rleg = new ModelRenderer(this);
			// The legs pivot at y = 13, the torso's lower edge: its pivot at 8 plus its box's
			// bottom at 5.
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F,
					0.0F, false);
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F,
					0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// A part missing from these six calls vanishes, along with everything that hangs from
			// it.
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
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// 57.295776 is 180/π, so this turns degrees into radians; a yaw of 90 degrees gives
			// about 1.5708.
			this.head.field_78796_g = netHeadYaw / 57.295776F;
			this.head.field_78795_f = headPitch / 57.295776F;
			// The legs swing at cos(limbSwing) and the arms at cos(0.6662·limbSwing), each scaled
			// by limbSwingAmount; the -1 on lleg and the π on rarm put each pair in opposite
			// phase. For example, limbSwing 0 with amount 1 gives lleg -1, rleg 1, larm 1 and rarm
			// cos(π) = -1 rad, while amount 0 leaves all four at 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) (Math.PI)) * limbSwingAmount;
		}
	}
}
