/*
 * Builds a spider-bodied humanoid model and animates its limbs from the walk state.
 * createBodyLayer describes the whole part tree once as a mesh with a 128 by 128 texture. A
 * ModelPart root baked from that mesh is passed to the constructor, which fetches parts by the
 * names used there. Each frame, setupAnim reads the walk phase, walk speed and look angles from
 * the render state. It then overwrites the head's yaw and pitch and the x rotation of both arms,
 * the torso's two legs and the eight spider leg pivots; every other part keeps its built pose.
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

public class Modelspider_waifu extends EntityModel<LivingEntityRenderState> {
	/**
	 * Identifies this model's layer by the waifucraft namespace, the path modelspider_waifu and
	 * the layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modelspider_waifu"), "main");
	/**
	 * Handles to parts of the baked tree; setupAnim rotates all of them except torso and
	 * spooder_body.
	 */
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart rarm;
	public final ModelPart larm;
	/**
	 * Spider abdomen group; nothing in this class rotates it, so it stays as built.
	 */
	public final ModelPart spooder_body;
	/**
	 * Eight outer leg pivots, four per side, ordered front to back by z. setupAnim writes only
	 * their xRot, while each leg's fixed yaw sits on a child node, so the animation never
	 * overwrites that yaw.
	 */
	public final ModelPart rleg1;
	public final ModelPart rleg2;
	public final ModelPart rleg3;
	public final ModelPart rleg4;
	public final ModelPart lleg1;
	public final ModelPart lleg2;
	public final ModelPart lleg3;
	public final ModelPart lleg4;
	/**
	 * These two were added to torso rather than the root, so their rotation applies relative to
	 * the torso pivot.
	 */
	public final ModelPart lleg;
	public final ModelPart rleg;

	public Modelspider_waifu(ModelPart root) {
		super(root);
		// Each name must match one passed to addOrReplaceChild in createBodyLayer, or the lookup
		// finds no part.
		this.head = root.getChild("head");
		this.torso = root.getChild("torso");
		this.rarm = root.getChild("rarm");
		this.larm = root.getChild("larm");
		this.spooder_body = root.getChild("spooder_body");
		this.rleg1 = root.getChild("rleg1");
		this.rleg2 = root.getChild("rleg2");
		this.rleg3 = root.getChild("rleg3");
		this.rleg4 = root.getChild("rleg4");
		this.lleg1 = root.getChild("lleg1");
		this.lleg2 = root.getChild("lleg2");
		this.lleg3 = root.getChild("lleg3");
		this.lleg4 = root.getChild("lleg4");
		// Two-step lookup: getChild searches only direct children, and these legs hang under
		// torso.
		this.lleg = root.getChild("torso").getChild("lleg");
		this.rleg = root.getChild("torso").getChild("rleg");
	}

	/**
	 * Positions are in model units. The humanoid head, torso and arms sit at z -10, forward of the
	 * spider body at z 0. Every texOffs below is measured against the 128 by 128 size set at the
	 * end.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The two 5 by 1 zero-depth boxes sit at z -4.01, 0.01 in front of the head cube's front
		// face at -4, so they draw over it instead of sharing its plane. The last box's
		// deformation of -0.1 shrinks it by 0.1 on each side.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 98).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(24, 104).addBox(-2.5F, -5.5F, -4.01F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(24, 105).addBox(-2.5F, -7.0F, -4.01F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(0, 52).addBox(-4.5F, -8.5F, -4.5F, 9.0F, 11.0F, 9.0F, new CubeDeformation(0.0F))
				.texOffs(18, 89).addBox(-6.5F, -8.5F, 4.25F, 13.0F, 9.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(16, 82).addBox(-4.5F, -1.5F, -4.2F, 9.0F, 4.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -8.0F, -10.0F));
		// The ponytail hangs from the top back of the head, pitched 0.2618 rad (15 degrees).
		head.addOrReplaceChild("ponytail", CubeListBuilder.create().texOffs(0, 72).addBox(-2.0F, -1.0F, 0.0F, 4.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -9.5F, 2.5F, 0.2618F, 0.0F, 0.0F));
		PartDefinition torso = partdefinition.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 114).addBox(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(52, 112).addBox(-2.5F, 5.0F, -3.0F, 5.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -3.0F, -10.0F));
		// These legs attach 7 units below the torso pivot, with their 8-long box running along -z.
		// Yaws of -0.4363 and +0.4363 rad (25 degrees) splay the pair symmetrically.
		torso.addOrReplaceChild("lleg", CubeListBuilder.create().texOffs(80, 66).addBox(-2.0F, -2.0F, -8.0F, 4.0F, 4.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(98, 65).addBox(-1.5F, 2.0F, -7.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, 7.0F, -1.0F, 0.0F, -0.4363F, 0.0F));
		torso.addOrReplaceChild("rleg", CubeListBuilder.create().texOffs(104, 66).addBox(-2.0F, -2.0F, -8.0F, 4.0F, 4.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(98, 65).addBox(-1.5F, 2.0F, -7.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, 7.0F, -1.0F, 0.0F, 0.4363F, 0.0F));
		// The chest piece is tilted 0.1745 rad (10 degrees) in front of the torso.
		torso.addOrReplaceChild("chest", CubeListBuilder.create().texOffs(0, 92).addBox(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.0F, -2.0F, 0.1745F, 0.0F, 0.0F));
		// Arm pivots at x -4 and 4 match the torso's side edges. The 3-wide boxes extend outward
		// from there: rarm toward -x, larm toward +x.
		partdefinition.addOrReplaceChild("rarm", CubeListBuilder.create().texOffs(38, 114).addBox(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, -6.0F, -10.0F));
		partdefinition.addOrReplaceChild("larm", CubeListBuilder.create().texOffs(24, 114).addBox(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, -6.0F, -10.0F));
		// The abdomen group pivots at y 6. Its child bone17 carries the 12 by 10 by 16 rear box,
		// tilted 0.1745 rad (10 degrees).
		PartDefinition spooder_body = partdefinition.addOrReplaceChild("spooder_body", CubeListBuilder.create().texOffs(102, 78).addBox(-3.0F, -3.0F, -5.0F, 6.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(74, 80).addBox(-4.0F, -4.0F, -11.0F, 8.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 6.0F, 0.0F));
		spooder_body.addOrReplaceChild("bone17", CubeListBuilder.create().texOffs(72, 102).addBox(-6.0F, -5.0F, 0.0F, 12.0F, 10.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 1.5F, 0.1745F, 0.0F, 0.0F));
		// Each spider leg has three levels: an empty pivot (rlegN or llegN) that setupAnim
		// pitches, an empty child holding a fixed yaw, and two boxed bones. The bones are a
		// 16-long upper segment rolled 0.3927 rad (22.5 degrees) and a 25-long lower segment
		// rolled 0.4363 rad (25 degrees), pivoted 12.5 out and 5 up. Right pivots are at x -4 and
		// z -7, -4, -1, 2, with yaws of -30, -10, 10 and 30 degrees fanning the legs.
		PartDefinition rleg1 = partdefinition.addOrReplaceChild("rleg1", CubeListBuilder.create(), PartPose.offset(-4.0F, 6.0F, -7.0F));
		PartDefinition leg1 = rleg1.addOrReplaceChild("leg1", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.5236F, 0.0F));
		leg1.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(76, 94).addBox(-16.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));
		leg1.addOrReplaceChild("bone2", CubeListBuilder.create().texOffs(112, 91).addBox(-1.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-12.5F, -5.0F, 0.0F, 0.0F, 0.0F, 0.4363F));
		PartDefinition rleg2 = partdefinition.addOrReplaceChild("rleg2", CubeListBuilder.create(), PartPose.offset(-4.0F, 6.0F, -4.0F));
		PartDefinition leg2 = rleg2.addOrReplaceChild("leg2", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.1745F, 0.0F));
		leg2.addOrReplaceChild("bone3", CubeListBuilder.create().texOffs(76, 94).addBox(-16.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));
		leg2.addOrReplaceChild("bone4", CubeListBuilder.create().texOffs(112, 91).addBox(-1.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-12.5F, -5.0F, 0.0F, 0.0F, 0.0F, 0.4363F));
		PartDefinition rleg3 = partdefinition.addOrReplaceChild("rleg3", CubeListBuilder.create(), PartPose.offset(-4.0F, 6.0F, -1.0F));
		PartDefinition leg3 = rleg3.addOrReplaceChild("leg3", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.1745F, 0.0F));
		leg3.addOrReplaceChild("bone5", CubeListBuilder.create().texOffs(76, 94).addBox(-16.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));
		leg3.addOrReplaceChild("bone6", CubeListBuilder.create().texOffs(112, 91).addBox(-1.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-12.5F, -5.0F, 0.0F, 0.0F, 0.0F, 0.4363F));
		PartDefinition rleg4 = partdefinition.addOrReplaceChild("rleg4", CubeListBuilder.create(), PartPose.offset(-4.0F, 6.0F, 2.0F));
		PartDefinition leg4 = rleg4.addOrReplaceChild("leg4", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.5236F, 0.0F));
		leg4.addOrReplaceChild("bone7", CubeListBuilder.create().texOffs(76, 94).addBox(-16.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));
		leg4.addOrReplaceChild("bone8", CubeListBuilder.create().texOffs(112, 91).addBox(-1.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-12.5F, -5.0F, 0.0F, 0.0F, 0.0F, 0.4363F));
		// Left legs mirror the right ones. Their pivots are at x 4 with the same z steps, yaws and
		// rolls are negated, and the upper segment spans 0 to 16 instead of -16 to 0. They use
		// texture offsets 76,98 and 120,91 instead of 76,94 and 112,91.
		PartDefinition lleg1 = partdefinition.addOrReplaceChild("lleg1", CubeListBuilder.create(), PartPose.offset(4.0F, 6.0F, -7.0F));
		PartDefinition leg5 = lleg1.addOrReplaceChild("leg5", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.5236F, 0.0F));
		leg5.addOrReplaceChild("bone10", CubeListBuilder.create().texOffs(76, 98).addBox(0.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));
		leg5.addOrReplaceChild("bone9", CubeListBuilder.create().texOffs(120, 91).addBox(-0.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(12.5F, -5.0F, 0.0F, 0.0F, 0.0F, -0.4363F));
		PartDefinition lleg2 = partdefinition.addOrReplaceChild("lleg2", CubeListBuilder.create(), PartPose.offset(4.0F, 6.0F, -4.0F));
		PartDefinition leg6 = lleg2.addOrReplaceChild("leg6", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.1745F, 0.0F));
		leg6.addOrReplaceChild("bone11", CubeListBuilder.create().texOffs(76, 98).addBox(0.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));
		leg6.addOrReplaceChild("bone12", CubeListBuilder.create().texOffs(120, 91).addBox(-0.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(12.5F, -5.0F, 0.0F, 0.0F, 0.0F, -0.4363F));
		PartDefinition lleg3 = partdefinition.addOrReplaceChild("lleg3", CubeListBuilder.create(), PartPose.offset(4.0F, 6.0F, -1.0F));
		PartDefinition leg7 = lleg3.addOrReplaceChild("leg7", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.1745F, 0.0F));
		leg7.addOrReplaceChild("bone13", CubeListBuilder.create().texOffs(76, 98).addBox(0.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));
		leg7.addOrReplaceChild("bone14", CubeListBuilder.create().texOffs(120, 91).addBox(-0.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(12.5F, -5.0F, 0.0F, 0.0F, 0.0F, -0.4363F));
		PartDefinition lleg4 = partdefinition.addOrReplaceChild("lleg4", CubeListBuilder.create(), PartPose.offset(4.0F, 6.0F, 2.0F));
		PartDefinition leg8 = lleg4.addOrReplaceChild("leg8", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.5236F, 0.0F));
		leg8.addOrReplaceChild("bone15", CubeListBuilder.create().texOffs(76, 98).addBox(0.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));
		leg8.addOrReplaceChild("bone16", CubeListBuilder.create().texOffs(120, 91).addBox(-0.5F, 0.5F, -1.0F, 2.0F, 25.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(12.5F, -5.0F, 0.0F, 0.0F, 0.0F, -0.4363F));
		// UVs are divided by 128 in both directions, so the texture image has to follow this
		// layout.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Runs once per frame. With walk speed 0, every limb xRot becomes 0 and only the head still
	 * follows the look angles.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		// The state's yRot and xRot are in degrees and are converted to radians below.
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		// Arms swing at 0.6662 times the walk phase, slower than the legs' factor of 1. rarm adds
		// pi, so it always swings opposite larm: at phase 0 and speed 0.5, larm gets 0.5 rad and
		// rarm -0.5.
		this.larm.xRot = (Mth.cos(limbSwing * 0.6662F) * limbSwingAmount);
		// 57.295776 is the number of degrees in one radian, so a 45 degree yaw becomes about 0.785
		// rad.
		this.head.yRot = netHeadYaw / 57.295776F;
		this.head.xRot = headPitch / 57.295776F;
		// Each leg takes cos of the raw phase, times a sign of +1 or -1, times the walk speed. At
		// phase 0 and speed 0.5, a -1 leg gets -0.5 rad and a +1 leg gets 0.5 rad.
		this.lleg.xRot = (Mth.cos(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
		this.rarm.xRot = Mth.cos((limbSwing * 0.6662F) + 3.1415927F) * limbSwingAmount;
		// Spider leg signs alternate front to back on each side (1 and 3 get -1, 2 and 4 get +1)
		// and match across sides, so neighbouring legs on one side swing in opposite directions.
		// rleg gets +1 against lleg's -1.
		this.rleg4.xRot = (Mth.cos(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
		this.rleg.xRot = (Mth.cos(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
		this.lleg1.xRot = (Mth.cos(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
		this.rleg1.xRot = (Mth.cos(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
		this.rleg3.xRot = (Mth.cos(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
		this.rleg2.xRot = (Mth.cos(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
		this.lleg2.xRot = (Mth.cos(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
		this.lleg3.xRot = (Mth.cos(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
		this.lleg4.xRot = (Mth.cos(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
	}
}
