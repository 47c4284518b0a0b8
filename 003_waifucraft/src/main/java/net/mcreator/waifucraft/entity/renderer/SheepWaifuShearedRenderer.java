/*
 * Registers a client-side mob renderer for SheepWaifuShearedEntity and defines the jointed model
 * it draws. When the ModelRegistryEvent reaches registerModels, RenderingRegistry is given a
 * factory that wraps a new Modelsheep_waifu in a MobRenderer with one fixed texture. The model
 * builds its whole part tree once in its constructor. func_225597_a_ then rewrites the rotations
 * of the head, arms and legs from its float arguments, and func_225598_a_ draws the six root
 * parts, which carry their attached sub-parts along.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.SheepWaifuShearedEntity;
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

/**
 * The whole class is limited to the client distribution because it uses client-only renderer and
 * model types, which a dedicated server cannot load.
 */
@OnlyIn(Dist.CLIENT)
public class SheepWaifuShearedRenderer {
	/**
	 * registerModels is an instance method, so an instance of this class, not the class itself,
	 * must be registered on the event bus for the method to be called.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory makes a new renderer with its own Modelsheep_waifu, which
			// that renderer uses for every entity it draws; 0.5f is the shadow size passed to
			// MobRenderer.
			RenderingRegistry.registerEntityRenderingHandler(SheepWaifuShearedEntity.entity,
					renderManager -> {
						return new MobRenderer(renderManager, new Modelsheep_waifu(), 0.5f) {
							@Override
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("waifucraft:textures/entities/sheep_waifu_sheared.png");
							}
						};
					});
		}
	}

	/**
	 * There are six root parts: head has four sub-parts, torso has one, and each arm has one. The
	 * fields are final and set only in the constructor, so later code can change only their
	 * rotations.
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

		/**
		 * A part must exist before a child is passed to it, which fixes the build order.
		 * func_225597_a_ never touches the sub-parts, so the angles set here stay fixed for them.
		 */
		public Modelsheep_waifu() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, -9).func_228303_a_(-4.6F, -7.5F, -4.5F, 0.0F, 7.0F, 9.0F, 0.0F, false);
			head.func_78784_a(0, -9).func_228303_a_(4.6F, -7.5F, -4.5F, 0.0F, 7.0F, 9.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);

			// bone5 and bone6 mirror each other at x -4.5 and 4.5, tilted about z by -0.1745 and
			// 0.1745 radians; 0.1745 × 57.296 ≈ 10 degrees.
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-4.5F, -8.5F, 0.0F);
			// func_225598_a_ renders only the six root parts, so passing bone5 to head is the only
			// route by which it is drawn, and it follows the head's turn.
			head.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 0.0F, -0.1745F);
			bone5.func_78784_a(48, 25).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(4.5F, -8.5F, 0.0F);
			head.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, 0.0F, 0.1745F);
			bone6.func_78784_a(48, 33).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			// bone3 and bone4 form another mirrored pair at x -5 and 5, with tilts of ±0.3491
			// radians, about 20 degrees.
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
			torso.func_78784_a(0, 21).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 36).func_228303_a_(-0.5F, 1.0F, -2.1F, 1.0F, 3.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(28, 19).func_228303_a_(-2.5F, -4.0F, -3.5F, 5.0F, 4.0F, 0.0F, 0.0F, false);

			// The chest is tilted about x by 0.2182 radians, about 12.5 degrees. It hangs under
			// torso, which func_225597_a_ never rotates, so this tilt is permanent.
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2182F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			// rarm and larm are built as mirrors: x -4 and 4 at the arm, -1.5 and 1.5 for the
			// sub-part, and z tilts of 0.0436 and -0.0436 radians, about 2.5 degrees each.
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-1.5F, 3.0F, 0.0F);
			rarm.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, 0.0436F);
			bone2.func_78784_a(0, 10).func_228303_a_(-1.5F, -3.5F, -2.0F, 3.0F, 7.0F, 4.0F, 0.4F, false);
			bone2.func_78784_a(28, 18).func_228303_a_(-2.0F, -1.0F, -2.5F, 0.0F, 4.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(1.5F, 3.0F, 0.0F);
			larm.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, -0.0436F);
			bone.func_78784_a(14, 10).func_228303_a_(-1.5F, -3.5F, -2.0F, 3.0F, 7.0F, 4.0F, 0.4F, false);
			bone.func_78784_a(28, 18).func_228303_a_(2.0F, -1.0F, -2.5F, 0.0F, 4.0F, 5.0F, 0.0F, false);

			// The legs share one box and differ only in x (-2 and 2) and texture offset, so an
			// edit to one must be mirrored in the other to keep them symmetric.
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Draws only the six root parts, all with the same stack, buffer, light, overlay and
		 * colour; a new root part stays invisible until it gets a call here.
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

		/**
		 * Overwrites all three angles at once, in x, y, z order, in radians, the same unit that
		 * func_225597_a_ stores after converting from degrees.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Poses only the head and the four limbs. f sets the phase of the limb swing and f1 scales
		 * it, so when f1 is 0, all four limb x angles become 0.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The arms use f × 0.6662 and the legs use f × 1.0, so the two pairs advance at
			// different rates as f grows.
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives 90 / 57.296 ≈ 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// lleg takes rleg's expression times -1, so the legs always get equal and opposite
			// angles: if rleg gets 0.4, lleg gets -0.4.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// π is added to larm's argument, so rarm reads the same call half a turn further on.
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
