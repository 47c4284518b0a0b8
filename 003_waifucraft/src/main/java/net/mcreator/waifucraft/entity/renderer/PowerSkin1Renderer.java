/*
 * Gives PowerSkin1Entity its client-side renderer and model. The handler registers a factory that
 * pairs a new Modelpower_skin_1 with a MobRenderer and a fixed texture path. The model's
 * constructor builds the part tree once on a 64 by 64 grid, with chest nested under the torso. The
 * angle method resets head and limb rotations every frame before the draw method renders the six
 * top-level parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.PowerSkin1Entity;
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
public class PowerSkin1Renderer {

    // Make the Entity Render
    public static class ModelRegisterHandler {
        /**
         * registerModels is an instance method, so an instance of this handler, not the class, has
         * to be on the event bus for it to run.
         */
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the factory builds a separate MobRenderer and model, and 0.5f sets the
            // shadow radius.
            RenderingRegistry.registerEntityRenderingHandler(PowerSkin1Entity.entity, renderManager ->
            {
                return new MobRenderer(renderManager, new PowerSkin1Renderer.Modelpower_skin_1(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The texture path is resolved inside the mod's own asset namespace, and
                        // its pixels are addressed on the 64 by 64 grid set in the model.
                        return new ResourceLocation("waifucraft:textures/entities/power_skin_1.png");
                    }
                };
            });
        }
    }
    // Make the Entity Model
    public static class Modelpower_skin_1 extends EntityModel<Entity> {
        /**
         * Chest is drawn only through torso, its parent. The other six parts are drawn directly.
         */
        private final ModelRenderer head;
        private final ModelRenderer torso;
        private final ModelRenderer chest;
        private final ModelRenderer rarm;
        private final ModelRenderer larm;
        private final ModelRenderer rleg;
        private final ModelRenderer lleg;
        public Modelpower_skin_1() {
            // Each box footprint must fit inside this grid. The head's 9 by 18 by 9 box at (28, 0)
            // unfolds to 2*(9+9)=36 by 9+18=27 pixels, so it reaches u 64, the right edge.
            field_78090_t = 64;
            field_78089_u = 64;
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 3.0F, 0.0F);
            head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);
            head.func_78784_a(48, 38).func_228303_a_(-3.0F, -11.5F, -0.5F, 6.0F, 3.0F, 0.0F, 0.0F, false);
            torso = new ModelRenderer(this);
            torso.func_78793_a(0.0F, 8.0F, 0.0F);
            torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
            // A 9 by 1 by 5 band, half a unit wider than the torso on each side, sits 2.5 below
            // the torso pivot.
            torso.func_78784_a(0, 22).func_228303_a_(-4.5F, 2.5F, -2.5F, 9.0F, 1.0F, 5.0F, 0.0F, false);
            chest = new ModelRenderer(this);
            chest.func_78793_a(0.0F, -1.5F, -2.0F);
            // Adding chest to torso makes its pivot relative to the torso and makes it turn and
            // draw with the torso.
            torso.func_78792_a(chest);
            // About 15 degrees of pitch. Nothing changes this tilt later.
            setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
            chest.func_78784_a(0, 29).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);
            rarm = new ModelRenderer(this);
            rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
            rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
            larm = new ModelRenderer(this);
            larm.func_78793_a(4.0F, 5.0F, 0.0F);
            larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
            rleg = new ModelRenderer(this);
            rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
            rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
            // This flat 2 by 2 plane sits at z -2.1, 0.1 in front of the leg box's face at -2.0,
            // so the two faces never share a plane. Both legs use offset (0, 51), so both show the
            // same pixels.
            rleg.func_78784_a(0, 51).func_228303_a_(-1.0F, 6.8F, -2.1F, 2.0F, 2.0F, 0.0F, 0.0F, false);
            lleg = new ModelRenderer(this);
            lleg.func_78793_a(2.0F, 13.0F, 0.0F);
            lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
            lleg.func_78784_a(0, 51).func_228303_a_(-1.0F, 6.8F, -2.1F, 2.0F, 2.0F, 0.0F, 0.0F, false);
        }
        /**
         * Draws the top-level parts with the caller's matrix stack, light, overlay and colour.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                                   float red, float green, float blue, float alpha) {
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
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                                   float headPitch) {
            // Turns degrees into radians. For example, a pitch of 45 becomes about 0.785.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The legs swing with opposite signs of the same cosine, and a swing amount of 0
            // leaves every limb at 0.
            this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.0f * limbSwingAmount;
            this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            // The arms run at 0.6662 of the leg frequency, and the added π negates the cosine, so
            // rarm always mirrors larm.
            this.rarm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662f) + (float) Math.PI) * 1.0f * limbSwingAmount;
        }
    }
}
