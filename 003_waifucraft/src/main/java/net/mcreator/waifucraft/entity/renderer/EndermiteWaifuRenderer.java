/*
 * Defines how EndermiteWaifuEntity is drawn on the client. On ModelRegistryEvent the entity is
 * bound to a MobRenderer that draws Modelendermite_waifu with one fixed texture and no extra
 * layers. The model builds seven parts once on a 64 by 64 sheet and draws its six root parts each
 * frame. Before drawing, func_225597_a_ turns the head from the look angles and swings the limbs
 * from the walk cycle. Only chest is a child part; it hangs from torso with a fixed tilt.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.EndermiteWaifuEntity;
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
public class EndermiteWaifuRenderer {
	/**
	 * Stateless; because registerModels is an instance method, an instance must be registered on
	 * the event bus for the binding to happen.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call builds a new model and an anonymous MobRenderer; 0.5f is the shadow size,
			// and no layer is added.
			RenderingRegistry.registerEntityRenderingHandler(EndermiteWaifuEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelendermite_waifu(), 0.5f) {

						// Returns the same texture whatever entity is passed.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/endermite_waifu.png");
						}
					});
		}
	}

	public static class Modelendermite_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelendermite_waifu() {
			// A 64 by 64 sheet is enough here, since the largest texture offset used is 51.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 5.0F, 0.0F);
			head.func_78784_a(24, 35).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// Depth 0.0F makes this a flat plane across the front of the head.
			head.func_78784_a(32, 32).func_228303_a_(-4.5F, -3.2F, -4.2F, 9.0F, 3.0F, 0.0F, 0.0F, false);
			// At 9 by 10 by 9 around the same centre, this box encloses the 8 by 8 by 8 head box.
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 9.0F, 0.0F);
			torso.func_78784_a(0, 24).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 37).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 9.0F, 4.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.0F, -1.75F);
			// chest is the only child part; it moves with torso and is drawn through it.
			torso.func_78792_a(chest);
			// 0.0873 rad is about 5 degrees; nothing resets it later.
			setRotationAngle(chest, 0.0873F, 0.0F, 0.0F);
			chest.func_78784_a(0, 32).func_228303_a_(-3.5F, -1.5F, -1.0F, 7.0F, 3.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 7.0F, 0.0F);
			// Pivot -4 plus box x from -2 to 0 spans -6 to -4, flush against the torso box's -4
			// edge; larm mirrors this from 4 to 6.
			rarm.func_78784_a(28, 51).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 7.0F, 0.0F);
			larm.func_78784_a(40, 51).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 14.0F, 0.0F);
			// Pivot -2 plus box x from -1 to 2 spans -3 to 0; lleg spans 0 to 3, so the legs meet
			// at the centre line.
			rleg.func_78784_a(0, 50).func_228303_a_(-1.0F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only roots are listed here; chest is reached through torso.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Called only once, for chest, in the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Converts degrees to radians, for example a headPitch of -30 becomes about -0.5236.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// rleg gets the negative of lleg's angle at every moment, and with a limbSwingAmount
			// of 0 all four limbs return to 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The π shift puts the right arm half a turn out of phase with the left. The 0.6662
			// factor makes the arms cycle slower than the legs' 1.0.
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
