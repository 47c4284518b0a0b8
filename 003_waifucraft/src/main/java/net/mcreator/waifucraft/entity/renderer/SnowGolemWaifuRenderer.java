/*
 * Builds and registers the client-side look of the snow golem waifu entity. When
 * ModelRegisterHandler's registerModels handler receives a ModelRegistryEvent, it binds
 * SnowGolemWaifuEntity.entity to a MobRenderer that pairs a Modelsnow_golem_waifu with one fixed
 * texture. The model builds its part tree once, in the constructor. On each frame, func_225597_a_
 * sets the head and arm angles from the entity's look and walk values, and then func_225598_a_
 * draws the four root parts.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.SnowGolemWaifuEntity;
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
public class SnowGolemWaifuRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory runs once per renderManager, so each renderer gets its own new model
            // instance; 0.5f is the shadow size passed to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(SnowGolemWaifuEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelsnow_golem_waifu(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // Every entity of this type gets the same texture, whatever the entity
                            // argument is.
                            return new ResourceLocation("waifucraft:textures/entities/snow_golem_waifu.png");
                        }
                    });
        }
    }

    public static class Modelsnow_golem_waifu extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer hat;
        private final ModelRenderer torso;
        private final ModelRenderer cloak;
        private final ModelRenderer larm;
        private final ModelRenderer left_hand_rotation;
        private final ModelRenderer rarm;
        private final ModelRenderer right_hand_flip;
        private final ModelRenderer right_hand_rotation;

        public Modelsnow_golem_waifu() {
            // These 64 by 64 values are set before any part is built, so texture offsets such as
            // (32, 48) are read against them.
            field_78090_t = 64;
            field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 5.0F, 0.0F);
            head.func_78784_a(32, 48).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            hat = new ModelRenderer(this);
            hat.func_78793_a(0.25F, -8.75F, 0.0F);
            // hat is attached to head and is never drawn on its own, so it follows the head's yaw
            // and pitch; its 0.1309 radian tilt (about 7.5 degrees) is added on top of that.
            head.func_78792_a(hat);
            setRotationAngle(hat, 0.0F, 0.0F, 0.1309F);
            hat.func_78784_a(25, 37).func_228303_a_(-4.5F, -0.25F, -4.5F, 9.0F, 2.0F, 9.0F, 0.0F, false);
            hat.func_78784_a(30, 44).func_228303_a_(-0.5F, -1.25F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            torso = new ModelRenderer(this);
            torso.func_78793_a(0.0F, 13.0F, 0.0F);
            torso.func_78784_a(0, 37).func_228303_a_(-3.0F, -2.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
            torso.func_78784_a(0, 25).func_228303_a_(-3.5F, -8.0F, -3.5F, 7.0F, 6.0F, 7.0F, 0.0F, false);
            torso.func_78784_a(0, 46).func_228303_a_(-4.0F, 1.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, false);
            // These three flat 2 by 2 planes share texture offset (0, 52). Each sits 0.01 in front
            // of the box face behind it (-3.51 against -3.5, -3.01 against -3.0), so the planes
            // never coincide with those faces.
            torso.func_78784_a(0, 52).func_228303_a_(-1.0F, -4.5F, -3.51F, 2.0F, 2.0F, 0.0F, 0.0F, false);
            torso.func_78784_a(0, 52).func_228303_a_(-1.0F, -1.5F, -3.01F, 2.0F, 2.0F, 0.0F, 0.0F, false);
            torso.func_78784_a(0, 52).func_228303_a_(-1.0F, -7.5F, -3.51F, 2.0F, 2.0F, 0.0F, 0.0F, false);

            cloak = new ModelRenderer(this);
            cloak.func_78793_a(0.0F, -0.5F, 2.1F);
            torso.func_78792_a(cloak);
            setRotationAngle(cloak, 0.1309F, 0.0F, 0.0F);
            cloak.func_78784_a(22, 0).func_228303_a_(-4.5F, -7.5F, -2.5F, 9.0F, 15.0F, 5.0F, 0.0F, false);

            larm = new ModelRenderer(this);
            larm.func_78793_a(3.5F, 7.25F, 0.0F);


            left_hand_rotation = new ModelRenderer(this);
            left_hand_rotation.func_78793_a(-0.5F, -1.0F, 0.0F);
            larm.func_78792_a(left_hand_rotation);
            setRotationAngle(left_hand_rotation, 0.0F, 0.0F, 0.9948F);
            left_hand_rotation.func_78784_a(0, 21).func_228303_a_(-0.5F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F, -0.5F, false);
            left_hand_rotation.func_78784_a(0, 0).func_228303_a_(-0.5F, -2.0F, -2.0F, 7.0F, 4.0F, 4.0F, -0.5F, false);

            rarm = new ModelRenderer(this);
            rarm.func_78793_a(-3.5F, 7.25F, 0.0F);


            right_hand_flip = new ModelRenderer(this);
            right_hand_flip.func_78793_a(-5.0F, -1.0F, 0.0F);
            rarm.func_78792_a(right_hand_flip);
            // A half turn of 3.1416 radians about the vertical axis mirrors the right hand, so it
            // can reuse the left hand's box layout while pointing the other way.
            setRotationAngle(right_hand_flip, 0.0F, 3.1416F, 0.0F);


            right_hand_rotation = new ModelRenderer(this);
            right_hand_rotation.func_78793_a(-5.5F, 0.0F, 0.0F);
            right_hand_flip.func_78792_a(right_hand_rotation);
            setRotationAngle(right_hand_rotation, 0.0F, 0.0F, 0.9948F);
            right_hand_rotation.func_78784_a(0, 21).func_228303_a_(-0.5F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F, -0.5F, false);
            right_hand_rotation.func_78784_a(0, 8).func_228303_a_(-0.5F, -2.0F, -2.0F, 7.0F, 4.0F, 4.0F, -0.5F, false);
        }

        @Override

        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the four root parts are drawn here; hat, cloak and the hand parts are reached
            // through their parents.
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Angles are in radians and overwrite any earlier value rather than adding to it.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // degrees to radians
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Adding π to the right arm's phase puts it half a cycle behind the left, so the two
            // arms get equal and opposite pitch; with limbSwingAmount 0 (standing still), both
            // arms get 0.
            this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }
    }
}
