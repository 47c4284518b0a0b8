/*
 * Builds and animates a humanoid model with six top-level parts on a 128x128 texture.
 * createBodyLayer defines the boxes, pivots and fixed child rotations. The constructor caches the
 * six top-level parts from the baked root by the same names. setupAnim then writes head and limb
 * rotations each frame from the render state. The child parts headset, bone, bone2 and chest only
 * keep their fixed poses and move with their parents.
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

public class Modelochaco extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modelochaco"), "main");
	public final ModelPart head;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart torso;
	public final ModelPart lleg;
	public final ModelPart rleg;

	/**
	 * The names must match createBodyLayer's top-level names exactly, because getChild throws for
	 * an absent name.
	 */
	public Modelochaco(ModelPart root) {
		super(root);
		this.head = root.getChild("head");
		this.rarm = root.getChild("rarm");
		this.larm = root.getChild("larm");
		this.torso = root.getChild("torso");
		this.lleg = root.getChild("lleg");
		this.rleg = root.getChild("rleg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The pivot is at y=4. The outer 9x10x9 box spans local y -8.5 to 1.5, so it extends 1.5
		// below the pivot and wraps the inner 8x8x8 box by 0.5 on every other side.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(24, 98).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(62, 87).addBox(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 4.0F, 0.0F));
		// This single child group holds four boxes and is pitched 0.3054 rad (17.5 degrees). It
		// contains two 2x3x11 bars at x -5.5 and 3.5, and two 4x4x2 blocks at x -5 and 1. As a
		// child of head, the whole group follows head yaw and pitch.
		head.addOrReplaceChild("headset", CubeListBuilder.create().texOffs(0, 58).addBox(-5.5F, 0.0F, -5.25F, 2.0F, 3.0F, 11.0F, new CubeDeformation(0.0F))
				.texOffs(48, 94).addBox(-5.0F, -3.5F, -1.25F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(48, 100).addBox(1.0F, -3.5F, -1.25F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(0, 72).addBox(3.5F, 0.0F, -5.25F, 2.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.5F, 0.75F, 0.3054F, 0.0F, 0.0F));
		PartDefinition rarm = partdefinition.addOrReplaceChild("rarm", CubeListBuilder.create().texOffs(32, 114).addBox(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(60, 106).addBox(-3.5F, 2.5F, -2.5F, 4.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 6.0F, 0.0F));
		// A flat 5x2x6 box rolled 0.6109 rad (35 degrees) about a pivot 1.5 outward and 4.5 down
		// the arm. bone2 mirrors it with the opposite roll, and each follows its arm's swing.
		rarm.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(106, 112).addBox(-4.0F, -1.0F, -3.0F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.5F, 4.5F, 0.0F, 0.0F, 0.0F, 0.6109F));
		PartDefinition larm = partdefinition.addOrReplaceChild("larm", CubeListBuilder.create().texOffs(46, 114).addBox(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(78, 106).addBox(-0.5F, 2.5F, -2.5F, 4.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, 6.0F, 0.0F));
		larm.addOrReplaceChild("bone2", CubeListBuilder.create().texOffs(106, 120).addBox(-1.0F, -1.0F, -3.0F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.5F, 4.5F, 0.0F, 0.0F, 0.0F, -0.6109F));
		// The pivot is at y=9 and the 10-tall box spans world y 4 to 14, meeting the leg pivots at
		// 14.
		PartDefinition torso = partdefinition.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 100).addBox(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 86).addBox(-4.5F, 3.5F, -3.0F, 9.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 9.0F, 0.0F));
		torso.addOrReplaceChild("chest", CubeListBuilder.create().texOffs(0, 94).addBox(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.5F, -2.5F, 0.1745F, 0.0F, 0.0F));
		// The leg pivots at y=14 and is 10 tall, reaching 24. Two of its four boxes are 0 deep and
		// form flat plates at z -2.75 and 2.4, just outside the 4-deep leg.
		partdefinition.addOrReplaceChild("lleg", CubeListBuilder.create().texOffs(16, 114).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(80, 116).addBox(-2.5F, 3.1F, -2.5F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(100, 126).addBox(-1.5F, 8.0F, -2.75F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(100, 122).addBox(-1.0F, 8.0F, 2.4F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(2.0F, 14.0F, 0.0F));
		partdefinition.addOrReplaceChild("rleg", CubeListBuilder.create().texOffs(0, 114).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(60, 116).addBox(-2.5F, 3.1F, -2.501F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(100, 124).addBox(-1.5F, 8.0F, -2.75F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(100, 120).addBox(-1.0F, 8.0F, 2.4F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.0F, 14.0F, 0.0F));
		// Each texOffs region must fit in 128x128. bone2's 5x2x6 box at (106, 120) needs
		// 2*(5+6)=22 wide and 6+2=8 tall, ending exactly at 128 on both axes.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Phase feeds the cosines and speed scales them, so with speed 0 the limbs rest at 0 while
		// the head still follows yRot and xRot.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		// The legs use frequency 1, and lleg is negated so the legs swing against each other. At
		// phase pi and speed 0.5, rleg is cos(pi)*0.5 = -0.5 and lleg is 0.5.
		this.lleg.xRot = Mth.cos(limbSwing * 1f) * (-1) * limbSwingAmount * 1f;
		// The arms use frequency 0.6662, and rarm adds pi to oppose larm. Because the arm and leg
		// frequencies differ, arms and legs do not stay locked together as the phase grows.
		this.larm.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount * 1f;
		this.rleg.xRot = Mth.cos(limbSwing * 1f) * 1f * limbSwingAmount * 1f;
		this.rarm.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount * 1f;
	}
}
