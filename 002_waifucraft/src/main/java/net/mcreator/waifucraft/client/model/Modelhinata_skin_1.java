/*
 * Builds and animates a six-part humanoid model for any entity type T. createBodyLayer declares a
 * head, a torso with a nested chest, two arms and two legs as textured boxes at fixed rest
 * positions. The constructor pulls the six top-level parts out of the given root by name. m_6973_
 * rewrites their rotations from the entity's movement and look angles, and m_7695_ draws the same
 * six parts in a fixed order with shared lighting and colour arguments.
 */
package net.mcreator.waifucraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelhinata_skin_1<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifucraft", "modelhinata_skin_1"), "main");
    /**
     * Part handles are filled once in the constructor and changed in place by m_6973_, so a
     * rotation stays set between frames until the next animation call overwrites it.
     */
    public final ModelPart head;
    public final ModelPart torso;
    public final ModelPart rarm;
    public final ModelPart larm;
    public final ModelPart rleg;
    public final ModelPart lleg;
    /**
     * Each string passed to m_171324_ matches a top-level name given to m_171599_ in
     * createBodyLayer, so renaming a part in only one place breaks the lookup. The chest is not
     * fetched because it is declared under torso.
     */
    public Modelhinata_skin_1(ModelPart root) {
        this.head = root.m_171324_("head");
        this.torso = root.m_171324_("torso");
        this.rarm = root.m_171324_("rarm");
        this.larm = root.m_171324_("larm");
        this.rleg = root.m_171324_("rleg");
        this.lleg = root.m_171324_("lleg");
    }
    /**
     * The closing PartPose call on each part sets its pivot. The arms sit 4 units either side of
     * centre at height 6, and the legs sit 1.5 units either side at height 14.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The 9x10x9 second box starts half a unit outside the 8x8x8 core on every side, so it
        // encloses the core and reaches 1.5 below the head pivot instead of 0.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(24, 34).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(28, 0).m_171488_(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 4.0F, 0.0F));
        // The 1x6x0 box has no depth and sits at z -2.1, just in front of the torso's -2.0 front
        // face. The 9x2x5 band at the bottom overhangs the body by half a unit on each side.
        PartDefinition torso = partdefinition.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-4.0F, -3.5F, -2.0F, 8.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(56, 41).m_171488_(-0.5F, 0.5F, -2.1F, 1.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(27, 27).m_171488_(-4.5F, 5.5F, -2.5F, 9.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 7.5F, 0.0F));
        // The chest is a child of torso, so it follows the torso's pose. Its 0.0873 rad X rotation
        // is about 5 degrees.
        torso.m_171599_("chest", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.5F, -1.75F, 0.0873F, 0.0F, 0.0F));
        partdefinition.m_171599_("rarm", CubeListBuilder.m_171558_().m_171514_(28, 50).m_171488_(-2.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 23).m_171488_(-2.5F, 4.5F, -2.5F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 6.0F, 0.0F));
        partdefinition.m_171599_("larm", CubeListBuilder.m_171558_().m_171514_(40, 50).m_171488_(0.0F, -2.0F, -2.0F, 2.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(16, 23).m_171488_(-0.5F, 5.0F, -2.5F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 6.0F, 0.0F));
        // The right leg carries two extra boxes that the left leg lacks, so the legs are not
        // mirror images.
        partdefinition.m_171599_("rleg", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 17).m_171488_(-2.0F, 1.5F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(24, 35).m_171488_(-2.5F, 1.25F, -1.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5F, 14.0F, 0.0F));
        partdefinition.m_171599_("lleg", CubeListBuilder.m_171558_().m_171514_(14, 50).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5F, 14.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        torso.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        rarm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        larm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        rleg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        lleg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Dividing by 180/π turns degrees into radians. For example, a netHeadYaw of 90 becomes
        // about 1.5708.
        this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
        this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
        // The legs feed the same argument into m_14089_ and differ only in sign, so they always
        // rotate by equal and opposite amounts. Every limb scales to 0 when limbSwingAmount is 0.
        // The arms use a slower 0.6662 factor, and the right arm's argument is shifted by π from
        // the left's.
        this.lleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        this.larm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
        this.rleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        this.rarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
    }
}
