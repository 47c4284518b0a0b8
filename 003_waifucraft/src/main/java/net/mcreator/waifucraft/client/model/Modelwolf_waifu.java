/*
 * Builds a humanoid model on a 64 by 64 texture with a detailed head, a two-segment tail and a
 * torso with a chest piece. The tail is a direct child of the root, so it does not follow the
 * torso. The constructor stores the seven root parts by name. setupAnim turns the head from the
 * render state's angles and drives the arms, legs and a sideways tail sway from the walk values,
 * overwriting those rotations on each call.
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

public class Modelwolf_waifu extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modelwolf_waifu"), "main");
	public final ModelPart head;
	/**
	 * The tail is attached to the root rather than to the torso, so it rotates only by its own
	 * zRot and not with the torso.
	 */
	public final ModelPart tail;
	public final ModelPart torso;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg;
	public final ModelPart lleg;

	public Modelwolf_waifu(ModelPart root) {
		super(root);
		this.head = root.getChild("head");
		// A direct root lookup works here because createBodyLayer adds "tail" to the root part.
		this.tail = root.getChild("tail");
		this.torso = root.getChild("torso");
		this.rarm = root.getChild("rarm");
		this.larm = root.getChild("larm");
		this.rleg = root.getChild("rleg");
		this.lleg = root.getChild("lleg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The two 2 by 2 by 1 boxes at y -10 sit above the head top and reuse texture offset
		// 24,38; the last box is a 9 by 11 by 9 shell half a unit outside the head.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(24, 33).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(24, 38).addBox(-3.0F, -10.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(24, 38).addBox(1.0F, -10.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(28, 0).addBox(-4.5F, -8.5F, -4.5F, 9.0F, 11.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.0F, 0.0F));
		// The bone9 and bone10 planes mirror each other through their x offsets (2.5 and -2.5) and
		// z rolls (0.2182 and -0.2182), and sit at z -4.01, just in front of the face.
		head.addOrReplaceChild("bone9", CubeListBuilder.create().texOffs(20, 38).addBox(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.5F, -3.25F, -4.01F, 0.0F, 0.0F, 0.2182F));
		head.addOrReplaceChild("bone10", CubeListBuilder.create().texOffs(20, 38).addBox(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.5F, -3.25F, -4.01F, 0.0F, 0.0F, -0.2182F));
		// bone3 and bone4 share the same pivot and the same 0.6545 radian tilt; bone4's box is
		// shifted 4 units toward -x, so both pieces tilt about one shared point.
		head.addOrReplaceChild("bone3", CubeListBuilder.create().texOffs(24, 38).addBox(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.01F, -10.5F, -0.05F, 0.6545F, 0.0F, 0.0F));
		head.addOrReplaceChild("bone4", CubeListBuilder.create().texOffs(24, 38).addBox(-5.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.01F, -10.5F, -0.05F, 0.6545F, 0.0F, 0.0F));
		// bone6 is a 4 by 8 by 4 block hanging from the back of the head, tilted by 0.5236
		// radians. bone7 and bone8 are its children, so they move with both bone6 and the head.
		PartDefinition bone6 = head.addOrReplaceChild("bone6", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, 0.0F, -1.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -6.5F, 2.5F, 0.5236F, 0.0F, 0.0F));
		// bone8 and bone7 are zero-width planes yawed by -0.7854 and 0.7854 radians at the lower
		// left and right of bone6, so they splay apart from each other.
		bone6.addOrReplaceChild("bone8", CubeListBuilder.create().texOffs(42, 17).addBox(0.0F, -7.0F, -1.0F, 0.0F, 10.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, 7.0F, 3.0F, 0.0F, -0.7854F, 0.0F));
		bone6.addOrReplaceChild("bone7", CubeListBuilder.create().texOffs(32, 18).addBox(0.0F, -7.0F, -1.5F, 0.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, 7.0F, 2.5F, 0.0F, 0.7854F, 0.0F));
		// The tail holds no cubes; it is a pivot at (-0.5, 12.5, 2.5) so that bone5 and bone11
		// rotate together when setupAnim sets its zRot.
		PartDefinition tail = partdefinition.addOrReplaceChild("tail", CubeListBuilder.create(), PartPose.offset(-0.5F, 12.5F, 2.5F));
		// bone5 is tilted by 1.9199 radians and bone11 by -0.8727, so the two 2 by 4 by 2 segments
		// angle away from each other.
		tail.addOrReplaceChild("bone5", CubeListBuilder.create().texOffs(0, 12).addBox(-0.5F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, -1.0F, 1.9199F, 0.0F, 0.0F));
		tail.addOrReplaceChild("bone11", CubeListBuilder.create().texOffs(8, 12).addBox(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.51F, -2.5F, 4.0F, -0.8727F, 0.0F, 0.0F));
		// The third torso box is a 1 by 1 plane at z -2.01, just in front of the torso's front
		// face at -2.0, so the two surfaces are not coplanar.
		PartDefinition torso = partdefinition.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 22).addBox(-4.5F, 4.5F, -2.5F, 9.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(0, 35).addBox(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(20, 37).addBox(-0.5F, -4.75F, -2.01F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 8.0F, 0.0F));
		torso.addOrReplaceChild("chest", CubeListBuilder.create().texOffs(0, 29).addBox(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.5F, -2.5F, 0.1745F, 0.0F, 0.0F));
		partdefinition.addOrReplaceChild("rarm", CubeListBuilder.create().texOffs(32, 50).addBox(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 5.0F, 0.0F));
		partdefinition.addOrReplaceChild("larm", CubeListBuilder.create().texOffs(46, 50).addBox(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, 5.0F, 0.0F));
		partdefinition.addOrReplaceChild("rleg", CubeListBuilder.create().texOffs(0, 49).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.0F, 13.0F, 0.0F));
		partdefinition.addOrReplaceChild("lleg", CubeListBuilder.create().texOffs(16, 49).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(2.0F, 13.0F, 0.0F));
		// The texOffs values in this method assume a 64 by 64 texture.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		// The arms use 0.6662 of the leg rate, with a π offset on the right arm. Example with
		// limbSwing 0 and speed 0.4: larm 0.4, rarm -0.4, tail zRot -0.4, rleg 0.4, lleg -0.4.
		this.larm.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		// The tail sway uses the same phase as the right arm, and with speed 0 it settles at a
		// zRot of 0.
		this.tail.zRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.rleg.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// The render state gives degrees; dividing by 180/π gives radians, so a yaw of 60 becomes
		// about 1.047.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		this.lleg.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.rarm.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}
}
