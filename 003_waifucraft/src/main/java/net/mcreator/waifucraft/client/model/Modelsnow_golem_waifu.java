/*
 * Builds and animates a legless entity model on a 64 by 64 texture. It has a head with a hat, a
 * stacked torso with a cloak, and two arms. Each arm is an empty pivot part whose cubes sit in
 * nested children. The constructor fetches the four top-level parts by name. setupAnim aims the
 * head and swings only the arms, and because the nested cubes hang from those pivots they follow
 * the swing.
 */
package net.mcreator.waifucraft.client.model;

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

public class Modelsnow_golem_waifu extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modelsnow_golem_waifu"), "main");
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart larm;
	public final ModelPart rarm;

	public Modelsnow_golem_waifu(ModelPart root) {
		super(root);
		// The names must match those in createBodyLayer, or getChild throws.
		this.head = root.getChild("head");
		this.torso = root.getChild("torso");
		this.larm = root.getChild("larm");
		this.rarm = root.getChild("rarm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(32, 48).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 5.0F, 0.0F));
		// The hat sits above the head top at y -8 and is tilted 0.1309 rad, about 7.5 degrees,
		// about Z.
		head.addOrReplaceChild("hat", CubeListBuilder.create().texOffs(25, 37).addBox(-4.5F, -0.25F, -4.5F, 9.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
				.texOffs(30, 44).addBox(-0.5F, -1.25F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.25F, -8.75F, 0.0F, 0.0F, 0.0F, 0.1309F));
		// The pivot is at y 13, and the three boxes stack at local y -8 to -2, -2 to 1 and 1 to
		// 11, which is y 5 to 24 in model space. The 2x2 plates sit at z -3.51 and -3.01, 0.01 in
		// front of the faces at -3.5 and -3, so they don't flicker against those faces.
		PartDefinition torso = partdefinition.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 37).addBox(-3.0F, -2.0F, -3.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(0, 25).addBox(-3.5F, -8.0F, -3.5F, 7.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(0, 46).addBox(-4.0F, 1.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(0, 52).addBox(-1.0F, -4.5F, -3.51F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(0, 52).addBox(-1.0F, -1.5F, -3.01F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(0, 52).addBox(-1.0F, -7.5F, -3.51F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 13.0F, 0.0F));
		// Placed 2.1 behind the torso and tilted 0.1309 rad, 7.5 degrees, about X.
		torso.addOrReplaceChild("cloak", CubeListBuilder.create().texOffs(22, 0).addBox(-4.5F, -7.5F, -2.5F, 9.0F, 15.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.5F, 2.1F, 0.1309F, 0.0F, 0.0F));
		// This part has no cubes and only supplies the pivot that setupAnim rotates. The visible
		// arm is its child.
		PartDefinition larm = partdefinition.addOrReplaceChild("larm", CubeListBuilder.create(), PartPose.offset(3.5F, 7.25F, 0.0F));
		// Turned 0.9948 rad, about 57 degrees, about Z. A deformation of -0.5 shrinks each box by
		// 0.5 per side.
		larm.addOrReplaceChild("left_hand_rotation", CubeListBuilder.create().texOffs(0, 21).addBox(-0.5F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F, new CubeDeformation(-0.5F))
				.texOffs(0, 0).addBox(-0.5F, -2.0F, -2.0F, 7.0F, 4.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(-0.5F, -1.0F, 0.0F, 0.0F, 0.0F, 0.9948F));
		PartDefinition rarm = partdefinition.addOrReplaceChild("rarm", CubeListBuilder.create(), PartPose.offset(-3.5F, 7.25F, 0.0F));
		// The 3.1416 rad (180 degree) turn about Y lets the right arm reuse the left arm's cube
		// layout, extending toward -x. The grandchild repeats the same 0.9948 tilt.
		PartDefinition right_hand_flip = rarm.addOrReplaceChild("right_hand_flip", CubeListBuilder.create(), PartPose.offsetAndRotation(-5.0F, -1.0F, 0.0F, 0.0F, 3.1416F, 0.0F));
		right_hand_flip.addOrReplaceChild("right_hand_rotation", CubeListBuilder.create().texOffs(0, 21).addBox(-0.5F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F, new CubeDeformation(-0.5F))
				.texOffs(0, 8).addBox(-0.5F, -2.0F, -2.0F, 7.0F, 4.0F, 4.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(-5.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.9948F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		// Dividing degrees by 180/π gives radians, so a pitch of 90 becomes about 1.571.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		// The π phase keeps the arms in opposite swing. At walkAnimationSpeed 0 both stay at 0,
		// and nothing here animates the torso.
		this.larm.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		this.rarm.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}
}
