/*
 * Builds and registers the client-side renderer for OchacoSkin1Entity: a MobRenderer made from the
 * nested box model and one fixed texture. The model constructor assembles eight parts into a
 * hierarchy once. Each frame, func_225597_a_ writes head and limb values from the movement and
 * look parameters, and func_225598_a_ draws the six root parts. Values set in the constructor on
 * child parts stay fixed, because the per-frame method never touches them.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.OchacoSkin1Entity;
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

@OnlyIn(value=Dist.CLIENT)
public class OchacoSkin1Renderer {
    /**
     * registerModels is an instance method, so Forge's event bus has to be given an instance of
     * this class, not the class itself, for the subscription to fire.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(value=Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory runs once for each render manager it is given, and each run builds a new
            // model. The 0.5f is the MobRenderer shadow size.
            RenderingRegistry.registerEntityRenderingHandler(OchacoSkin1Entity.entity, renderManager -> new MobRenderer(renderManager, new Modelochako_skin_1(), 0.5f){

                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // The same texture path is returned for every entity, and a new
                    // ResourceLocation is made on each call.
                    return new ResourceLocation("waifucraft:textures/entities/ochaco_skin_1.png");
                }
            });
        }
    }

    /**
     * Of the eight parts, bone5 and chest are linked under head and torso through func_78792_a, so
     * func_225598_a_ passes only the other six.
     */
    public static class Modelochako_skin_1 extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer bone5;
        private final ModelRenderer torso;
        private final ModelRenderer chest;
        private final ModelRenderer rarm;
        private final ModelRenderer larm;
        private final ModelRenderer rleg;
        private final ModelRenderer lleg;

        public Modelochako_skin_1() {
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            this.head = new ModelRenderer(this);
            this.head.func_78793_a(0.0F, 4.0F, 0.0F);
            this.head.func_78784_a(24, 34).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            // The second head box starts half a unit further out on every side (-4.5 against -4)
            // and is one unit larger in each size (9 against 8). It is 10 tall, so it runs from y
            // -8.5 to 1.5, past the first box's bottom at 0.
            this.head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);

            this.bone5 = new ModelRenderer(this);
            this.bone5.func_78793_a(0.0F, -3.5F, 1.0F);
            // bone5 gets its field values only here through setRotationAngle; the per-frame method
            // writes nothing to it.
            this.head.func_78792_a(this.bone5);
            this.setRotationAngle(this.bone5, 0.0873F, 0.0F, 0.0F);
            this.bone5.func_78784_a(28, 21).func_228303_a_(-5.5F, -4.0F, -2.5F, 11.0F, 8.0F, 5.0F, 0.0F, false);

            this.torso = new ModelRenderer(this);
            this.torso.func_78793_a(0.0F, 8.0F, 0.0F);
            this.torso.func_78784_a(0, 22).func_228303_a_(-4.5F, 5.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
            this.torso.func_78784_a(0, 36).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
            this.torso.func_78784_a(0, 50).func_228303_a_(-0.5F, 1.5F, -2.1F, 1.0F, 4.0F, 0.0F, 0.0F, false);

            this.chest = new ModelRenderer(this);
            this.chest.func_78793_a(0.0F, -0.5F, -2.0F);
            this.torso.func_78792_a(this.chest);
            this.setRotationAngle(this.chest, 0.1745F, 0.0F, 0.0F);
            this.chest.func_78784_a(0, 30).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

            this.rarm = new ModelRenderer(this);
            this.rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
            this.rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

            this.larm = new ModelRenderer(this);
            this.larm.func_78793_a(4.0F, 6.0F, 0.0F);
            this.larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

            this.rleg = new ModelRenderer(this);
            this.rleg.func_78793_a(-2.0F, 14.0F, 0.0F);
            this.rleg.func_78784_a(0, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);

            this.lleg = new ModelRenderer(this);
            this.lleg.func_78793_a(2.0F, 14.0F, 0.0F);
            this.lleg.func_78784_a(16, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            this.head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes all three fields at once, so passing 0 for an axis also clears any earlier value
         * on it.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
            // Dividing by 180/π turns degrees into radians: a value of 90 for f3 gives 90 /
            // 57.2958 ≈ 1.5708.
            this.head.field_78796_g = f3 / (180F / (float)Math.PI);
            this.head.field_78795_f = f4 / (180F / (float)Math.PI);
            // The two legs use the same argument with opposite signs, so lleg is always the
            // negative of rleg. If the function gives 0.5 and f1 is 1, rleg gets 0.5 and lleg gets
            // -0.5. If f1 is 0, all four limbs get 0.
            this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
            // The arms scale f by 0.6662 and the legs by 1.0, so at f = 10 the arms evaluate at
            // 6.662 and the legs at 10. The right arm adds π to the same argument.
            this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
            this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
            this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float)Math.PI) * f1;
        }
    }
}
