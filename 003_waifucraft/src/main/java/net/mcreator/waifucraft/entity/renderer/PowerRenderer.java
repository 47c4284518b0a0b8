/*
 * Builds and registers the client-side look of PowerEntity. A nested handler, on
 * ModelRegistryEvent, binds the entity type to a factory that wraps a Modelpower in a MobRenderer
 * with a fixed texture. Modelpower builds a tree of ModelRenderer parts once in its constructor:
 * for each part it sets a pivot, texture offsets and boxes, and it nests chest and tie under the
 * torso and bone under the left arm. Each frame the angle method overwrites the head and limb
 * rotations from yaw, pitch and walk phase, and the draw method renders the six top-level parts
 * and, through them, their children.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.PowerEntity;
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

/**
 * The class is stripped from a dedicated server, so only client code may refer to it.
 */
@OnlyIn(Dist.CLIENT)
public class PowerRenderer {

    // Make the Entity Render
    public static class ModelRegisterHandler {
        /**
         * registerModels is not static, so it runs only if an instance of ModelRegisterHandler is
         * registered on the event bus.
         */
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: each call with a render manager returns a new MobRenderer
            // holding its own Modelpower, and 0.5f is the shadow radius.
            RenderingRegistry.registerEntityRenderingHandler(PowerEntity.entity, renderManager ->
            {
                return new MobRenderer(renderManager, new PowerRenderer.Modelpower(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Offsets in the model are read against the 128 by 128 size set in its
                        // constructor, so the sheet's layout must follow that grid.
                        return new ResourceLocation("waifucraft:textures/entities/power.png");
                    }
                };
            });
        }
    }
    // Make the Entity Model
    public static class Modelpower extends EntityModel<Entity> {
        /**
         * Only head, torso, rarm, larm, rleg and lleg are drawn directly; chest, tie and bone are
         * drawn through the parents they are added to.
         */
        private final ModelRenderer head;
        private final ModelRenderer torso;
        private final ModelRenderer chest;
        private final ModelRenderer tie;
        private final ModelRenderer rarm;
        private final ModelRenderer larm;
        private final ModelRenderer bone;
        private final ModelRenderer rleg;
        private final ModelRenderer lleg;
        public Modelpower() {
            // Every texture offset and box footprint must fit this 128 by 128 grid. For example,
            // rleg's 4 by 11 by 4 box at (0, 113) unfolds to 2*(4+4)=16 pixels across and 4+11=15
            // down, so it ends exactly at v 128.
            field_78090_t = 128;
            field_78089_u = 128;
            head = new ModelRenderer(this);
            // Model y grows downward. Head rotations turn every head box about this pivot.
            head.func_78793_a(0.0F, 3.0F, 0.0F);
            head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            // This 9 by 18 by 9 box runs from y -8.5 to 9.5, so it hangs well below the pivot yet
            // still turns with the head.
            head.func_78784_a(28, 64).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, 0.0F, false);
            head.func_78784_a(48, 102).func_228303_a_(-3.0F, -11.5F, -0.5F, 6.0F, 3.0F, 0.0F, 0.0F, false);
            torso = new ModelRenderer(this);
            torso.func_78793_a(0.0F, 8.0F, 0.0F);
            torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
            chest = new ModelRenderer(this);
            chest.func_78793_a(0.0F, -1.5F, -2.0F);
            // As a child, chest takes its pivot relative to the torso and moves and renders with
            // it.
            torso.func_78792_a(chest);
            // 0.2618 rad is about 15 degrees of pitch. No method sets the angles of chest, tie or
            // bone again, so these tilts stay fixed relative to their parents.
            setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
            chest.func_78784_a(0, 93).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);
            tie = new ModelRenderer(this);
            tie.func_78793_a(0.0F, 0.0F, -3.0F);
            torso.func_78792_a(tie);
            setRotationAngle(tie, 0.1745F, 0.0F, 0.0F);
            tie.func_78784_a(24, 99).func_228303_a_(-1.0F, -3.0F, 0.0F, 2.0F, 6.0F, 0.0F, 0.0F, false);
            rarm = new ModelRenderer(this);
            rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
            rarm.func_78784_a(32, 114).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
            rarm.func_78784_a(0, 85).func_228303_a_(-3.5F, 3.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);
            larm = new ModelRenderer(this);
            larm.func_78793_a(4.0F, 5.0F, 0.0F);
            larm.func_78784_a(46, 114).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
            larm.func_78784_a(0, 85).func_228303_a_(-0.5F, 3.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);
            bone = new ModelRenderer(this);
            bone.func_78793_a(1.5F, 7.25F, 0.0F);
            // Because bone hangs from larm, the arm swing carries it. Its 30-long box spans z -15
            // to 15 about a pivot 7.25 below the arm's pivot, tilted about -7.5 degrees.
            larm.func_78792_a(bone);
            setRotationAngle(bone, -0.1309F, 0.0F, 0.0F);
            bone.func_78784_a(60, 97).func_228303_a_(-0.5F, -0.5F, -15.0F, 1.0F, 1.0F, 30.0F, 0.0F, false);
            bone.func_78784_a(60, 109).func_228303_a_(0.0F, 0.5F, -14.0F, 0.0F, 12.0F, 6.0F, 0.0F, false);
            rleg = new ModelRenderer(this);
            rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
            rleg.func_78784_a(0, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
            rleg.func_78784_a(0, 115).func_228303_a_(-1.0F, 6.8F, -2.1F, 2.0F, 2.0F, 0.0F, 0.0F, false);
            rleg.func_78784_a(0, 71).func_228303_a_(-2.5F, 3.5F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);
            lleg = new ModelRenderer(this);
            lleg.func_78793_a(2.0F, 13.0F, 0.0F);
            lleg.func_78784_a(16, 113).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
            lleg.func_78784_a(0, 115).func_228303_a_(-1.0F, 6.8F, -2.1F, 2.0F, 2.0F, 0.0F, 0.0F, false);
            lleg.func_78784_a(0, 78).func_228303_a_(-1.5F, 3.5F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);
        }
        /**
         * A part left out of this list would vanish together with its children.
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
            // Dividing by 180/π converts degrees to radians, so a yaw of 90 gives about 1.571.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The legs use cos of the swing phase with opposite signs, so they move against each
            // other: at limbSwing 0 and amount 1, lleg is -1 rad and rleg +1 rad, and an amount of
            // 0 gives 0 for every limb.
            this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            // The arms run at 0.6662 of the leg rate.
            this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.0f * limbSwingAmount;
            this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            // Adding π flips the cosine, so rarm mirrors larm. At limbSwing 4.716, larm is
            // cos(π)·amount = -amount and rarm is +amount.
            this.rarm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662f) + (float) Math.PI) * 1.0f * limbSwingAmount;
        }
    }
}
