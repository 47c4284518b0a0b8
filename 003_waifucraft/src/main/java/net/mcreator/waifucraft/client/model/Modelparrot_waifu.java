/*
 * Builds and animates a humanoid model on a 128x128 texture, with fans of flat planes on the head
 * and back and a large flat plane on each arm. createBodyLayer builds the part tree. The
 * constructor caches the six top-level parts plus feathers, a group nested under torso. setupAnim
 * turns the head, swings the limbs and rolls the feathers group in step with the right arm.
 * Rotations set on feathers are added on top of torso's transform because of that nesting.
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

public class Modelparrot_waifu extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modelparrot_waifu"), "main");
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg;
	public final ModelPart lleg;
	public final ModelPart feathers;

	public Modelparrot_waifu(ModelPart root) {
		super(root);
		this.head = root.getChild("head");
		this.torso = root.getChild("torso");
		this.rarm = root.getChild("rarm");
		this.larm = root.getChild("larm");
		this.rleg = root.getChild("rleg");
		this.lleg = root.getChild("lleg");
		// feathers is not a direct child of the root, so it must be reached through torso.
		// Fetching it from root would throw.
		this.feathers = root.getChild("torso").getChild("feathers");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The pivot is at y=3. The outer 9x15x9 box extends 6.5 below the pivot and wraps the
		// inner 8x8x8 box by 0.5 on the other sides.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(24, 97).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(34, 73).addBox(-4.5F, -8.5F, -4.5F, 9.0F, 15.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.0F, 0.0F));
		// A flat 5x9 plane pivoted on the head's top back edge at (0, -8, 4) and pitched -30
		// degrees. bone2 and bone3 are its children at the same pivot, rolled -45 and +45 degrees,
		// so all three fan out from one point and share bone's pitch. Their z origins are 0, 0.2
		// and 0.1.
		PartDefinition bone = head.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(90, 119).addBox(-2.5F, -9.0F, 0.0F, 5.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.0F, 4.0F, -0.5236F, 0.0F, 0.0F));
		bone.addOrReplaceChild("bone2", CubeListBuilder.create().texOffs(90, 119).addBox(-2.5F, -9.0F, 0.2F, 5.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));
		bone.addOrReplaceChild("bone3", CubeListBuilder.create().texOffs(90, 119).addBox(-2.5F, -9.0F, 0.1F, 5.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));
		PartDefinition torso = partdefinition.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 99).addBox(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 8.0F, 0.0F));
		// CubeDeformation(-0.1F) shrinks the 9x4x2 box by 0.1 on every side while keeping its
		// texture layout, so it draws as 8.8x3.8x1.8.
		torso.addOrReplaceChild("chest", CubeListBuilder.create().texOffs(0, 93).addBox(-4.5F, -2.0F, -1.0F, 9.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -1.5F, -2.5F, 0.2182F, 0.0F, 0.0F));
		// An empty pivot group at the torso's bottom back edge; the torso box spans y -5 to 5 and
		// z -2 to 2. Its fans tilt back progressively further: bone4 at -30 degrees, bone7 at -35,
		// bone10 at -40 and bone13 at -45. The paired children roll to opposite sides by 20, 40
		// and 60 degrees, and their heights shrink from 16 to 14, 12 and 10.
		PartDefinition feathers = torso.addOrReplaceChild("feathers", CubeListBuilder.create(), PartPose.offset(0.0F, 5.0F, 2.0F));
		feathers.addOrReplaceChild("bone4", CubeListBuilder.create().texOffs(60, 112).addBox(-4.0F, -16.0F, 0.0F, 8.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.0F, 0.0F, -0.5236F, 0.0F, 0.0F));
		// bone7 draws nothing and only supplies the pitch. Each child's roll is applied inside
		// that pitched frame, so both planes share the tilt and splay to opposite sides. bone10
		// and bone13 repeat this pattern.
		PartDefinition bone7 = feathers.addOrReplaceChild("bone7", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, -1.0F, 0.0F, -0.6109F, 0.0F, 0.0F));
		bone7.addOrReplaceChild("bone5", CubeListBuilder.create().texOffs(76, 114).addBox(-3.5F, -14.0F, 0.1F, 7.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3491F));
		bone7.addOrReplaceChild("bone6", CubeListBuilder.create().texOffs(76, 114).addBox(-3.5F, -14.0F, 0.0F, 7.0F, 14.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3491F));
		PartDefinition bone10 = feathers.addOrReplaceChild("bone10", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, -0.5F, 0.0F, -0.6981F, 0.0F, 0.0F));
		bone10.addOrReplaceChild("bone8", CubeListBuilder.create().texOffs(100, 116).addBox(-3.0F, -12.5F, 0.0F, 6.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.5F, 0.0F, 0.0F, 0.0F, -0.6981F));
		bone10.addOrReplaceChild("bone9", CubeListBuilder.create().texOffs(100, 116).addBox(-3.0F, -12.5F, 0.1F, 6.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.5F, 0.0F, 0.0F, 0.0F, 0.6981F));
		PartDefinition bone13 = feathers.addOrReplaceChild("bone13", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.7854F, 0.0F, 0.0F));
		bone13.addOrReplaceChild("bone11", CubeListBuilder.create().texOffs(112, 118).addBox(-2.5F, -10.0F, 0.0F, 5.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0472F));
		bone13.addOrReplaceChild("bone12", CubeListBuilder.create().texOffs(112, 118).addBox(-2.5F, -10.0F, 0.1F, 5.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.0472F));
		PartDefinition rarm = partdefinition.addOrReplaceChild("rarm", CubeListBuilder.create().texOffs(32, 114).addBox(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 5.0F, 0.0F));
		// A flat 0x18x17 plane yawed 35 degrees about a pivot near the arm's lower front. It is a
		// child of rarm, so it swings with the arm. bone15 mirrors it on larm and uses the same
		// texture region: 2*(0+17)=34 wide and 17+18=35 tall from (0, 58).
		rarm.addOrReplaceChild("bone14", CubeListBuilder.create().texOffs(0, 58).addBox(0.0F, -9.0F, -0.5F, 0.0F, 18.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 8.0F, -2.0F, 0.0F, -0.6109F, 0.0F));
		PartDefinition larm = partdefinition.addOrReplaceChild("larm", CubeListBuilder.create().texOffs(46, 114).addBox(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, 5.0F, 0.0F));
		larm.addOrReplaceChild("bone15", CubeListBuilder.create().texOffs(0, 58).addBox(0.0F, -9.0F, -0.5F, 0.0F, 18.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 8.0F, -2.0F, 0.0F, 0.6109F, 0.0F));
		partdefinition.addOrReplaceChild("rleg", CubeListBuilder.create().texOffs(0, 113).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.0F, 13.0F, 0.0F));
		partdefinition.addOrReplaceChild("lleg", CubeListBuilder.create().texOffs(16, 113).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(2.0F, 13.0F, 0.0F));
		// Each texOffs region must fit in 128x128. For example, bone12's 5x10x0 plane at (112,
		// 118) needs 10 wide and 10 tall, ending at 122 and 128.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Phase drives the cosines and speed scales them, so at speed 0 the limbs and the feathers
		// roll all rest at 0.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		// At phase 0 and speed 1, larm is 1, rarm is -1, rleg is 1 and lleg is -1. Feathers gets
		// the right arm's value as a z roll of -1 rad, about -57 degrees, so the back fan sways
		// sideways in time with that arm.
		this.larm.xRot = Mth.cos(limbSwing * 0.6662f) * limbSwingAmount;
		this.rleg.xRot = Mth.cos(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		// Divides degrees by 57.296 to get radians; for example, a 45 degree pitch becomes 0.785.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		this.lleg.xRot = Mth.cos(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		this.feathers.zRot = Mth.cos(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
		this.rarm.xRot = Mth.cos(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
	}
}
