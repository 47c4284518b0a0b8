/*
 * Defines a humanoid entity model in three steps. createBodyLayer builds the mesh and its 128 by
 * 128 texture layout, the constructor pulls the named parts out of the baked root, and setupAnim
 * poses those parts from a render state on each call. The head, torso, arms and legs hang directly
 * off the root, while the tail group, chest and horns are children that follow their parent's
 * transform. setupAnim only assigns rotations, so each call replaces the previous pose rather than
 * adding to it.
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

public class Modeltohru extends EntityModel<LivingEntityRenderState> {
	/**
	 * Pairs the waifucraft namespace path with the "main" layer name; code that bakes this model
	 * has to use this same key to get the layer from createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modeltohru"), "main");
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg;
	public final ModelPart lleg;
	/**
	 * Unlike the other fields, this part is a child of the torso, so its zRot is applied on top of
	 * whatever transform the torso carries.
	 */
	public final ModelPart tail;

	public Modeltohru(ModelPart root) {
		super(root);
		// Each lookup name must match a name given in createBodyLayer, because getChild only
		// searches the direct children of the part it is called on.
		this.head = root.getChild("head");
		this.torso = root.getChild("torso");
		this.rarm = root.getChild("rarm");
		this.larm = root.getChild("larm");
		this.rleg = root.getChild("rleg");
		this.lleg = root.getChild("lleg");
		// The tail is reached through the torso because createBodyLayer adds it under the torso,
		// not at the root level where root.getChild would look.
		this.tail = root.getChild("torso").getChild("tail");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The head holds an 8 by 8 by 8 cube plus a 9 by 18 by 9 shell that starts half a unit
		// outside it and reaches from -8.5 to 9.5 on y, so turning the head about its pivot at y 3
		// also swings that long shell.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(24, 97).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(60, 101).addBox(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.0F, 0.0F));
		// Both horn boxes have zero depth, which makes them flat planes; they share texture offset
		// 16,73 and sit at z -2 and z 0, so the two planes show the same image.
		head.addOrReplaceChild("horns", CubeListBuilder.create().texOffs(16, 73).addBox(-6.5F, -2.5F, 0.0F, 13.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(16, 73).addBox(-6.5F, -2.5F, -2.0F, 13.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -8.0F, 1.5F));
		PartDefinition torso = partdefinition.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 82).addBox(-4.5F, 4.5F, -2.5F, 9.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(0, 99).addBox(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 8.0F, 0.0F));
		// This part holds no cubes; it is a pivot 6 below and 2 behind the torso origin, so the
		// four segments below rotate together when setupAnim sets its zRot.
		PartDefinition tail = torso.addOrReplaceChild("tail", CubeListBuilder.create(), PartPose.offset(0.0F, 6.0F, 2.0F));
		// The segments step back along z and up along y, and their x-tilts alternate in sign
		// (-0.2182, then 0.2618, -0.2618, 0.2618), which bends the tail into a zigzag.
		tail.addOrReplaceChild("tail1", CubeListBuilder.create().texOffs(0, 73).addBox(-2.5F, -2.0F, -2.5F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 2.0F, -0.2182F, 0.0F, 0.0F));
		tail.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(0, 65).addBox(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.5F, 5.5F, 0.2618F, 0.0F, 0.0F));
		tail.addOrReplaceChild("tail3", CubeListBuilder.create().texOffs(0, 57).addBox(-1.5F, -2.5F, -1.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.5F, 7.0F, -0.2618F, 0.0F, 0.0F));
		tail.addOrReplaceChild("tail4", CubeListBuilder.create().texOffs(0, 51).addBox(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -6.0F, 7.0F, 0.2618F, 0.0F, 0.0F));
		torso.addOrReplaceChild("chest", CubeListBuilder.create().texOffs(0, 91).addBox(-4.5F, -2.0F, -1.5F, 9.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.5F, -2.5F, 0.2618F, 0.0F, 0.0F));
		partdefinition.addOrReplaceChild("rarm", CubeListBuilder.create().texOffs(32, 114).addBox(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(28, 81).addBox(-3.5F, -2.5F, -2.5F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 5.0F, 0.0F));
		partdefinition.addOrReplaceChild("larm", CubeListBuilder.create().texOffs(46, 114).addBox(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(28, 89).addBox(-0.5F, -2.5F, -2.5F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, 5.0F, 0.0F));
		partdefinition.addOrReplaceChild("rleg", CubeListBuilder.create().texOffs(0, 113).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.0F, 13.0F, 0.0F));
		partdefinition.addOrReplaceChild("lleg", CubeListBuilder.create().texOffs(16, 113).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(2.0F, 13.0F, 0.0F));
		// The 128 by 128 size is what the texOffs coordinates above are measured against, so it
		// has to match the texture image.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// With walkAnimationSpeed at 0 every limb rotation and the tail sway below come out as 0,
		// which leaves the model in its rest pose.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		// The arms use 0.6662 of the leg rate, and the right arm adds π so it is always opposite
		// the left. Example with limbSwing 0 and speed 0.5: larm 0.5, rarm -0.5, tail zRot -0.5.
		this.larm.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		// The tail sways sideways in phase with the right arm, because it uses the same cosine
		// plus π.
		this.tail.zRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.rleg.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// The render-state angles are in degrees; dividing by 180/π converts them to radians, so a
		// yaw of 90 gives about 1.5708.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		// The legs use the full rate with opposite signs. At limbSwing 0 and speed 0.5, rleg is
		// 0.5 and lleg is -0.5; at limbSwing π they swap values.
		this.lleg.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.rarm.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}
}
