/*
 * Gives BoosetteEntity its client-side look. The ModelRegistryEvent handler installs a renderer
 * factory that pairs a fresh Modelboosette with the boosette texture. The model has four root
 * parts: head, torso and two arms. bone, earrings and horns are nested under the head, and chest
 * and dress under the torso. Each frame, only the head and arms are re-angled from look and swing
 * values before the roots are drawn.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.BoosetteEntity;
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
public class BoosetteRenderer {
	public static class ModelRegisterHandler {

		/**
		 * This runs only when an instance of ModelRegisterHandler is registered on the event bus,
		 * because the method is not static.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BoosetteEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelboosette(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/boosette.png");
					}
				};
			});
		}
	}

	public static class Modelboosette extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer earrings;
		private final ModelRenderer horns;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer dress;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;

		public Modelboosette() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(60, 119).func_228303_a_(-2.5F, -12.0F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);
			head.func_78784_a(79, 112).func_228303_a_(-2.0F, -11.5F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -1.5F, 0.0F);
			head.func_78792_a(bone);
			// This is the only box built with a nonzero seventh argument, 0.1F. Offset by bone's
			// -1.5, it spans y -8.5 to 9.5, reaching far below the head's own -8 to 0.
			bone.func_78784_a(0, 53).func_228303_a_(-4.5F, -7.0F, -4.5F, 9.0F, 18.0F, 9.0F, 0.1F, false);

			earrings = new ModelRenderer(this);
			earrings.func_78793_a(0.0F, -2.0F, 0.0F);
			head.func_78792_a(earrings);
			setRotationAngle(earrings, -0.7854F, 0.0F, 0.0F);
			// The one-unit earring cubes sit at x 4 to 5 and -5 to -4, just outside the head's -4
			// to 4, and the whole group is tilted -0.7854 radians, about 45 degrees.
			earrings.func_78784_a(24, 98).func_228303_a_(4.0F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			earrings.func_78784_a(24, 98).func_228303_a_(-5.0F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			horns = new ModelRenderer(this);
			horns.func_78793_a(0.0F, -8.0F, 1.5F);
			head.func_78792_a(horns);
			// This flat piece is 13 wide, from -6.5 to 6.5, so it sticks out 2.5 beyond each side
			// of the 8-wide head.
			horns.func_78784_a(48, 100).func_228303_a_(-6.5F, -3.5F, -2.0F, 13.0F, 5.0F, 0.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.0F, 0.0F);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(27, 99).func_228303_a_(-0.5F, -4.75F, -2.5F, 1.0F, 1.0F, 0.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 91).func_228303_a_(-4.5F, -2.0F, -1.5F, 9.0F, 4.0F, 3.0F, 0.0F, false);

			dress = new ModelRenderer(this);
			dress.func_78793_a(0.0F, 17.0F, 0.0F);
			torso.func_78792_a(dress);
			// dress hangs from y 17 under the torso, so its negative offsets bring it back up. In
			// the torso's frame the boxes cover 4.5 to 7.5, 7.5 to 15.5 and 8 to 16, with the
			// 10-wide box lying inside the 11-wide one.
			dress.func_78784_a(92, 97).func_228303_a_(-4.5F, -12.5F, -4.5F, 9.0F, 3.0F, 9.0F, 0.0F, false);
			dress.func_78784_a(84, 109).func_228303_a_(-5.5F, -9.5F, -5.5F, 11.0F, 8.0F, 11.0F, 0.0F, false);
			dress.func_78784_a(88, 79).func_228303_a_(-5.0F, -9.0F, -5.0F, 10.0F, 8.0F, 10.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 4.0F, 0.0F);
			// rarm spans x -7 to -4 and larm 4 to 7, flush against the torso's -4 to 4.
			rarm.func_78784_a(32, 113).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 4.0F, 0.0F);
			larm.func_78784_a(46, 113).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the four roots are drawn; the nested parts appear only through the part they
			// were handed to.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The head angles convert degrees to radians by dividing by 180/π. The arms swing a π
			// shift apart and both rest at 0 when limbSwingAmount is 0. No other part is
			// re-angled, so the nested pieces keep the tilt set in the constructor.
			this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}
}
