/*
 * Registers a client-only renderer for the RemSkin1 entity and defines the box model it draws.
 * When Forge fires the model registry event, the handler binds the entity type to a factory that
 * wraps a fresh Modelrem_skin_1 and a fixed texture in a MobRenderer. The model builds its part
 * tree once in its constructor. Each frame the renderer first calls the pose method, which writes
 * head and limb rotations into the parts, and then the draw method, which walks the six root
 * parts. Those rotation fields are the state the two calls share.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.RemSkin1Entity;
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
public class RemSkin1Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// RemSkin1Entity.entity is read when the event fires, so the entity type must already
			// be set by then; the factory gives each render manager its own renderer and model.
			RenderingRegistry.registerEntityRenderingHandler(RemSkin1Entity.entity, renderManager -> {
				// The 0.5f argument is the shadow radius under the entity.
				return new MobRenderer(renderManager, new Modelrem_skin_1(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The argument is ignored, so every RemSkin1 entity shares this one
						// texture.
						return new ResourceLocation("waifucraft:textures/entities/rem_skin_1.png");
					}
				};
			});
		}
	}

	public static class Modelrem_skin_1 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer torso;
		private final ModelRenderer bone;
		private final ModelRenderer bow;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelrem_skin_1() {
			// Every texture offset below is measured on this 64 by 64 sheet, so these sizes must
			// match the PNG.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			head.func_78784_a(24, 34).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// This box spans -4.5 to 4.5, half a unit beyond the 8-unit head on each side, so it
			// encloses the head as an outer layer.
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			// The torso pivot is at y 7.5 and this box runs from -3.5 to 6.5, so it fills y 4 to
			// 14: it meets the head pivot at 4 and the leg pivots at 14.
			torso.func_78784_a(0, 36).func_228303_a_(-4.0F, -3.5F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(27, 26).func_228303_a_(-4.0F, 5.5F, -2.5F, 8.0F, 3.0F, 5.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			// Child pivots are relative to the parent, so bone sits at (1.5, 11.5, -2) in model
			// space: torso's (0, 7.5, 0) plus this offset.
			bone.func_78793_a(1.5F, 4.0F, -2.0F);
			torso.func_78792_a(bone);
			setRotationAngle(bone, -0.0436F, 0.0F, 0.0F);
			bone.func_78784_a(0, 12).func_228303_a_(-5.5F, -3.5F, -0.5F, 8.0F, 7.0F, 1.0F, 0.0F, false);

			bow = new ModelRenderer(this);
			bow.func_78793_a(0.0F, 4.25F, 2.55F);
			torso.func_78792_a(bow);
			bow.func_78784_a(58, 46).func_228303_a_(-1.0F, -3.25F, -0.55F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			bow.func_78784_a(48, 34).func_228303_a_(-3.5F, -2.25F, -0.45F, 7.0F, 7.0F, 1.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(2.5F, -1.75F, -0.05F);
			bow.func_78792_a(bone2);
			// bone2 and bone3 mirror each other: pivots at x 2.5 and -2.5, and y turns of -0.2618
			// and 0.2618 rad (about 15 degrees).
			setRotationAngle(bone2, 0.0F, -0.2618F, 0.0F);
			bone2.func_78784_a(54, 52).func_228303_a_(-1.5F, -2.0F, -1.0F, 3.0F, 4.0F, 2.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-2.5F, -1.75F, -0.05F);
			bow.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.2618F, 0.0F);
			bone3.func_78784_a(54, 58).func_228303_a_(-1.5F, -2.0F, -1.0F, 3.0F, 4.0F, 2.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -0.5F, -1.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 31).func_228303_a_(-3.5F, -1.5F, -1.5F, 7.0F, 3.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
			rarm.func_78784_a(28, 50).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(0, 20).func_228303_a_(-2.5F, 1.0F, -2.5F, 3.0F, 6.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 6.0F, 0.0F);
			larm.func_78784_a(40, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(16, 20).func_228303_a_(-0.5F, 1.0F, -2.5F, 3.0F, 6.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-1.5F, 14.0F, 0.0F);
			// The leg box runs 10 units down from a pivot at y 14, so the feet end at 24, the
			// bottom of the model.
			rleg.func_78784_a(0, 50).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 50).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Only root parts are drawn here; bone, bow, bone2, bone3 and chest reach the buffer
			// through torso. A new part must therefore be either attached as a child or added to
			// this list.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets fixed tilts in radians for x, y and z. The pose method later overwrites x, and for
		 * the head also y, on the head, arm and leg parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians: a yaw f3 of 90 gives about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs swing in opposite phase, scaled by f1: at f = π and f1 = 1, lleg gets 1 and
			// rleg gets -1, and f1 = 0 leaves them straight.
			this.lleg.field_78795_f = -1 * MathHelper.func_76134_b(f * 1.0F) * f1;
			// The arms use frequency 0.6662, and the π shift flips rarm against larm: at f = π and
			// f1 = 1, larm is about -0.50 and rarm about 0.50.
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = 1 * MathHelper.func_76134_b(f * 1.0F) * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
