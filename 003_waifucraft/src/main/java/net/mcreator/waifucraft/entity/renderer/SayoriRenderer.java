/*
 * Registers the client renderer for the Sayori entity and defines its box model on a 64 by 64
 * texture. On the model registry event, the handler binds the entity type to a factory that wraps
 * a new Modelsayori and a fixed texture in a MobRenderer. The constructor assembles the part tree
 * once. Each frame the pose method sets head, arm and leg rotations, and then the draw method
 * renders the six root parts, with children following their parents.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.SayoriEntity;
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
public class SayoriRenderer {
	/**
	 * Because the handler method is not static, this class only takes effect if an instance of it
	 * is registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// SayoriEntity.entity is read when the event fires, so the entity type must exist by
			// then; each render manager gets its own renderer and model.
			RenderingRegistry.registerEntityRenderingHandler(SayoriEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelsayori(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The texture is fixed and does not depend on the entity passed in.
						return new ResourceLocation("waifucraft:textures/entities/sayori.png");
					}
				};
			});
		}
	}

	public static class Modelsayori extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bow;
		private final ModelRenderer torso;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelsayori() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			// The head pivot is at y 3, one unit higher than in the Rem models, to match this
			// body's torso.
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// The outer box is 10 tall, running from -8.5 to 1.5, so it hangs 1.5 below the head
			// pivot while being half a unit wider than the head on each side.
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);

			bow = new ModelRenderer(this);
			// Relative to the head, this puts the bow near the top right corner of the head; it is
			// a head child, so it turns with the head.
			bow.func_78793_a(4.25F, -8.25F, 0.0F);
			head.func_78792_a(bow);
			// 0.7854 rad is 45 degrees about z, tilting the flat 5 by 4 box diagonally.
			setRotationAngle(bow, 0.0F, 0.0F, 0.7854F);
			bow.func_78784_a(0, 12).func_228303_a_(-2.5F, -0.5F, -2.0F, 5.0F, 1.0F, 4.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 21).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			// The torso pivot is at y 8 and this box spans -5 to 5, so it fills model y 3 to 13,
			// meeting the head pivot at 3 and the leg pivots at 13.
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -3.25F, -2.5F);
			torso.func_78792_a(bone2);
			// -1.0472 rad is -60 degrees about x, pitching this thin plate steeply forward of the
			// torso front.
			setRotationAngle(bone2, -1.0472F, 0.0F, 0.0F);
			bone2.func_78784_a(0, 17).func_228303_a_(-2.5F, -1.5F, -0.5F, 5.0F, 3.0F, 1.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -2.5F, -3.5F);
			torso.func_78792_a(bone);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			// The arm boxes are 3 wide and extend outward from pivots at x -4 and 4: -3 to 0 on
			// the right and 0 to 3 on the left.
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			// The legs are 4 wide and 11 tall from a pivot at y 13, so they end at 24 like the Rem
			// models.
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Only root parts are rendered; bow, bone, bone2 and chest reach the buffer through
			// head and torso.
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
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head yaw and pitch arrive in degrees and are divided by about 57.3 to get radians.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// With f1 = 1 and f = 0, lleg is -1 and rleg is 1; the legs cycle every 2π of f, while
			// the arms, at frequency 0.6662, take about 9.43.
			this.lleg.field_78795_f = -1 * MathHelper.func_76134_b(f * 1.0F) * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = 1 * MathHelper.func_76134_b(f * 1.0F) * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
