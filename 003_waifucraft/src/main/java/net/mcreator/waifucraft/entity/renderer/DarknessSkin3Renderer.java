/*
 * Builds the client-side renderer and model for DarknessSkin3Entity. Registration works as in the
 * other renderer: a ModelRegistryEvent handler registers a factory that wraps a new
 * Modeldarkness_skin_3 in a MobRenderer with a fixed texture. The constructor builds a deeper part
 * tree on a 128x128 sheet. Head decorations, chest pieces, the dress and arm fins are all children
 * of head, torso or the arms. func_225597_a_ animates only head, arms and legs. func_225598_a_
 * draws the six roots, which carry every child with them.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.DarknessSkin3Entity;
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
public class DarknessSkin3Renderer {
    /**
     * The factory runs once per renderManager, so each renderer gets a fresh model instance.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(DarknessSkin3Entity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modeldarkness_skin_3(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Every entity passed in gets the same texture, in the waifucraft
                        // namespace.
                        return new ResourceLocation("waifucraft:textures/entities/darkness_skin_3.png");
                    }
                };
            });
        }
    }

	public static class Modeldarkness_skin_3 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer accessory;
		private final ModelRenderer bone4;
		private final ModelRenderer bone3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone5;
		private final ModelRenderer bone;
		private final ModelRenderer torso;
		private final ModelRenderer bone6;
		private final ModelRenderer chest;
		private final ModelRenderer dress;
		private final ModelRenderer rarm;
		private final ModelRenderer bone7;
		private final ModelRenderer larm;
		private final ModelRenderer bone8;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;
		public Modeldarkness_skin_3() {
			// All offsets below must fit this 128x128 sheet. For example, the rarm box at (60,119)
			// sized 5x3x6 spans 2*(6+5)=22 columns, up to u=82, and 6+3=9 rows, up to v=128,
			// exactly the bottom edge.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 97).func_228303_a_(3.9F, -3.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(28, 97).func_228303_a_(-4.9F, -3.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(92, 87).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);

			accessory = new ModelRenderer(this);
			// accessory has no boxes of its own. It only supplies a shared pivot for bone4, bone3
			// and bone2, whose pivots are relative to it, so moving it moves all three.
			accessory.func_78793_a(5.5F, -7.75F, -0.5F);
			head.func_78792_a(accessory);


			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-0.75F, -1.25F, 2.5F);
			accessory.func_78792_a(bone4);
			setRotationAngle(bone4, -0.2618F, 0.0F, 0.0F);
			// A width of 0 makes this a flat plane rather than a solid box. bone3, bone6, bone7
			// and bone8 use the same trick with one zero dimension.
			bone4.func_78784_a(98, 78).func_228303_a_(0.0F, -3.0F, -1.5F, 0.0F, 6.0F, 3.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-0.7F, 0.25F, 2.5F);
			accessory.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.1745F, 0.0F);
			bone3.func_78784_a(90, 80).func_228303_a_(0.0F, -1.5F, -2.0F, 0.0F, 3.0F, 4.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-1.0F, 0.75F, 0.5F);
			accessory.func_78792_a(bone2);
			setRotationAngle(bone2, -0.7854F, 0.0F, 0.0F);
			bone2.func_78784_a(28, 99).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, -5.5F, 4.0F);
			head.func_78792_a(bone5);
			setRotationAngle(bone5, -0.0873F, 0.0F, 0.0F);
			bone5.func_78784_a(104, 79).func_228303_a_(-5.0F, -3.0F, -1.0F, 10.0F, 6.0F, 2.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -2.25F, 7.25F);
			head.func_78792_a(bone);
			setRotationAngle(bone, 0.1309F, 0.0F, 0.0F);
			bone.func_78784_a(96, 62).func_228303_a_(-5.5F, -8.25F, -2.25F, 11.0F, 12.0F, 5.0F, 0.0F, false);
			bone.func_78784_a(90, 47).func_228303_a_(-6.0F, -1.75F, -3.75F, 12.0F, 8.0F, 7.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			// The torso pivot at y=7.5 with its box from -5.5 to 5.5 covers y 2 to 13. That lines
			// up with the head pivot at 2 and the leg pivots at 13.
			torso.func_78793_a(0.0F, 7.5F, 0.0F);
			torso.func_78784_a(0, 98).func_228303_a_(-4.0F, -5.5F, -2.0F, 8.0F, 11.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(48, 97).func_228303_a_(-4.0F, -5.5F, 2.0F, 8.0F, 2.0F, 1.0F, 0.0F, false);
			torso.func_78784_a(96, 109).func_228303_a_(-5.0F, -6.0F, -2.6F, 10.0F, 11.0F, 5.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, -4.0F, -3.5F);
			torso.func_78792_a(bone6);
			setRotationAngle(bone6, 0.4363F, 0.0F, 0.0F);
			bone6.func_78784_a(20, 101).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 0.0F, 4.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -2.0F, -2.25F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 91).func_228303_a_(-4.5F, -2.0F, -1.25F, 9.0F, 4.0F, 3.0F, 0.0F, false);
			chest.func_78784_a(0, 83).func_228303_a_(-3.5F, -2.5F, -1.75F, 7.0F, 5.0F, 3.0F, 0.0F, false);

			dress = new ModelRenderer(this);
			// The dress pivot is 16.5 below the torso pivot, so its boxes use large negative y
			// values to sit back on the torso. For example, the box starting at -10.5 begins at
			// 16.5-10.5=6 below the torso pivot.
			dress.func_78793_a(0.0F, 16.5F, 0.0F);
			torso.func_78792_a(dress);
			dress.func_78784_a(24, 85).func_228303_a_(-4.5F, -14.5F, -3.5F, 9.0F, 5.0F, 7.0F, 0.0F, false);
			dress.func_78784_a(0, 26).func_228303_a_(-5.0F, -13.5F, -5.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);
			dress.func_78784_a(0, 61).func_228303_a_(-6.0F, -10.5F, -6.0F, 12.0F, 10.0F, 12.0F, 0.0F, false);
			dress.func_78784_a(0, 6).func_228303_a_(-6.5F, -10.0F, -6.5F, 13.0F, 7.0F, 13.0F, 0.0F, false);
			dress.func_78784_a(52, 8).func_228303_a_(-5.0F, -10.0F, -5.0F, 10.0F, 8.0F, 10.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 4.0F, 0.0F);
			rarm.func_78784_a(32, 113).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(60, 108).func_228303_a_(-3.5F, 3.5F, -2.5F, 4.0F, 6.0F, 5.0F, 0.0F, false);
			rarm.func_78784_a(60, 100).func_228303_a_(-3.5F, -1.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);
			rarm.func_78784_a(60, 119).func_228303_a_(-4.0F, 4.5F, -3.0F, 5.0F, 3.0F, 6.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-3.5F, 3.0F, 0.0F);
			rarm.func_78792_a(bone7);
			// bone7 and bone8 mirror each other: pivot x is -3.5 vs 3.5 and z rotation is 0.2618
			// vs -0.2618. Changing one side without the other breaks the symmetry.
			setRotationAngle(bone7, 0.0F, 0.0F, 0.2618F);
			bone7.func_78784_a(60, 119).func_228303_a_(0.0F, -1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 4.0F, 0.0F);
			larm.func_78784_a(46, 113).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 11.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(78, 108).func_228303_a_(-0.5F, 3.5F, -2.5F, 4.0F, 6.0F, 5.0F, 0.0F, false);
			larm.func_78784_a(78, 100).func_228303_a_(-0.5F, -1.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);
			larm.func_78784_a(82, 119).func_228303_a_(-1.0F, 4.5F, -3.0F, 5.0F, 3.0F, 6.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(3.5F, 3.0F, 0.0F);
			larm.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, 0.0F, -0.2618F);
			bone8.func_78784_a(82, 119).func_228303_a_(0.0F, -1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// accessory, the bone children, chest and dress aren't passed here. They render only
			// because the constructor attached them to head, torso or an arm.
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
			// Each line writes a different field, so this order can change freely. The chest,
			// dress and bone tilts set in the constructor are never touched here, so they stay
			// fixed while the limbs move.
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// f3 and f4 are divided by 180/π to turn degrees into radians, the same unit as the
			// constructor's fixed angles.
			this.head.field_78796_g = f3 / 57.295776F;
			this.head.field_78795_f = f4 / 57.295776F;
			// lleg takes the negation of rleg's value, so the legs always swing opposite, and both
			// stay at 0 when f1 is 0.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
		}
	}
}
