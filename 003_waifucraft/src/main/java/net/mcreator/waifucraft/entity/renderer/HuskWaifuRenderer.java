/*
 * Registers, on the client only, how HuskWaifuEntity is drawn: the registry-event handler binds it
 * to a MobRenderer using Modelhusk_waifu, a fixed texture and a 0.5f shadow size. The constructor
 * builds seven parts, and chest is handed to torso rather than drawn directly. func_225597_a_
 * turns its float inputs into rotations for the head, arms and legs, and func_225598_a_ passes the
 * shared stack, buffer, light and colour to the six top-level parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.HuskWaifuEntity;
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
public class HuskWaifuRenderer {

	/**
	 * Because registerModels is an instance method, Forge calls it only when an instance of this
	 * class is registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each invocation of the factory creates a new MobRenderer and a new Modelhusk_waifu,
			// so renderers never share model state.
			RenderingRegistry.registerEntityRenderingHandler(HuskWaifuEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelhusk_waifu(), 0.5f) {
						// The entity argument is unused, so every instance gets the same path,
						// with a new ResourceLocation per call.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/husk_waifu.png");
						}
					});
		}

	}

	public static class Modelhusk_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
		public Modelhusk_waifu() {
			// Both fields get 128, and every func_78784_a pair below, up to (46, 114), stays under
			// that bound.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(36, 71).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 17.0F, 9.0F, 0.0F, false);
			head.func_78784_a(0, 62).func_228303_a_(-5.0F, -9.5F, -4.75F, 10.0F, 6.0F, 1.0F, 0.0F, false);
			// The head carries four boxes; this last one has a depth of 0 and spans 18 units
			// across, wider than the 8-unit base box.
			head.func_78784_a(0, 69).func_228303_a_(-9.0F, -11.0F, -0.75F, 18.0F, 8.0F, 0.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			// This torso box has a depth of 0, so it is a flat plane at z = -2.6, just in front of
			// the torso's -2.0 face.
			torso.func_78784_a(26, 86).func_228303_a_(-2.5F, 4.0F, -2.6F, 5.0F, 11.0F, 0.0F, 0.0F, false);
			torso.func_78784_a(0, 85).func_228303_a_(-4.5F, 1.5F, -2.5F, 9.0F, 4.0F, 4.0F, 0.0F, false);
			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			// chest's first rotation field gets -0.2618, the opposite sign of the Hinata model's
			// chest. func_225597_a_ never rewrites chest, so the tilt stays fixed.
			setRotationAngle(chest, -0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);
			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			// This second box spans x from -3.5 to 0.5 and y from -2.5 to 0.5, covering the top
			// 2.5 units of the arm box and reaching 0.5 past it on every side; larm repeats this
			// mirrored.
			rarm.func_78784_a(0, 77).func_228303_a_(-3.5F, -2.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);
			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(18, 77).func_228303_a_(-0.5F, -2.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);
			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// chest gets no call here; it appears only through torso.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * One call replaces all three angles of the part: x in field_78795_f, y in field_78796_g,
		 * z in field_78808_h.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Degrees become radians by dividing by 180/π (about 57.3); for example, f3 = 30 gives
			// about 0.524 in the head's second field.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The two legs get the same term with opposite signs. f1 multiplies every limb angle
			// here, so f1 = 0 leaves all four limbs at 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1F * f1;
			// The right arm's argument is the left's plus π, half a cycle apart, and both arms
			// advance f at 0.6662 times the legs' rate.
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
