/*
 * Builds and registers the client-side renderer for ParrotWaifuEntity, a MobRenderer around a
 * 23-part box model with one fixed texture. The constructor builds a tree of parts once. The head
 * carries a three-plate crest, the torso carries a chest and a feathers group of four fan
 * sub-groups, and each arm carries one flat plate. Each frame, func_225597_a_ drives the head, the
 * four limbs and the feathers group from the movement and look parameters. func_225598_a_ draws
 * only the six root parts; the nested children follow their parents through the func_78792_a
 * links.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.ParrotWaifuEntity;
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
public class ParrotWaifuRenderer {
    /**
     * As in the other renderer, registerModels is an instance method, so an instance of this class
     * has to be registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(value=Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(ParrotWaifuEntity.entity, renderManager -> new MobRenderer(renderManager, new Modelparrot_waifu(), 0.5f){

                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // The texture path is fixed, and a new ResourceLocation is built on each call.
                    return new ResourceLocation("waifucraft:textures/entities/parrot_waifu.png");
                }
            });
        }
    }

    /**
     * Only head, torso, rarm, larm, rleg and lleg are drawn directly. The other 17 parts are
     * linked under one of them, up to three levels deep (torso, feathers, bone7, bone5).
     */
    public static class Modelparrot_waifu extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer torso;
        private final ModelRenderer chest;
        private final ModelRenderer feathers;
        private final ModelRenderer bone4;
        private final ModelRenderer bone7;
        private final ModelRenderer bone5;
        private final ModelRenderer bone6;
        private final ModelRenderer bone10;
        private final ModelRenderer bone8;
        private final ModelRenderer bone9;
        private final ModelRenderer bone13;
        private final ModelRenderer bone11;
        private final ModelRenderer bone12;
        private final ModelRenderer rarm;
        private final ModelRenderer bone14;
        private final ModelRenderer larm;
        private final ModelRenderer bone15;
        private final ModelRenderer rleg;
        private final ModelRenderer lleg;

        public Modelparrot_waifu() {
            this.field_78090_t = 128;
            this.field_78089_u = 128;

            this.head = new ModelRenderer(this);
            this.head.func_78793_a(0.0F, 3.0F, 0.0F);
            this.head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            // The second head box is 15 tall against 8 for the first, so from -8.5 it reaches down
            // to y 6.5, well below the inner box's bottom at 0.
            this.head.func_78784_a(34, 73).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 15.0F, 9.0F, 0.0F, false);

            this.bone = new ModelRenderer(this);
            this.bone.func_78793_a(0.0F, -8.0F, 4.0F);
            this.head.func_78792_a(this.bone);
            this.setRotationAngle(this.bone, -0.5236F, 0.0F, 0.0F);
            // These boxes have 0 as their depth, so they are flat plates. bone2 and bone3 reuse
            // the same texture offset (90, 119) and differ from bone only in the third coordinate
            // (0.0, 0.2, 0.1), which keeps the three plates from sharing one plane.
            this.bone.func_78784_a(90, 119).func_228303_a_(-2.5F, -9.0F, 0.0F, 5.0F, 9.0F, 0.0F, 0.0F, false);

            this.bone2 = new ModelRenderer(this);
            this.bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            this.bone.func_78792_a(this.bone2);
            // bone2 and bone3 hang off bone with opposite z values (-0.7854 and 0.7854) and a zero
            // pivot, so they mirror each other around bone's own pivot.
            this.setRotationAngle(this.bone2, 0.0F, 0.0F, -0.7854F);
            this.bone2.func_78784_a(90, 119).func_228303_a_(-2.5F, -9.0F, 0.2F, 5.0F, 9.0F, 0.0F, 0.0F, false);

            this.bone3 = new ModelRenderer(this);
            this.bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            this.bone.func_78792_a(this.bone3);
            this.setRotationAngle(this.bone3, 0.0F, 0.0F, 0.7854F);
            this.bone3.func_78784_a(90, 119).func_228303_a_(-2.5F, -9.0F, 0.1F, 5.0F, 9.0F, 0.0F, 0.0F, false);

            this.torso = new ModelRenderer(this);
            this.torso.func_78793_a(0.0F, 8.0F, 0.0F);
            this.torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);

            this.chest = new ModelRenderer(this);
            this.chest.func_78793_a(0.0F, -1.5F, -2.5F);
            this.torso.func_78792_a(this.chest);
            this.setRotationAngle(this.chest, 0.2182F, 0.0F, 0.0F);
            this.chest.func_78784_a(0, 93).func_228303_a_(-4.5F, -2.0F, -1.0F, 9.0F, 4.0F, 2.0F, -0.1F, false);

            // feathers has no box of its own. It only groups four sub-groups, and its z field is
            // rewritten every frame in func_225597_a_, which moves all of them together.
            this.feathers = new ModelRenderer(this);
            this.feathers.func_78793_a(0.0F, 5.0F, 2.0F);
            this.torso.func_78792_a(this.feathers);

            this.bone4 = new ModelRenderer(this);
            this.bone4.func_78793_a(0.0F, -1.0F, 0.0F);
            this.feathers.func_78792_a(this.bone4);
            this.setRotationAngle(this.bone4, -0.5236F, 0.0F, 0.0F);
            // Across the four feather sub-groups the x value grows in size (-0.5236, -0.6109,
            // -0.6981, -0.7854) while the plate heights shrink (16, 14, 12, 10).
            this.bone4.func_78784_a(60, 112).func_228303_a_(-4.0F, -16.0F, 0.0F, 8.0F, 16.0F, 0.0F, 0.0F, false);

            this.bone7 = new ModelRenderer(this);
            this.bone7.func_78793_a(0.0F, -1.0F, 0.0F);
            this.feathers.func_78792_a(this.bone7);
            // bone7, bone10 and bone13 have no boxes. Each carries two child plates with opposite
            // z values: ±0.3491, ±0.6981 and ±1.0472 in turn, so the pairs spread wider the
            // further down the list they are.
            this.setRotationAngle(this.bone7, -0.6109F, 0.0F, 0.0F);


            this.bone5 = new ModelRenderer(this);
            this.bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            this.bone7.func_78792_a(this.bone5);
            this.setRotationAngle(this.bone5, 0.0F, 0.0F, -0.3491F);
            this.bone5.func_78784_a(76, 114).func_228303_a_(-3.5F, -14.0F, 0.1F, 7.0F, 14.0F, 0.0F, 0.0F, false);

            this.bone6 = new ModelRenderer(this);
            this.bone6.func_78793_a(0.0F, 0.0F, 0.0F);
            this.bone7.func_78792_a(this.bone6);
            this.setRotationAngle(this.bone6, 0.0F, 0.0F, 0.3491F);
            this.bone6.func_78784_a(76, 114).func_228303_a_(-3.5F, -14.0F, 0.0F, 7.0F, 14.0F, 0.0F, 0.0F, false);

            this.bone10 = new ModelRenderer(this);
            this.bone10.func_78793_a(0.0F, -0.5F, 0.0F);
            this.feathers.func_78792_a(this.bone10);
            this.setRotationAngle(this.bone10, -0.6981F, 0.0F, 0.0F);


            this.bone8 = new ModelRenderer(this);
            // The children of bone10 sit 0.5 below it, which cancels bone10's own -0.5 offset, so
            // they share feathers' origin height.
            this.bone8.func_78793_a(0.0F, 0.5F, 0.0F);
            this.bone10.func_78792_a(this.bone8);
            this.setRotationAngle(this.bone8, 0.0F, 0.0F, -0.6981F);
            this.bone8.func_78784_a(100, 116).func_228303_a_(-3.0F, -12.5F, 0.0F, 6.0F, 12.0F, 0.0F, 0.0F, false);


            this.bone9 = new ModelRenderer(this);
            this.bone9.func_78793_a(0.0F, 0.5F, 0.0F);
            this.bone10.func_78792_a(this.bone9);
            this.setRotationAngle(this.bone9, 0.0F, 0.0F, 0.6981F);
            this.bone9.func_78784_a(100, 116).func_228303_a_(-3.0F, -12.5F, 0.1F, 6.0F, 12.0F, 0.0F, 0.0F, false);

            this.bone13 = new ModelRenderer(this);
            this.bone13.func_78793_a(0.0F, 0.0F, 0.0F);
            this.feathers.func_78792_a(this.bone13);
            this.setRotationAngle(this.bone13, -0.7854F, 0.0F, 0.0F);


            this.bone11 = new ModelRenderer(this);
            this.bone11.func_78793_a(0.0F, 0.0F, 0.0F);
            this.bone13.func_78792_a(this.bone11);
            this.setRotationAngle(this.bone11, 0.0F, 0.0F, 1.0472F);
            this.bone11.func_78784_a(112, 118).func_228303_a_(-2.5F, -10.0F, 0.0F, 5.0F, 10.0F, 0.0F, 0.0F, false);


            this.bone12 = new ModelRenderer(this);
            this.bone12.func_78793_a(0.0F, 0.0F, 0.0F);
            this.bone13.func_78792_a(this.bone12);
            this.setRotationAngle(this.bone12, 0.0F, 0.0F, -1.0472F);
            this.bone12.func_78784_a(112, 118).func_228303_a_(-2.5F, -10.0F, 0.1F, 5.0F, 10.0F, 0.0F, 0.0F, false);


            this.rarm = new ModelRenderer(this);
            this.rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
            this.rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

            this.bone14 = new ModelRenderer(this);
            this.bone14.func_78793_a(-1.0F, 8.0F, -2.0F);
            this.rarm.func_78792_a(this.bone14);
            this.setRotationAngle(this.bone14, 0.0F, -0.6109F, 0.0F);
            // This plate has 0 width and is 18 by 17. bone15 under larm mirrors it with pivot x 1
            // against -1 and y value 0.6109 against -0.6109.
            this.bone14.func_78784_a(0, 58).func_228303_a_(0.0F, -9.0F, -0.5F, 0.0F, 18.0F, 17.0F, 0.0F, false);

            this.larm = new ModelRenderer(this);
            this.larm.func_78793_a(4.0F, 5.0F, 0.0F);
            this.larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

            this.bone15 = new ModelRenderer(this);
            this.bone15.func_78793_a(1.0F, 8.0F, -2.0F);
            this.larm.func_78792_a(this.bone15);
            this.setRotationAngle(this.bone15, 0.0F, 0.6109F, 0.0F);
            this.bone15.func_78784_a(0, 58).func_228303_a_(0.0F, -9.0F, -0.5F, 0.0F, 18.0F, 17.0F, 0.0F, false);

            this.rleg = new ModelRenderer(this);
            // Pivot 13 plus box height 11 ends the leg at y 24, the same end as the other model's
            // 14 + 10.
            this.rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
            this.rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

            this.lleg = new ModelRenderer(this);
            this.lleg.func_78793_a(2.0F, 13.0F, 0.0F);
            this.lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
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
         * Writes all three fields at once, so each call overwrites any earlier value on all axes.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            // Dividing by 180/π turns degrees into radians: a headPitch of 45 gives 45 / 57.2958 ≈
            // 0.7854.
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // As in the other model, lleg is always the negative of rleg. With limbSwingAmount 0,
            // the limbs and the feathers all get 0.
            this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            // feathers.z and rarm.x use the same expression, so they hold the same value every
            // frame. larm uses the same argument without the added π.
            this.feathers.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f + (float)Math.PI) * limbSwingAmount;
            this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float)Math.PI) * limbSwingAmount;
        }
    }
}
