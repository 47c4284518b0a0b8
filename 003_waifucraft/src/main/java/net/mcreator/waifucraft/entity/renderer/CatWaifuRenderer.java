/*
 * Supplies the client-side model and renderer for CatWaifuEntity. A registered factory pairs a
 * MobRenderer with a hand-built model and one fixed texture. The constructor wires ear, chest,
 * tail-segment and shoulder parts under their parents once. func_225597_a_ then rewrites the limb,
 * tail and head angles each frame before func_225598_a_ draws the root parts. Unlike a tail nested
 * in the torso, this tail is its own root part, so torso movement does not carry it.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.CatWaifuEntity;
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
public class CatWaifuRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer built by this factory gets its own Modelcat_waifu and a 0.5f shadow
			// size.
			RenderingRegistry.registerEntityRenderingHandler(CatWaifuEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelcat_waifu(), 0.5f) {
						// All CatWaifuEntity instances get this one texture regardless of the
						// entity passed in.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/cat_waifu.png");
						}
					});
		}
	}

	public static class Modelcat_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone11;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer tail;
		private final ModelRenderer bone7;
		private final ModelRenderer bone6;
		private final ModelRenderer bone3;
		private final ModelRenderer rarm;
		private final ModelRenderer bone;
		private final ModelRenderer larm;
		private final ModelRenderer bone2;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelcat_waifu() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(24, 34).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-2.5F, -8.5F, 0.5F);
			head.func_78792_a(bone8);
			setRotationAngle(bone8, 0.7854F, -1.5708F, 0.0F);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(2.5F, -8.5F, 0.5F);
			head.func_78792_a(bone9);
			setRotationAngle(bone9, 0.7854F, -1.5708F, 0.0F);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(3.0F, -10.0F, 0.0F);
			head.func_78792_a(bone10);
			// bone10 and bone11 mirror each other at x 3 and -3. They are turned by +0.3491 and
			// -0.3491 radians (about 20 degrees) on y, and each holds two flat boxes 0.1 apart on
			// x.
			setRotationAngle(bone10, 0.0F, 0.3491F, 0.0F);
			bone10.func_78784_a(10, -2).func_228303_a_(-0.1F, -2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, false);
			bone10.func_78784_a(0, -2).func_228303_a_(0.0F, -2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(-3.0F, -10.0F, 0.0F);
			head.func_78792_a(bone11);
			setRotationAngle(bone11, 0.0F, -0.3491F, 0.0F);
			bone11.func_78784_a(0, -2).func_228303_a_(0.0F, -2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, false);
			bone11.func_78784_a(10, -2).func_228303_a_(0.1F, -2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			torso.func_78784_a(0, 36).func_228303_a_(-4.0F, -3.5F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 37).func_228303_a_(-1.0F, 1.0F, -2.1F, 2.0F, 3.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(0, 22).func_228303_a_(-4.5F, 6.0F, -2.5F, 9.0F, 4.0F, 5.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, 0.5F, -1.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 31).func_228303_a_(-3.5F, -2.5F, -1.5F, 7.0F, 3.0F, 2.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			// tail is pivoted at (0, 13, 2) as a root part rather than a torso child. That is why
			// it appears in the func_225598_a_ list alongside torso.
			tail.func_78793_a(0.0F, 13.0F, 2.0F);
			tail.func_78784_a(20, 36).func_228303_a_(-2.5F, -7.5F, 6.75F, 5.0F, 4.0F, 0.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, -7.0F, 5.5F);
			tail.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0873F, 0.0F, 0.0F);
			bone7.func_78784_a(56, 42).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, -4.0F, 4.5F);
			tail.func_78792_a(bone6);
			// The three tail segments climb from bone3 at y -1 to bone6 at -4 to bone7 at -7.
			// Their x tilts are -1.0472, -0.5236 and 0.0873 radians (about -60, -30 and 5
			// degrees), so the curve straightens toward the tip.
			setRotationAngle(bone6, -0.5236F, 0.0F, 0.0F);
			bone6.func_78784_a(56, 35).func_228303_a_(-0.99F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -1.0F, 1.5F);
			tail.func_78792_a(bone3);
			setRotationAngle(bone3, -1.0472F, 0.0F, 0.0F);
			bone3.func_78784_a(48, 35).func_228303_a_(-1.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
			rarm.func_78784_a(28, 50).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(32, 23).func_228303_a_(-2.5F, 1.0F, -2.5F, 3.0F, 6.0F, 5.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-1.25F, -1.25F, 0.0F);
			rarm.func_78792_a(bone);
			// bone and bone2 are mirrored shoulder pieces. Their pivots are at x -1.25 and 1.25
			// within each arm, and their z tilts are +0.1745 and -0.1745 radians (about 10
			// degrees).
			setRotationAngle(bone, 0.0F, 0.0F, 0.1745F);
			bone.func_78784_a(0, 15).func_228303_a_(-1.5F, -1.0F, -2.5F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 6.0F, 0.0F);
			larm.func_78784_a(40, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(48, 23).func_228303_a_(-0.5F, 1.0F, -2.5F, 3.0F, 6.0F, 5.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(1.25F, -1.25F, 0.0F);
			larm.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.1745F);
			bone2.func_78784_a(0, 8).func_228303_a_(-1.5F, -1.0F, -2.5F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-1.5F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 50).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 50).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Seven roots are drawn here, tail among them. Every part attached through
			// func_78792_a renders through one of these roots, so a new part needs a parent here
			// or a place in this list.
			ImmutableList.of(head, torso, tail, rarm, larm, rleg, lleg).forEach(modelRenderer -> modelRenderer
					.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
		}

		/**
		 * Replaces all three angles outright; only the constructor calls it, to set fixed poses.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Limb angles scale with f1, so when f1 is 0 the limbs rest at 0. Arms advance at
			// 0.6662 per unit of f, so for f = 2 larm gets func_76134_b(1.3324) times f1.
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Because tail is a root part, this z swing, which always equals rarm's x angle, turns
			// the whole tail about its own pivot rather than the torso's.
			this.tail.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Degrees become radians here, so f4 = 90 gives about 1.5708 on head's x angle.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Same func_76134_b(f) as rleg with the sign flipped, so the legs always mirror each
			// other.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
