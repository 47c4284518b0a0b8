/*
 * Gives RabbitWaifuEntity its client-side renderer and model. A handler registers a factory that
 * wraps a new Modelrabbit_waifu in a MobRenderer with a fixed texture. The model's constructor
 * builds a part tree on a 64 by 64 grid. It hangs two tilted parts off the head, a two-level tail
 * off the torso, and chest off the torso. Each frame the angle method rewrites the rotations of
 * the head, the limbs and the tail's roll, and the draw method renders the six top-level parts,
 * which carry their children with them.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.RabbitWaifuEntity;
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
public class RabbitWaifuRenderer {

    // Make the Entity Render
    public static class ModelRegisterHandler {
        /**
         * Being non-static, registerModels runs only if a ModelRegisterHandler instance is
         * registered on the event bus.
         */
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            // The factory returns a fresh MobRenderer with its own Modelrabbit_waifu each time it
            // is called, with a shadow radius of 0.5.
            RenderingRegistry.registerEntityRenderingHandler(RabbitWaifuEntity.entity, renderManager ->
            {
                return new MobRenderer(renderManager, new RabbitWaifuRenderer.Modelrabbit_waifu(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Texture offsets in the model are laid out on a 64 by 64 grid, so this
                        // sheet must follow it.
                        return new ResourceLocation("waifucraft:textures/entities/rabbit_waifu.png");
                    }
                };
            });
        }
    }
    // Make the Entity Model
    public static class Modelrabbit_waifu extends EntityModel<Entity> {
        /**
         * bone, bone3, tail, bone3333 and chest have no line in the draw method. They appear only
         * because they are added under head or torso.
         */
        private final ModelRenderer head;
        private final ModelRenderer bone;
        private final ModelRenderer bone3;
        private final ModelRenderer torso;
        private final ModelRenderer tail;
        private final ModelRenderer bone3333;
        private final ModelRenderer chest;
        private final ModelRenderer rarm;
        private final ModelRenderer larm;
        private final ModelRenderer rleg;
        private final ModelRenderer lleg;
        public Modelrabbit_waifu() {
            // Footprints must fit in 64 by 64. rleg's 4 by 10 by 4 box at (0, 50) unfolds to 16 by
            // 14 pixels and ends exactly at v 64.
            field_78090_t = 64;
            field_78089_u = 64;
            head = new ModelRenderer(this);
            // This head pivot is one unit lower than the torso's offset of five above it, at 4
            // against 9, and every head child turns about it.
            head.func_78793_a(0.0F, 4.0F, 0.0F);
            head.func_78784_a(24, 34).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            // The two 3 by 3 by 1 boxes here sit at x -4 and 1, mirrored about the centre line,
            // and share offset (0, 26), so both show the same pixels.
            head.func_78784_a(0, 26).func_228303_a_(-4.0F, -11.0F, 0.0F, 3.0F, 3.0F, 1.0F, 0.0F, false);
            head.func_78784_a(0, 26).func_228303_a_(1.0F, -11.0F, 0.0F, 3.0F, 3.0F, 1.0F, 0.0F, false);
            head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, 0.0F, false);
            bone = new ModelRenderer(this);
            bone.func_78793_a(-2.51F, -13.0F, -0.05F);
            // bone and bone3 are children of head, so they follow head yaw and pitch. Their pivots
            // sit 13 above the head pivot at x ±2.51.
            head.func_78792_a(bone);
            // 0.2182 rad is about 12.5 degrees. Both parts get the same fixed tilt.
            setRotationAngle(bone, 0.2182F, 0.0F, 0.0F);
            bone.func_78784_a(0, 20).func_228303_a_(-1.5F, -2.5F, -0.5F, 3.0F, 5.0F, 1.0F, 0.0F, false);
            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(2.51F, -13.0F, -0.05F);
            head.func_78792_a(bone3);
            setRotationAngle(bone3, 0.2182F, 0.0F, 0.0F);
            bone3.func_78784_a(0, 20).func_228303_a_(-1.5F, -2.5F, -0.5F, 3.0F, 5.0F, 1.0F, 0.0F, false);
            torso = new ModelRenderer(this);
            torso.func_78793_a(0.0F, 9.0F, 0.0F);
            torso.func_78784_a(0, 36).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
            // tail holds no boxes. It is only a pivot, 3.5 down and 2 back from the torso pivot,
            // whose z rotation is rewritten every frame.
            tail = new ModelRenderer(this);
            tail.func_78793_a(0.0F, 3.5F, 2.0F);
            torso.func_78792_a(tail);
            bone3333 = new ModelRenderer(this);
            bone3333.func_78793_a(0.0F, 0.0F, 1.5F);
            tail.func_78792_a(bone3333);
            // A fixed tilt of about -5 degrees on the cube part. Since bone3333's pivot lies on
            // tail's z axis, tail's roll spins the cube in place rather than moving it.
            setRotationAngle(bone3333, -0.0873F, 0.0F, 0.0F);
            bone3333.func_78784_a(0, 14).func_228303_a_(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            chest = new ModelRenderer(this);
            chest.func_78793_a(0.0F, -1.5F, -2.0F);
            torso.func_78792_a(chest);
            setRotationAngle(chest, 0.1745F, 0.0F, 0.0F);
            chest.func_78784_a(0, 30).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);
            rarm = new ModelRenderer(this);
            rarm.func_78793_a(-4.0F, 6.0F, 0.0F);
            rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
            // A 4 by 2 by 5 box around the lower arm, half a unit proud of the arm box on every
            // side but the inner one. larm mirrors it with the same offset.
            rarm.func_78784_a(8, 23).func_228303_a_(-3.5F, 5.0F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);
            larm = new ModelRenderer(this);
            larm.func_78793_a(4.0F, 6.0F, 0.0F);
            larm.func_78784_a(46, 50).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
            larm.func_78784_a(8, 23).func_228303_a_(-0.5F, 5.0F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);
            rleg = new ModelRenderer(this);
            rleg.func_78793_a(-2.0F, 14.0F, 0.0F);
            rleg.func_78784_a(0, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
            lleg = new ModelRenderer(this);
            lleg.func_78793_a(2.0F, 14.0F, 0.0F);
            lleg.func_78784_a(16, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
        }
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
            // Yaw and pitch arrive in degrees and are divided by 180/π, so a yaw of 30 becomes
            // about 0.524.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The legs use opposite signs of cos(limbSwing). At limbSwing π and amount 1, lleg is
            // +1 and rleg is -1.
            this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.0f * limbSwingAmount;
            // The tail roll uses the same expression as rarm, cos(0.6662·limbSwing+π)·amount, so
            // it moves in step with the right arm and is 0 when the swing amount is 0.
            this.tail.field_78808_h = MathHelper.func_76134_b((limbSwing * 0.6662f) + (float) Math.PI) * 1.0f * limbSwingAmount;
            this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            // The added π negates the cosine, so rarm and larm always have equal and opposite
            // angles.
            this.rarm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662f) + (float) Math.PI) * 1.0f * limbSwingAmount;
        }
    }
}
