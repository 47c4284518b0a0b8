/*
 * Registers the client-side renderer for ZeldaEntity and defines its model. On ModelRegistryEvent,
 * registerModels gives RenderingRegistry a factory that wraps a new Modelzelda in a MobRenderer
 * that always returns zelda.png. The model builds its part tree in its constructor. func_225597_a_
 * poses the head and limbs from the values passed in, and func_225598_a_ draws the six root parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.ZeldaEntity;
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
public class ZeldaRenderer {
	/**
	 * registerModels is an instance method, so an instance of this handler must be registered on
	 * the event bus for the renderer to be set up.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ZeldaEntity.entity, renderManager -> {
				// Unlike the Yuri renderer, this one adds no layer and overrides nothing besides
				// the texture, so everything else comes from MobRenderer as it stands.
				return new MobRenderer(renderManager, new Modelzelda(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/zelda.png");
					}
				};
			});
		}
	}

	/**
	 * lear and rear hang under head, and chest under torso; only the other six parts are drawn
	 * directly.
	 */
	public static class Modelzelda extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer lear;
		private final ModelRenderer rear;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelzelda() {
			// Both fields are 128 here; the offsets passed to func_78784_a below reach 113, beyond
			// the 64 used by the Yuri model.
			field_78090_t = 128;
			field_78089_u = 128;
			this.head = new ModelRenderer(this);
			this.head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// This outer box, at 9×20×9, extends from y −8.5 down to 11.5 relative to the head
			// pivot.
			head.func_78784_a(28, 68).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 20.0F, 9.0F, 0.0F, false);
			this.lear = new ModelRenderer(this);
			// The ears are turned ±0.7854 radians (45°) in opposite directions. Their pivots
			// differ in y (−3 against −2), but their box offsets (0 against −1) cancel this, so
			// both ears span y −3 to −1 under the head.
			this.lear.func_78793_a(5.0F, -3.0F, -0.5F);
			head.func_78792_a(lear);
			setRotationAngle(lear, 0.0F, -0.7854F, 0.0F);
			lear.func_78784_a(48, 103).func_228303_a_(-2.0F, 0.0F, 0.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);
			this.rear = new ModelRenderer(this);
			this.rear.func_78793_a(-5.0F, -2.0F, -0.5F);
			head.func_78792_a(rear);
			setRotationAngle(rear, 0.0F, 0.7854F, 0.0F);
			rear.func_78784_a(48, 101).func_228303_a_(-2.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);
			this.torso = new ModelRenderer(this);
			this.torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 78).func_228303_a_(-4.5F, 1.0F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			this.chest = new ModelRenderer(this);
			this.chest.func_78793_a(0.0F, -1.5F, -2.0F);
			torso.func_78792_a(chest);
			// 0.0873 radians tilts chest about 5° around x, the opposite sign from the Yuri
			// model's bone.
			setRotationAngle(chest, 0.0873F, 0.0F, 0.0F);
			chest.func_78784_a(0, 93).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);
			this.rarm = new ModelRenderer(this);
			this.rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 113).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			this.larm = new ModelRenderer(this);
			this.larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 113).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			this.rleg = new ModelRenderer(this);
			this.rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			// The two shoe boxes share texture offset (0, 86). With x offsets −2.25 and −1.75
			// around pivots −2 and 2, they span −4.25 to −0.25 and 0.25 to 4.25, mirror images
			// across the centre.
			rleg.func_78784_a(0, 86).func_228303_a_(-2.25F, 5.0F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);
			this.lleg = new ModelRenderer(this);
			this.lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg.func_78784_a(0, 86).func_228303_a_(-1.75F, 5.0F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);
		}

		/**
		 * Draws only the roots; lear, rear and chest appear through their parents head and torso.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three angles at once; only the constructor calls it, and func_225597_a_ never
		 * resets the ears or chest.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Uses the same posing as the Yuri model: head angles are degrees divided by 180/π, legs
		 * swing equal and opposite scaled by f1, and rarm's argument is larm's shifted by π.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			head.field_78796_g = f3 / (180f / (float) Math.PI);
			head.field_78795_f = f4 / (180f / (float) Math.PI);
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
		}
	}
}
