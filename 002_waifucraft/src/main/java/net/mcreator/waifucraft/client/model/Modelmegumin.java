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

/**
 * Entity model whose head carries a stacked hat and whose right arm holds a staff; the constructor
 * needs a root baked from createBodyLayer with the six named parts.
 */
public class Modelmegumin<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifucraft", "modelmegumin"), "main");
    public final ModelPart head;
    public final ModelPart torso;
    public final ModelPart rarm;
    public final ModelPart larm;
    public final ModelPart rleg;
    public final ModelPart lleg;
    /**
     * Names here must match the top-level parts from createBodyLayer; hats, cape, belt and staff
     * come along as their children.
     */
    public Modelmegumin(ModelPart root) {
        this.head = root.m_171324_("head");
        this.torso = root.m_171324_("torso");
        this.rarm = root.m_171324_("rarm");
        this.larm = root.m_171324_("larm");
        this.rleg = root.m_171324_("rleg");
        this.lleg = root.m_171324_("lleg");
    }
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The third head cube sits at x 6 to 9, outside the 8-wide head, and has zero depth,
        // making it a flat plane.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(24, 99).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(60, 107).m_171488_(-4.5F, -8.5F, -4.5F, 9.0F, 12.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(0, 50).m_171488_(6.0F, -13.0F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 5.0F, 0.0F));
        // Hat layers are children of head, so they turn with the head yaw and pitch set in
        // setupAnim.
        head.m_171599_("hat1", CubeListBuilder.m_171558_().m_171514_(0, 68).m_171488_(-6.0F, -1.0F, -6.0F, 12.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, 0.0F, -0.0873F, 0.0F, 0.0F));
        head.m_171599_("hat2", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171488_(-4.5F, -1.0F, -4.5F, 9.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.5F, 0.0F, -0.1309F, 0.0F, 0.0F));
        // Each higher hat layer tilts back further: 0.0873, 0.1309 and 0.2182 rad, about 5, 7.5
        // and 12.5 degrees.
        head.m_171599_("hat3", CubeListBuilder.m_171558_().m_171514_(0, 47).m_171488_(-3.5F, -1.5F, -3.5F, 7.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(4, 72).m_171488_(-4.0F, -2.0F, -4.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(4, 76).m_171488_(1.0F, -2.0F, -4.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -11.5F, 0.0F, -0.2182F, 0.0F, 0.0F));
        // The top tip is offset 3 to the side and tilted 0.48 rad, about 27.5 degrees, so the cone
        // leans off the head axis.
        head.m_171599_("hat4", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-4.0F, -1.5F, -2.0F, 8.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -13.5F, 0.5F, -0.48F, 0.0F, 0.0F));
        PartDefinition torso = partdefinition.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(0, 101).m_171488_(-4.0F, -2.5F, -2.0F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(24, 102).m_171488_(-1.5F, -2.5F, -2.1F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(0, 94).m_171488_(-4.5F, 6.0F, -2.5F, 9.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 7.5F, 0.0F));
        torso.m_171599_("cape", CubeListBuilder.m_171558_().m_171514_(0, 82).m_171488_(-4.5F, -0.5F, -0.5F, 9.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.0F, 2.5F, 0.1309F, 0.0F, 0.0F));
        torso.m_171599_("belt", CubeListBuilder.m_171558_().m_171514_(28, 90).m_171488_(-4.5F, -2.0F, -2.5F, 9.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.5F, 0.2F, 0.0F, 0.0F, -0.0873F));
        PartDefinition rarm = partdefinition.m_171599_("rarm", CubeListBuilder.m_171558_().m_171514_(28, 115).m_171488_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 7.0F, 0.0F));
        // Staff is a child of rarm, so it swings with the arm; its 1.5708 rad pitch, a quarter
        // turn, points the 16-long shaft forward.
        PartDefinition staff = rarm.m_171599_("staff", CubeListBuilder.m_171558_().m_171514_(100, 113).m_171488_(-0.5F, -8.25F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(96, 105).m_171488_(-0.5F, -1.25F, -0.5F, 1.0F, 16.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.01F, 6.25F, -4.5F, 1.5708F, 0.0F, 0.0F));
        // Empty group parts only add an offset pivot, so the rotated pieces beneath them turn
        // about that point, not the staff origin.
        PartDefinition group = staff.m_171599_("group", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.51F, 3.25F, -3.0F));
        // Each piece under a group is tilted 0.3927 rad, an eighth turn.
        group.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(108, 123).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(100, 109).m_171488_(-0.5F, -0.5F, 2.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(96, 122).m_171488_(-0.5F, 2.5F, -1.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -7.0F, 2.0F, 0.3927F, 0.0F, 0.0F));
        PartDefinition group3 = staff.m_171599_("group3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.01F, -3.8F, -0.75F));
        group3.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(100, 118).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.55F, 1.0F, 0.3927F, 0.0F, 0.0F));
        // Offset 15.25 puts this group near the far end of the shaft, whose cube spans y -1.25 to
        // 14.75.
        PartDefinition group2 = staff.m_171599_("group2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.01F, 15.25F, 0.0F));
        group2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(100, 106).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.5F, 0.0F, 0.3927F, 0.0F, 0.0F));
        partdefinition.m_171599_("larm", CubeListBuilder.m_171558_().m_171514_(40, 115).m_171488_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 7.0F, 0.0F));
        partdefinition.m_171599_("rleg", CubeListBuilder.m_171558_().m_171514_(0, 114).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(52, 116).m_171488_(-1.75F, 5.25F, -2.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5F, 14.0F, 0.0F));
        partdefinition.m_171599_("lleg", CubeListBuilder.m_171558_().m_171514_(52, 122).m_171488_(-1.25F, 5.25F, -2.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(14, 114).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5F, 14.0F, 0.0F));
        // This model uses a 128 by 128 texture; UV offsets such as 108,123 only fit because of
        // this size.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Drawing the six roots also draws every child part beneath them.
        head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        torso.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        rarm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        larm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        rleg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        lleg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Degrees to radians, as rotation fields expect radians; 45 degrees gives about 0.785.
        this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
        this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
        // Legs run at the raw limbSwing rate and arms at 0.6662, so arm and leg cycles drift
        // apart.
        this.lleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        this.larm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
        // Right leg is the left leg negated, so the legs always swing opposite; zero
        // limbSwingAmount leaves them at rest.
        this.rleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        // The pi phase shift makes the right arm always the negation of the left; the staff
        // follows this swing.
        this.rarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
    }
}
