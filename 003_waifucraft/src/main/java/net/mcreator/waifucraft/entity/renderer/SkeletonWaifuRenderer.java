/*
 * Registers the client-side renderer for SkeletonWaifuEntity and defines the model it draws.
 * registerModels hands RenderingRegistry a factory that wraps a new Modelskeleton_waifu in a
 * MobRenderer with one fixed texture. The constructor builds six root parts, with one child under
 * the head and two under the torso. func_225597_a_ rotates the head and limbs from its float
 * arguments, and func_225598_a_ draws the root parts with their children.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.SkeletonWaifuEntity;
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
 * Client-only, because the renderer and model types used here do not exist on a dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class SkeletonWaifuRenderer {
	/**
	 * Since registerModels is not static, this class must be registered on the event bus as an
	 * object for the model registry event to reach it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SkeletonWaifuEntity.entity,
					renderManager -> {
						// Each factory call creates a new renderer and model; 0.5f is
						// MobRenderer's shadow size.
						return new MobRenderer(renderManager, new Modelskeleton_waifu(), 0.5f) {
							@Override
							public ResourceLocation func_110775_a(Entity entity) {
								// The same path is returned for every entity passed in, so this
								// renderer cannot choose a texture per entity.
								return new ResourceLocation("waifucraft:textures/entities/skeleton_waifu.png");
							}
						};
					});
		}
	}

	/**
	 * The arms carry their extra boxes directly instead of through child parts, so those boxes
	 * swing with the arm angles set in func_225597_a_.
	 */
	public static class Modelskeleton_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone4;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer belt;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelskeleton_waifu() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);

			// bone4 has no setRotationAngle call, so it keeps zero rotation of its own and only
			// follows the head. Its two boxes are mirrored at x -4.41 and 4.41.
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, -1.0F, 0.0F);
			head.func_78792_a(bone4);
			bone4.func_78784_a(20, 33).func_228303_a_(-4.41F, -1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 0.0F, false);
			bone4.func_78784_a(26, 33).func_228303_a_(4.41F, -1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(43, 36).func_228303_a_(-1.5F, -4.5F, -2.5F, 3.0F, 0.0F, 5.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			// -0.2618 radians is about -15 degrees (-0.2618 × 57.296 ≈ -15.0), the opposite sign
			// of the sheep model's chest tilt.
			setRotationAngle(chest, -0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			// The belt is tilted about z by 0.0873 radians, about 5 degrees. As a torso child it
			// is never touched by func_225597_a_, so the tilt is permanent.
			belt = new ModelRenderer(this);
			belt.func_78793_a(0.0F, 4.0F, -0.2F);
			torso.func_78792_a(belt);
			setRotationAngle(belt, 0.0F, 0.0F, 0.0873F);
			belt.func_78784_a(0, 20).func_228303_a_(-4.5F, -2.0F, -2.5F, 9.0F, 4.0F, 5.0F, 0.0F, false);
			belt.func_78784_a(-7, 0).func_228303_a_(-5.5F, 0.0F, -3.5F, 11.0F, 0.0F, 7.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			// These boxes are added straight to rarm, so they turn with it whenever its x angle
			// changes.
			rarm.func_78784_a(46, 26).func_228303_a_(-3.5F, 0.0F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);
			rarm.func_78784_a(14, 30).func_228303_a_(-4.0F, 1.0F, -3.0F, 5.0F, 0.0F, 6.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(28, 23).func_228303_a_(-0.5F, -2.2F, -2.5F, 4.0F, 5.0F, 5.0F, 0.0F, false);
			larm.func_78784_a(46, 26).func_228303_a_(-0.5F, 5.0F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);
			larm.func_78784_a(14, 30).func_228303_a_(-1.0F, 6.0F, -3.0F, 5.0F, 0.0F, 6.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			// The legs are identical except for x (-2 and 2) and texture offset.
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Draws the six root parts in order; belt, chest and bone4 appear only through their
		 * parents.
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
		 * Called here only for chest and belt. Since it overwrites all three angles, using it on
		 * the head or a limb would replace what func_225597_a_ set.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Each line writes a different field, so their order does not change the result. The limbs
		 * swing only about x, and f1 = 0 gives all four limbs a 0 angle.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f4 = -30 gives -30 / 57.296 ≈ -0.524 radians.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// rarm's argument is larm's plus π; with f = 1.0, larm reads 0.6662 and rarm about
			// 3.808.
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
