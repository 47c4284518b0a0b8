/*
 * Defines a humanoid model on a 128x128 texture for living-entity render states. The head wears a
 * four-piece stacked hat, the torso carries a cape and a belt, and the right arm holds a staff.
 * createBodyLayer builds the part tree, and the constructor passes the root to EntityModel and
 * keeps handles to the six top-level parts. setupAnim recomputes the head and limb rotations from
 * the state, and renderToBuffer draws those six parts, with their children following through
 * ModelPart's recursive rendering.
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
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class Modelmegumin extends EntityModel<LivingEntityRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modelmegumin"), "main");
    public final ModelPart head;
    public final ModelPart torso;
    public final ModelPart rarm;
    public final ModelPart larm;
    public final ModelPart rleg;
    public final ModelPart lleg;
    public Modelmegumin(ModelPart root) {
        // The root goes to the superclass first. Each getChild name must match a top-level
        // addOrReplaceChild name in createBodyLayer, or the lookup fails.
        super(root);
        this.head = root.getChild("head");
        this.torso = root.getChild("torso");
        this.rarm = root.getChild("rarm");
        this.larm = root.getChild("larm");
        this.rleg = root.getChild("rleg");
        this.lleg = root.getChild("lleg");
    }
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();
        // Besides the 8x8x8 core, the 9x12x9 shell reaches 3.5 below the head pivot. The 3x4x0 box
        // is a flat plane out at x 6 to 9, above and to the side of the head.
        PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(24, 99).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(60, 107).addBox(-4.5F, -8.5F, -4.5F, 9.0F, 12.0F, 9.0F, new CubeDeformation(0.0F)).texOffs(0, 50).addBox(6.0F, -13.0F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 5.0F, 0.0F));
        // The hat layers are children of head, so they turn with it. They sit ever higher at y -8,
        // -9.5, -11.5 and -13.5, with growing X tilts of about 5, 7.5, 12.5 and 27.5 degrees
        // (-0.0873, -0.1309, -0.2182 and -0.48 rad).
        head.addOrReplaceChild("hat1", CubeListBuilder.create().texOffs(0, 68).addBox(-6.0F, -1.0F, -6.0F, 12.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.0F, 0.0F, -0.0873F, 0.0F, 0.0F));
        head.addOrReplaceChild("hat2", CubeListBuilder.create().texOffs(0, 57).addBox(-4.5F, -1.0F, -4.5F, 9.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -9.5F, 0.0F, -0.1309F, 0.0F, 0.0F));
        head.addOrReplaceChild("hat3", CubeListBuilder.create().texOffs(0, 47).addBox(-3.5F, -1.5F, -3.5F, 7.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(4, 72).addBox(-4.0F, -2.0F, -4.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(4, 76).addBox(1.0F, -2.0F, -4.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -11.5F, 0.0F, -0.2182F, 0.0F, 0.0F));
        // The top layer is also shifted 3 units along x and 0.5 along z, so it sits off-centre.
        head.addOrReplaceChild("hat4", CubeListBuilder.create().texOffs(0, 40).addBox(-4.0F, -1.5F, -2.0F, 8.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.0F, -13.5F, 0.5F, -0.48F, 0.0F, 0.0F));
        PartDefinition torso = partdefinition.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 101).addBox(-4.0F, -2.5F, -2.0F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(24, 102).addBox(-1.5F, -2.5F, -2.1F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(0, 94).addBox(-4.5F, 6.0F, -2.5F, 9.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 7.5F, 0.0F));
        // The pivot at z 2.5 puts the cape behind the torso's back face at z 2, tilted 0.1309 rad,
        // about 7.5 degrees, about X.
        torso.addOrReplaceChild("cape", CubeListBuilder.create().texOffs(0, 82).addBox(-4.5F, -0.5F, -0.5F, 9.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.0F, 2.5F, 0.1309F, 0.0F, 0.0F));
        // The belt turns about Z rather than X, so its -0.0873 rad (about 5 degree) tilt is
        // sideways.
        torso.addOrReplaceChild("belt", CubeListBuilder.create().texOffs(28, 90).addBox(-4.5F, -2.0F, -2.5F, 9.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.5F, 0.2F, 0.0F, 0.0F, -0.0873F));
        PartDefinition rarm = partdefinition.addOrReplaceChild("rarm", CubeListBuilder.create().texOffs(28, 115).addBox(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 7.0F, 0.0F));
        // As a child of rarm, the staff swings with whatever rotation setupAnim gives the right
        // arm. Its 1.5708 rad, or 90 degree, X rotation lays the 16-long shaft along the Z axis
        // instead of Y.
        PartDefinition staff = rarm.addOrReplaceChild("staff", CubeListBuilder.create().texOffs(100, 113).addBox(-0.5F, -8.25F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(96, 105).addBox(-0.5F, -1.25F, -0.5F, 1.0F, 16.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.01F, 6.25F, -4.5F, 1.5708F, 0.0F, 0.0F));
        // group, group3 and group2 hold no boxes. They only supply pivot points along the staff,
        // so that each cube_r child can be tilted 0.3927 rad (22.5 degrees) around its own spot.
        PartDefinition group = staff.addOrReplaceChild("group", CubeListBuilder.create(), PartPose.offset(0.51F, 3.25F, -3.0F));
        group.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(108, 123).addBox(-0.5F, -1.5F, -0.5F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(100, 109).addBox(-0.5F, -0.5F, 2.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(96, 122).addBox(-0.5F, 2.5F, -1.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -7.0F, 2.0F, 0.3927F, 0.0F, 0.0F));
        PartDefinition group3 = staff.addOrReplaceChild("group3", CubeListBuilder.create(), PartPose.offset(0.01F, -3.8F, -0.75F));
        group3.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(100, 118).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.55F, 1.0F, 0.3927F, 0.0F, 0.0F));
        // At y 15.25, group2 sits just past the shaft's far end, since the shaft spans -1.25 to
        // 14.75 in staff space.
        PartDefinition group2 = staff.addOrReplaceChild("group2", CubeListBuilder.create(), PartPose.offset(0.01F, 15.25F, 0.0F));
        group2.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(100, 106).addBox(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.5F, 0.0F, 0.3927F, 0.0F, 0.0F));
        partdefinition.addOrReplaceChild("larm", CubeListBuilder.create().texOffs(40, 115).addBox(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, 7.0F, 0.0F));
        // Each leg adds a 3x5x1 box at z -2.25 over the lower half of its front face, offset 0.25
        // in opposite x directions on the two legs.
        partdefinition.addOrReplaceChild("rleg", CubeListBuilder.create().texOffs(0, 114).addBox(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(52, 116).addBox(-1.75F, 5.25F, -2.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.5F, 14.0F, 0.0F));
        partdefinition.addOrReplaceChild("lleg", CubeListBuilder.create().texOffs(52, 122).addBox(-1.25F, 5.25F, -2.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(14, 114).addBox(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(1.5F, 14.0F, 0.0F));
        // Texture offsets above reach up to 108 on each axis, so they rely on the 128x128 texture
        // size given here.
        return LayerDefinition.create(meshdefinition, 128, 128);
    }
    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        // Only the six top-level parts are drawn directly. The hats, cape, belt and staff pieces
        // are drawn through their parents, all with the same light, overlay and packed colour.
        head.render(poseStack, buffer, packedLight, packedOverlay, color);
        torso.render(poseStack, buffer, packedLight, packedOverlay, color);
        rarm.render(poseStack, buffer, packedLight, packedOverlay, color);
        larm.render(poseStack, buffer, packedLight, packedOverlay, color);
        rleg.render(poseStack, buffer, packedLight, packedOverlay, color);
        lleg.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
    @Override
    public void setupAnim(LivingEntityRenderState state) {
        // Walk phase, walk speed and the two look angles come from the render state rather than
        // from parameters.
        float limbSwing = state.walkAnimationPos;
        float limbSwingAmount = state.walkAnimationSpeed;
        float netHeadYaw = state.yRot;
        float headPitch = state.xRot;
        // Dividing by 180/π converts degrees to radians, so a yRot of 45 gives about 0.785.
        this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
        this.head.xRot = headPitch / (180F / (float) Math.PI);
        // At limbSwing 0 and limbSwingAmount 0.5, lleg gets -0.5, rleg 0.5, larm 0.5 and rarm
        // cos(π)·0.5 = -0.5, so each arm moves with the opposite leg. The values are assigned
        // outright rather than added, so no rotation builds up across frames, and a speed of 0
        // returns every limb to 0.
        this.lleg.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        this.larm.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
        this.rleg.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        this.rarm.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
    }
}
