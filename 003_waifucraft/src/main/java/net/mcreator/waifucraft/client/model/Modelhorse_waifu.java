/*
 * Builds and animates a four-legged model with a humanoid upper body. createBodyLayer places a
 * long body at the root, with torso and tail under it. Head, arms and four legs are placed at the
 * root, and ears and a ponytail hang under the head. The constructor caches the root parts and
 * reaches the tail through the body. On each frame, setupAnim turns the head, swings the arms,
 * moves each side's two legs together and sways the tail. Body and torso keep their built pose.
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

public class Modelhorse_waifu extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modelhorse_waifu"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg_front;
	public final ModelPart rleg_back;
	public final ModelPart lleg_front;
	public final ModelPart lleg_back;
	public final ModelPart tail;

	/**
	 * The tail is not at the root, so it is fetched through body; renaming either part in
	 * createBodyLayer means changing this chain too.
	 */
	public Modelhorse_waifu(ModelPart root) {
		super(root);
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.rarm = root.getChild("rarm");
		this.larm = root.getChild("larm");
		this.rleg_front = root.getChild("rleg_front");
		this.rleg_back = root.getChild("rleg_back");
		this.lleg_front = root.getChild("lleg_front");
		this.lleg_back = root.getChild("lleg_back");
		this.tail = root.getChild("body").getChild("tail");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The head pivot at (0, -7, -10) sits above the front of the body, matching the torso's
		// position: body pivot (0, 11, 6) plus torso offset (0, -13, -16) gives (0, -2, -10).
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(24, 97).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(34, 84).addBox(-4.5F, -8.5F, -4.5F, 9.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -7.0F, -10.0F));
		head.addOrReplaceChild("ponytail", CubeListBuilder.create().texOffs(69, 102).addBox(-2.0F, -6.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.5F, 6.5F, 0.2618F, 0.0F, 0.0F));
		// The ears are flat 4 by 2 planes on either side of the head, turned 0.2618 rad (15
		// degrees) about y in opposite directions.
		head.addOrReplaceChild("rear", CubeListBuilder.create().texOffs(48, 101).addBox(-4.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, -2.0F, -2.0F, 0.0F, 0.2618F, 0.0F));
		head.addOrReplaceChild("lear", CubeListBuilder.create().texOffs(48, 103).addBox(0.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, -2.0F, -1.5F, 0.0F, -0.2618F, 0.0F));
		// The main body box is 10 by 10 by 23, running z -18 to 5 from the pivot at z 6, which is
		// -12 to 11 in model space. That span covers the leg pivots at z -9 and 9. Both boxes use
		// a 0.05 deformation.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(62, 95).addBox(-5.0F, -8.0F, -18.0F, 10.0F, 10.0F, 23.0F, new CubeDeformation(0.05F))
				.texOffs(0, 72).addBox(-5.0F, -9.0F, -18.5F, 10.0F, 13.0F, 5.0F, new CubeDeformation(0.05F)), PartPose.offset(0.0F, 11.0F, 6.0F));
		// The torso is a child of body, so it would follow any body rotation, but the head and
		// arms are root parts and would not.
		PartDefinition torso = body.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 99).addBox(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -13.0F, -16.0F));
		torso.addOrReplaceChild("chest", CubeListBuilder.create().texOffs(0, 90).addBox(-4.5F, -1.5F, -2.5F, 9.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 56).addBox(-5.25F, -1.5F, -2.75F, 10.0F, 11.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.0F, -2.0F, 0.2618F, 0.0F, 0.0F));
		// The tail pivots at body offset (0, -8, 5), which is (0, 3, 11) in model space: the top
		// rear of the body. It hangs 19 units down with a 0.2182 rad tilt, about 12.5 degrees.
		body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(105, 95).addBox(-2.0F, 0.0F, 0.0F, 4.0F, 19.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.0F, 5.0F, 0.2182F, 0.0F, 0.0F));
		partdefinition.addOrReplaceChild("rarm", CubeListBuilder.create().texOffs(32, 114).addBox(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, -5.0F, -10.0F));
		partdefinition.addOrReplaceChild("larm", CubeListBuilder.create().texOffs(46, 114).addBox(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, -5.0F, -10.0F));
		// All four legs pivot at y 13 with 11-tall boxes, ending at y 24. Front and back legs on
		// the same side share texOffs, (0, 113) on the right and (16, 113) on the left.
		partdefinition.addOrReplaceChild("rleg_front", CubeListBuilder.create().texOffs(0, 113).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.0F, 13.0F, -9.0F));
		partdefinition.addOrReplaceChild("rleg_back", CubeListBuilder.create().texOffs(0, 113).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.0F, 13.0F, 9.0F));
		partdefinition.addOrReplaceChild("lleg_front", CubeListBuilder.create().texOffs(16, 113).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(3.0F, 13.0F, -9.0F));
		partdefinition.addOrReplaceChild("lleg_back", CubeListBuilder.create().texOffs(16, 113).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(3.0F, 13.0F, 9.0F));
		// The 23-deep body box needs a UV strip 2 times (23 + 10) = 66 wide from u 62, reaching u
		// 128. It fits only because the texture is 128 wide.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// The walk speed scales the swing of every arm, leg and tail, so all of them rest at 0
		// when the entity stands still.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		// Each assignment below writes a different part and reads only the state values, so their
		// order does not matter.
		this.rarm.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.larm.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		// The pitch and yaw in degrees are divided by 180 / pi, so a pitch of -30 gives about
		// -0.524 rad.
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		// Front and back legs on the same side get identical values, so each side moves as a pair,
		// and the two sides are opposite. At limbSwing 0 and speed 1, both left legs are -1 and
		// both right legs are 1.
		this.lleg_front.xRot = Mth.cos(limbSwing * 1.0F) * -1F * limbSwingAmount;
		this.lleg_back.xRot = Mth.cos(limbSwing * 1.0F) * -1F * limbSwingAmount;
		this.rleg_front.xRot = Mth.cos(limbSwing * 1.0F) * 1F * limbSwingAmount;
		this.rleg_back.xRot = Mth.cos(limbSwing * 1.0F) * 1F * limbSwingAmount;
		// The tail swings sideways around z with the same formula as rarm, cos(0.6662 times
		// limbSwing plus pi). At limbSwing 0 and speed 1, it is -1 rad, roughly -57 degrees.
		this.tail.zRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}
}
