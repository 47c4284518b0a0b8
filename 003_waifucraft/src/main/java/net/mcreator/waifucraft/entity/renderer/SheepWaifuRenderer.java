/*
 * Registers a client-side renderer for SheepWaifuEntity and defines its box model. This follows
 * the same pattern: on ModelRegistryEvent, the entity type is bound to a MobRenderer that wraps a
 * Modelsheep_waifu and supplies a fixed texture. The constructor builds the part tree once,
 * func_225597_a_ animates head, arms and legs from movement and look input each frame, and
 * func_225598_a_ draws the six roots.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.SheepWaifuEntity;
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
public class SheepWaifuRenderer {

	/**
	 * Being an instance method, the handler fires only if an instance is registered on the event
	 * bus, and SheepWaifuEntity.entity must be set by then.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SheepWaifuEntity.entity, renderManager -> {
				// 0.5f is the shadow radius, and a fresh ResourceLocation is built on each texture
				// lookup.
				return new MobRenderer(renderManager, new Modelsheep_waifu(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/sheep_waifu.png");
					}
				};
			});
		}
	}
	/**
	 * Thirteen parts share one 64 by 64 texture.
	 */
	public static class Modelsheep_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer bone2;
		private final ModelRenderer larm;
		private final ModelRenderer bone;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
	
		public Modelsheep_waifu() {
			// Set before the parts are created, since each ModelRenderer reads its texture size
			// from the model when constructed.
			field_78090_t = 64;
			field_78089_u = 64;
	
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// These two zero-width planes at x ±4.6 lie just outside both the 8-wide and the
			// 9-wide head boxes.
			head.func_78784_a(0, -9).func_228303_a_(-4.6F, -7.5F, -4.5F, 0.0F, 7.0F, 9.0F, 0.0F, false);
			head.func_78784_a(0, -9).func_228303_a_(4.6F, -7.5F, -4.5F, 0.0F, 7.0F, 9.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);
	
			bone5 = new ModelRenderer(this);
			// bone5 and bone6 sit on the top corners of the 9-wide box (x ±4.5, y -8.5) with ±10
			// degree tilts. bone3 and bone4 sit at x ±5 with ±20 degree tilts (0.3491 rad).
			bone5.func_78793_a(-4.5F, -8.5F, 0.0F);
			head.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 0.0F, -0.1745F);
			bone5.func_78784_a(48, 25).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
	
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(4.5F, -8.5F, 0.0F);
			head.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, 0.0F, 0.1745F);
			bone6.func_78784_a(48, 33).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
	
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-5.0F, -4.75F, 0.0F);
			head.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, 0.3491F);
			bone3.func_78784_a(32, 27).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(5.0F, -4.75F, 0.0F);
			head.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, 0.0F, -0.3491F);
			bone4.func_78784_a(40, 27).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
	
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			// Two of the torso's four boxes have zero depth, so they are flat panels in front of
			// the main box's front face at z -2.0: one at -2.1 and one at -3.5.
			torso.func_78784_a(0, 21).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 36).func_228303_a_(-0.5F, 1.0F, -2.1F, 1.0F, 3.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(28, 19).func_228303_a_(-2.5F, -4.0F, -3.5F, 5.0F, 4.0F, 0.0F, 0.0F, false);
	
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			// Tilted 0.2182 rad, about 12.5 degrees, about x.
			setRotationAngle(chest, 0.2182F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);
	
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
	
			bone2 = new ModelRenderer(this);
			// Attached to rarm, so it follows that arm's animated swing. Its z tilt is about 2.5
			// degrees (0.0436 rad). The first box's 0.4 seventh argument, 0.0 in every other box,
			// grows it by 0.4 on each side.
			bone2.func_78793_a(-1.5F, 3.0F, 0.0F);
			rarm.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.0436F);
			bone2.func_78784_a(0, 10).func_228303_a_(-1.5F, -3.5F, -2.0F, 3.0F, 7.0F, 4.0F, 0.4F, false);
			bone2.func_78784_a(28, 18).func_228303_a_(-2.0F, -1.0F, -2.5F, 0.0F, 4.0F, 5.0F, 0.0F, false);
	
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
	
			bone = new ModelRenderer(this);
			// Mirrors bone2 on larm, with the opposite tilt and the flat panel at x 2.0 instead of
			// -2.0.
			bone.func_78793_a(1.5F, 3.0F, 0.0F);
			larm.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, -0.0436F);
			bone.func_78784_a(14, 10).func_228303_a_(-1.5F, -3.5F, -2.0F, 3.0F, 7.0F, 4.0F, 0.4F, false);
			bone.func_78784_a(28, 18).func_228303_a_(2.0F, -1.0F, -2.5F, 0.0F, 4.0F, 5.0F, 0.0F, false);
	
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
	
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}
	
		/**
		 * Only the roots are drawn; children attached with func_78792_a, such as bone2 under rarm,
		 * render through their parent.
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
	
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
	
			// With limbSwing 0 and amount 1, larm gets 1.0 rad, and rarm gets cos(π) = -1.0, so
			// the arms swing opposite each other.
			larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	
			// Degrees to radians: a pitch of 45 gives about 0.785.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Same frequency 1.0 as rleg but with the sign flipped, so the legs always mirror each
			// other.
			lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
