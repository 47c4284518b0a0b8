/*
 * Registers the client-side renderer for the Yuri entity and defines the box model it draws. When
 * the model registry event fires, the handler gives Forge a factory that wraps a new Modelyuri in
 * a MobRenderer with a 0.5 shadow size and a fixed texture. The model builds its part tree once,
 * in the constructor. On each frame the renderer first calls the pose method, which rewrites the
 * head and limb angles, and then the draw method, which renders the six root parts; the attached
 * children follow their parents' transforms.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.YuriEntity;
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
public class YuriRenderer {
	/**
	 * The handler is an instance method, so it fires only if an instance of this class is
	 * registered on the bus that posts the model registry event.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that the registry calls with the render manager, so each
			// renderer it builds gets its own Modelyuri; the anonymous subclass only supplies the
			// texture.
			RenderingRegistry.registerEntityRenderingHandler(YuriEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelyuri(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/yuri.png");
						}
					});
		}
	}

	/**
	 * Parts are kept in fields because the pose method must reach the head and limbs after
	 * construction; bone, bone3 and chest are drawn only through their parents.
	 */
	public static class Modelyuri extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer torso;
		private final ModelRenderer bone3;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelyuri() {
			// Texture offsets below are read against a 64 by 64 texture, so each offset plus the
			// box's unfolded size has to fit inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			// The head pivots one unit down; head yaw and pitch turn about this point, and every
			// head box and child is placed relative to it.
			head.func_78793_a(0.0F, 1.0F, 0.0F);
			head.func_78784_a(24, 32).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// This 9x18x9 box encloses the 8-unit head by half a unit on each side and runs from y
			// -8.5 down to 9.5.
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);
			// These 1x8x2 strips sit at x -4.51 and 3.51, so their outer faces lie 0.01 beyond the
			// 9-wide box's sides at ±4.5 instead of sharing a plane with them.
			head.func_78784_a(0, 0).func_228303_a_(-4.51F, -2.5F, -4.5F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			head.func_78784_a(6, 0).func_228303_a_(3.51F, -2.5F, -4.5F, 1.0F, 8.0F, 2.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.5F, -5.0F, -4.25F);
			// Making bone a child of the head means it turns with the head, and it is not drawn on
			// its own in the render method.
			head.func_78792_a(bone);
			// -0.0873 rad is about -5 degrees about the x axis.
			setRotationAngle(bone, -0.0873F, 0.0F, 0.0F);
			// With zero depth this box is a flat 4x5 plane.
			bone.func_78784_a(24, 35).func_228303_a_(-2.0F, -2.5F, 0.0F, 4.0F, 5.0F, 0.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.0F, 0.0F);
			torso.func_78784_a(0, 18).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 4.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 33).func_228303_a_(-4.0F, -6.0F, -2.0F, 8.0F, 11.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(48, 34).func_228303_a_(-0.5F, -0.5F, -2.1F, 1.0F, 5.0F, 0.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -4.25F, -3.0F);
			torso.func_78792_a(bone3);
			// -1.0472 rad is -60 degrees; angles are applied at draw time, so setting them before
			// the box is added changes nothing.
			setRotationAngle(bone3, -1.0472F, 0.0F, 0.0F);
			bone3.func_78784_a(0, 14).func_228303_a_(-2.5F, -1.5F, -0.5F, 5.0F, 3.0F, 1.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -2.5F, -2.5F);
			torso.func_78792_a(chest);
			// 0.2618 rad is 15 degrees about the chest's own pivot, which sits 2.5 units in front
			// of the torso pivot.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 27).func_228303_a_(-4.5F, -2.0F, -1.0F, 9.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			// Arms pivot at shoulder height, x ±4; the right box spans x -3..0 and the left spans
			// 0..3, so each one extends outward from its pivot.
			rarm.func_78793_a(-4.0F, 3.0F, 0.0F);
			rarm.func_78784_a(32, 49).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 3.0F, 0.0F);
			larm.func_78784_a(46, 49).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 12.0F, 0.0F);
			// Legs pivot at y 12 and their boxes run 12 units down from there, so the swing angle
			// rotates them about the hip.
			rleg.func_78784_a(0, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 12.0F, 0.0F);
			lleg.func_78784_a(16, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only root parts are drawn here; children are rendered inside their parent's call
			// with the parent's transform applied, so listing them here as well would draw them
			// twice.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets all three angles, so each call replaces any earlier rotation on the part.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Yaw and pitch arrive in degrees; dividing by 180/π turns them into radians, so a yaw
			// of 90 becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs swing as cos(limbSwing) with opposite signs, and arms as cos(0.6662·limbSwing)
			// with the right arm shifted by π. At limbSwing 0 and amount 1 this gives lleg -1,
			// rleg 1, larm 1 and rarm -1 rad. limbSwingAmount scales every swing, so at amount 0
			// all four limbs rest at 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
		}
	}
}
