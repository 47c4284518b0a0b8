/*
 * Registers the client renderer for NatsukiEntity.entity and defines the model it draws. On a
 * ModelRegistryEvent, registerModels gives RenderingRegistry a factory that wraps a new
 * Modelnatsuki in a MobRenderer with a fixed texture. The constructor builds the head with two
 * pigtail chains and a fang beneath it, a torso carrying two nested pieces, and four limbs.
 * func_225597_a_ turns its float arguments into head, limb and pigtail angles, and func_225598_a_
 * passes one set of render arguments to the six top-level parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.NatsukiEntity;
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
public class NatsukiRenderer {
	/**
	 * The subscriber method is not static, so Forge reaches it only through an instance registered
	 * on an event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call builds a new MobRenderer with its own Modelnatsuki. func_110775_a
			// ignores the entity and always returns the same texture location.
			RenderingRegistry.registerEntityRenderingHandler(NatsukiEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelnatsuki(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/natsuki.png");
						}
					});
		}
	}

	public static class Modelnatsuki extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer lpigtail;
		private final ModelRenderer lpigtail2;
		private final ModelRenderer rpigtail;
		private final ModelRenderer rpigtail2;
		private final ModelRenderer fang;
		private final ModelRenderer torso;
		private final ModelRenderer bone;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelnatsuki() {
			// Both are assigned 64 before the first new ModelRenderer(this), so every part below
			// is constructed after they hold these values.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 5.0F, 0.0F);
			head.func_78784_a(24, 34).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);
			head.func_78784_a(32, 30).func_228303_a_(-5.0F, -7.5F, -5.0F, 7.0F, 4.0F, 0.0F, 0.0F, false);
			head.func_78784_a(0, 12).func_228303_a_(-5.0F, -8.0F, -1.0F, 10.0F, 4.0F, 4.0F, 0.0F, false);

			// lpigtail has no box and only places and tilts its child. It sits at x 5.5 with a
			// third angle of -0.4363, while rpigtail sits at -5.5 with +0.4363. func_225597_a_
			// later adds an x swing to both, but never changes these third angles.
			lpigtail = new ModelRenderer(this);
			lpigtail.func_78793_a(5.5F, -5.5F, 1.0F);
			head.func_78792_a(lpigtail);
			setRotationAngle(lpigtail, 0.0F, 0.0F, -0.4363F);

			lpigtail2 = new ModelRenderer(this);
			lpigtail2.func_78793_a(0.0F, -2.0F, 0.0F);
			// The box belongs to lpigtail2, one level down at -2 on y, so it turns with both
			// lpigtail and head.
			lpigtail.func_78792_a(lpigtail2);
			lpigtail2.func_78784_a(20, 36).func_228303_a_(-1.0F, 0.0F, -0.5F, 2.0F, 4.0F, 1.0F, 0.0F, false);

			rpigtail = new ModelRenderer(this);
			rpigtail.func_78793_a(-5.5F, -5.5F, 1.0F);
			head.func_78792_a(rpigtail);
			setRotationAngle(rpigtail, 0.0F, 0.0F, 0.4363F);

			rpigtail2 = new ModelRenderer(this);
			rpigtail2.func_78793_a(0.0F, -2.0F, 0.0F);
			rpigtail.func_78792_a(rpigtail2);
			rpigtail2.func_78784_a(26, 36).func_228303_a_(-1.0F, 0.0F, -0.5F, 2.0F, 4.0F, 1.0F, 0.0F, false);

			fang = new ModelRenderer(this);
			fang.func_78793_a(1.0F, -0.25F, -3.9F);
			// fang is a child of head, so it is reached through head when the model is drawn. Its
			// third angle, 0.7854 (about π/4), is fixed here, because func_225597_a_ never writes
			// fang.
			head.func_78792_a(fang);
			setRotationAngle(fang, 0.0F, 0.0F, 0.7854F);
			fang.func_78784_a(48, 41).func_228303_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 9.0F, 0.0F);
			torso.func_78784_a(0, 24).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 37).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 9.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 37).func_228303_a_(-0.5F, 0.5F, -2.1F, 1.0F, 4.0F, 0.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -1.75F, -2.5F);
			// bone and chest both hang under torso, with opposite x angles of -0.0873 and 0.0873
			// that no later call changes.
			torso.func_78792_a(bone);
			setRotationAngle(bone, -0.0873F, 0.0F, 0.0F);
			bone.func_78784_a(0, 20).func_228303_a_(-2.5F, -1.5F, -0.5F, 5.0F, 3.0F, 1.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.0F, -1.75F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.0873F, 0.0F, 0.0F);
			chest.func_78784_a(0, 32).func_228303_a_(-3.5F, -1.5F, -1.0F, 7.0F, 3.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 7.0F, 0.0F);
			rarm.func_78784_a(28, 51).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 7.0F, 0.0F);
			larm.func_78784_a(40, 51).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 50).func_228303_a_(-1.0F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only parts created without a parent are listed here. The pigtails, fang, bone and
			// chest all depend on their parents through func_78792_a.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z angles in that order. Here it is only called while building the model.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// rpigtail uses the same expression as larm, and lpigtail the same as rarm, so on
			// every call each pigtail's x angle equals that of the arm on the opposite side.
			this.rpigtail.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Dividing by 180/π converts degrees to radians, so f3 = 45 gives about 0.7854. f4
			// goes into the head's x angle the same way.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs take the same func_76134_b(f) value with opposite signs. Every swing value
			// here, legs, arms and pigtails alike, is multiplied by f1, so f1 = 0 leaves all six
			// at 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The + Math.PI in the argument sets lpigtail and rarm apart from rpigtail and larm,
			// which use f * 0.6662 alone.
			this.lpigtail.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
