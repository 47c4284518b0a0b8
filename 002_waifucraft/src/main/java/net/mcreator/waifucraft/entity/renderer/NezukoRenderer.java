/*
 * Sets up client-side drawing for NezukoEntity: a MobRenderer that uses the Modelnezuko model and
 * the nezuko.png texture. ModelRegisterHandler.registerModels responds to ModelRegistryEvent by
 * giving RenderingRegistry a factory that builds a renderer from each renderManager it receives.
 * Modelnezuko builds its tree of parts once, in its constructor. func_225597_a_ rewrites the head
 * and limb angles from its float arguments, and func_225598_a_ draws the six top-level parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.NezukoEntity;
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
public class NezukoRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each renderManager passed in gets a new MobRenderer and its
			// own new Modelnezuko, with 0.5f as MobRenderer's shadow size.
			RenderingRegistry.registerEntityRenderingHandler(NezukoEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelnezuko(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is ignored, so every NezukoEntity is drawn with this
						// one texture, namespace waifucraft and path textures/nezuko.png.
						return new ResourceLocation("waifucraft:textures/nezuko.png");
					}
				};
			});
		}
	}

	public static class Modelnezuko extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer torso;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelnezuko() {
			// Both values are set to 128, and every func_78784_a pair below, up to 48,114, stays
			// under 128.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(24, 98).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// Compared with the box above, each leading float is 0.5 lower (-4.5 against -4.0) and
			// each matching size is at least 1 larger (9 against 8). The middle size is 18, so
			// this box reaches well below the first.
			head.func_78784_a(30, 61).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, -4.0F);
			// bone is handed to head here and is not in the list that func_225598_a_ draws, so
			// this call is what links bone into the drawn tree.
			head.func_78792_a(bone);
			// 0.4363 rad is 0.4363 * 180/π ≈ 25°. It is set once and never overwritten, because
			// func_225597_a_ writes only head, the arms and the legs.
			setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
			bone.func_78784_a(48, 104).func_228303_a_(-3.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			torso.func_78784_a(0, 100).func_228303_a_(-4.0F, -3.5F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 64).func_228303_a_(-4.5F, -3.75F, -3.0F, 9.0F, 14.0F, 6.0F, 0.0F, false);
			torso.func_78784_a(32, 88).func_228303_a_(-4.0F, 6.0F, -2.5F, 8.0F, 5.0F, 5.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
			rarm.func_78784_a(28, 114).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(0, 86).func_228303_a_(-2.5F, -2.5F, -2.5F, 3.0F, 9.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 6.0F, 0.0F);
			larm.func_78784_a(40, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(16, 86).func_228303_a_(-0.5F, -2.5F, -2.5F, 3.0F, 9.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-1.5F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rleg.func_78784_a(0, 48).func_228303_a_(-1.6F, 3.5F, -2.1F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 114).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			lleg.func_78784_a(0, 56).func_228303_a_(-1.4F, 3.5F, -2.1F, 3.0F, 5.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only matrixStack, buffer, light and overlay are passed on; red, green, blue and
			// alpha go unused, so the tint values have no effect on this model.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			torso.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			larm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			lleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// The values are stored in x, y, z order into the three angle fields. In this class it
			// is called only from the constructor, for fixed angles.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The division converts degrees to radians; for example, f3 = 90 gives 90 / 57.2958 ≈
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// lleg takes the same term as rleg times -1, so the two legs always swing opposite
			// each other. Both are scaled by f1, so f1 = 0 leaves them at 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Adding π puts the right arm half a cycle off the left arm, which uses the same
			// 0.6662 rate without the shift.
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
