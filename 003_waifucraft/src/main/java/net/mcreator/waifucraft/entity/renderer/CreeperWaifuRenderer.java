/*
 * Builds the client-side renderer and model for CreeperWaifuEntity. When a ModelRegistryEvent
 * arrives, ModelRegisterHandler gives RenderingRegistry a factory that wraps a new
 * Modelcreeper_waifu in a MobRenderer with a fixed texture. The model builds its part tree once in
 * the constructor. func_225597_a_ then rewrites the head and limb rotations from its float
 * arguments, and func_225598_a_ draws the six root parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.CreeperWaifuEntity;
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
public class CreeperWaifuRenderer {
    /**
     * registerModels runs for each ModelRegistryEvent posted to a bus this handler is subscribed
     * on. It registers a factory rather than a renderer, so each renderManager passed in gets its
     * own MobRenderer and model.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(CreeperWaifuEntity.entity, renderManager -> {
                // The 0.5f is the MobRenderer shadow size. The anonymous subclass returns one
                // texture path for every entity, ignoring which entity is passed.
                return new MobRenderer(renderManager, new Modelcreeper_waifu(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("waifucraft:textures/entities/creeper_waifu.png");
                    }
                };
            });
        }
    }

	public static class Modelcreeper_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
		public Modelcreeper_waifu() {
			// Texture offsets plus box sizes must stay inside this 64x64 sheet. For example, the
			// larm box at offset (46,50) is 3 wide, 10 high and 4 deep. It spans 2*(4+3)=14
			// columns, reaching u=60, and 4+10=14 rows, reaching v=64, which is exactly the edge.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			// Part positions chain together. The head pivot is at y=3. The torso pivot is at y=8
			// with its box from -5 to 5, so the torso covers y 3 to 13. That meets the head pivot
			// above and the leg pivots at y=13 below.
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(32, 34).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(44, 22).func_228303_a_(-4.5F, -8.1F, -4.1F, 9.0F, 9.0F, 1.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -4.0F, 1.0F);
			// bone is a child of head, so it follows head's rotation and isn't drawn separately in
			// func_225598_a_.
			head.func_78792_a(bone);
			setRotationAngle(bone, 0.0436F, 0.0F, 0.0F);
			bone.func_78784_a(32, 0).func_228303_a_(-4.5F, -4.5F, -3.5F, 9.0F, 9.0F, 7.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(20, 27).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 2.0F, 5.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -2.0F, -2.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.1745F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-4.0F, -2.0F, -0.75F, 8.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(0, 20).func_228303_a_(-3.5F, 3.5F, -2.5F, 4.0F, 4.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 5.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(0, 11).func_228303_a_(-0.5F, 3.5F, -2.5F, 4.0F, 4.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			rleg.func_78784_a(0, 51).func_228303_a_(-1.0F, 7.5F, -2.1F, 2.0F, 1.0F, 0.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
			lleg.func_78784_a(0, 51).func_228303_a_(-1.0F, 7.5F, -2.1F, 2.0F, 1.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only root parts are drawn here. bone and chest are reached solely through the
			// func_78792_a links made in the constructor.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * The three fields set here are the x, y and z rotations in radians. The constructor uses
		 * this for the fixed tilts of child parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 57.295776 (180/π) turns the degree inputs f3 and f4 into radians.
			this.head.field_78796_g = f3 / 57.295776f;
			this.head.field_78795_f = f4 / 57.295776f;
			// Both legs use the same term with signs -1 and 1, so they always swing opposite each
			// other. The arms instead differ by π inside the argument. All four limbs are scaled
			// by f1, so f1 = 0 leaves every limb at angle 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
		}
	}
}
