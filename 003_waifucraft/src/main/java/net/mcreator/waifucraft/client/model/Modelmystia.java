/*
 * Builds a humanoid model with two wings on the torso and small leg attachments, on a 128×128
 * sheet. Each wing is an empty hinge part under torso, with a child that holds the visible plate.
 * setupAnim rolls the hinges about z, and the plates follow. The constructor reaches the wings
 * through torso, because they are not top-level parts. The arms, legs and head are posed every
 * frame from walk position, walk speed and head angles.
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

public class Modelmystia extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modelmystia"), "main");
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg;
	public final ModelPart lleg;
	public final ModelPart rwing;
	public final ModelPart lwing;

	public Modelmystia(ModelPart root) {
		super(root);
		this.head = root.getChild("head");
		this.torso = root.getChild("torso");
		this.rarm = root.getChild("rarm");
		this.larm = root.getChild("larm");
		this.rleg = root.getChild("rleg");
		this.lleg = root.getChild("lleg");
		// The wings are only children of torso, so they must be looked up through it or getChild
		// throws.
		this.rwing = root.getChild("torso").getChild("rwing");
		this.lwing = root.getChild("torso").getChild("lwing");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The head pivot at y=5 equals the torso top (pivot 9.5 minus 4.5). The 9-unit box wraps
		// the 8-unit one with 0.5 spare on each side.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(24, 98).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(28, 64).addBox(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 5.0F, 0.0F));
		// The ears are zero-depth 4×2 plates at x ±5.5. lear is yawed -0.7854 rad and rear +0.7854
		// rad (∓45°), so they mirror.
		head.addOrReplaceChild("lear", CubeListBuilder.create().texOffs(48, 104).addBox(-2.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.5F, -3.0F, 0.0F, 0.0F, -0.7854F, 0.0F));
		head.addOrReplaceChild("rear", CubeListBuilder.create().texOffs(48, 102).addBox(-2.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.5F, -3.0F, 0.0F, 0.0F, 0.7854F, 0.0F));
		// One part tilted -0.1745 rad (-10°) about x carries a 10×3×10 slab, a 2×2×2 cube and a
		// flat 10×3 plate, so all three tilt together.
		head.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(0, 79).addBox(-5.0F, -1.5F, -5.0F, 10.0F, 3.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(0, 85).addBox(-1.0F, -3.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(23, 94).addBox(-5.0F, -5.5F, 0.0F, 10.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.0F, 0.0F, -0.1745F, 0.0F, 0.0F));
		// The first box spans y 5..14 in model space, meeting the head pivot and the leg pivots.
		// The zero-depth plates lie just in front of it at z -2.25 and -2.5, and the 9×3×5 box
		// hangs 4..7 below the pivot.
		PartDefinition torso = partdefinition.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 101).addBox(-4.0F, -4.5F, -2.0F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 70).addBox(-3.5F, -4.0F, -2.25F, 7.0F, 9.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(20, 101).addBox(-2.5F, -4.5F, -2.5F, 5.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(0, 92).addBox(-4.5F, 4.0F, -2.5F, 9.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 9.5F, 0.0F));
		// lwing holds no cubes. Its pose, offset (-1.5,-1,2) and yawed 0.7854 rad (45°), is the
		// hinge that setupAnim rolls. lwing2 sits at zero offset under it and carries the 11×10
		// plate, so the plate turns about this hinge.
		PartDefinition lwing = torso.addOrReplaceChild("lwing", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.5F, -1.0F, 2.0F, 0.0F, 0.7854F, 0.0F));
		lwing.addOrReplaceChild("lwing2", CubeListBuilder.create().texOffs(64, 108).addBox(-9.5F, -8.0F, 0.0F, 11.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		// The pose mirrors lwing's: x +1.5 and yaw -45°.
		PartDefinition rwing = torso.addOrReplaceChild("rwing", CubeListBuilder.create(), PartPose.offsetAndRotation(1.5F, -1.0F, 2.0F, 0.0F, -0.7854F, 0.0F));
		// This plate spans x -1.5..9.5, while lwing2's spans -9.5..1.5, so each plate reaches out
		// from its hinge in the opposite direction.
		rwing.addOrReplaceChild("rwing2", CubeListBuilder.create().texOffs(63, 118).addBox(-1.5F, -8.0F, 0.0F, 11.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		// The arms are 2 wide and pivot at (±4,7,0), at the torso's side faces.
		partdefinition.addOrReplaceChild("rarm", CubeListBuilder.create().texOffs(28, 115).addBox(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 7.0F, 0.0F));
		partdefinition.addOrReplaceChild("larm", CubeListBuilder.create().texOffs(40, 115).addBox(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, 7.0F, 0.0F));
		// The legs pivot at (±1.5,14,0) and are 10 tall, reaching y=24.
		PartDefinition rleg = partdefinition.addOrReplaceChild("rleg", CubeListBuilder.create().texOffs(0, 114).addBox(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.5F, 14.0F, 0.0F));
		// As a child of rleg, this box swings with the leg's xRot. It sits 5 below and 2.5 behind
		// the hip and is yawed -0.2618 rad; lthing2 mirrors it at +0.2618.
		rleg.addOrReplaceChild("rthingy", CubeListBuilder.create().texOffs(52, 123).addBox(-1.5F, 0.0F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 5.0F, 2.5F, 0.0F, -0.2618F, 0.0F));
		PartDefinition lleg = partdefinition.addOrReplaceChild("lleg", CubeListBuilder.create().texOffs(14, 114).addBox(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(1.5F, 14.0F, 0.0F));
		lleg.addOrReplaceChild("lthing2", CubeListBuilder.create().texOffs(52, 118).addBox(-1.5F, 0.0F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 5.0F, 2.5F, 0.0F, 0.2618F, 0.0F));
		// All texOffs origins above are in pixels of this 128×128 sheet.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		this.larm.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		// The wings flap about z in the arm phases: rwing adds π like rarm, and lwing matches
		// larm. At pos 0 and speed 1, lwing is 1 rad and rwing is -1 rad. Writing zRot leaves each
		// hinge's 45° yaw from the pose unchanged.
		this.rwing.zRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		// Legs swing in opposite directions: at pos 0 and speed 0.7, rleg is 0.7 and lleg is -0.7.
		this.rleg.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// The head angles are converted from degrees to radians by dividing by 180/π.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		this.lleg.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.lwing.zRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		this.rarm.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}
}
