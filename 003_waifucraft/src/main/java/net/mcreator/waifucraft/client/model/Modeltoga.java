/*
 * Builds a six-part humanoid model on a 64 by 64 texture and swings its limbs while walking.
 * createBodyLayer adds the head with two hair buns, the torso with a chest piece, two arms and two
 * legs. The constructor fetches the six root children by name from the baked root. setupAnim
 * converts the look angles to head rotation and drives opposed arm and leg swings from walk phase
 * and speed.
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

public class Modeltoga extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modeltoga"), "main");
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg;
	public final ModelPart lleg;

	public Modeltoga(ModelPart root) {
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
		// The head pivots at y 4. The 8 by 2 zero-depth strip sits at z -4.01, just in front of
		// the head cube's face at -4, so the two do not share a plane.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(24, 34).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(-4.0F, -3.5F, -4.01F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(28, 0).addBox(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 4.0F, 0.0F));
		// Each bun is two crossing zero-thickness 7 by 7 planes around a 4 by 4 by 4 cube. lbun
		// sits at x 5 rolled 0.4363 rad (25 degrees), and rbun mirrors it at x -5 with the roll
		// negated.
		head.addOrReplaceChild("lbun", CubeListBuilder.create().texOffs(0, 14).addBox(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(0, 7).addBox(0.0F, -3.5F, -3.5F, 0.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(48, 34).addBox(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.0F, -7.0F, 1.0F, 0.0F, 0.0F, 0.4363F));
		head.addOrReplaceChild("rbun", CubeListBuilder.create().texOffs(0, 7).addBox(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(0.0F, -3.5F, -3.5F, 0.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(48, 34).addBox(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, -7.0F, 1.0F, 0.0F, 0.0F, -0.4363F));
		// The torso pivots at y 8. Its 9 by 3 by 5 band covers y 5.5 to 8.5, overlapping the main
		// box's bottom, which ends at 6.
		PartDefinition torso = partdefinition.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 21).addBox(-4.5F, 5.5F, -2.5F, 9.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(0, 36).addBox(-4.0F, -4.0F, -2.0F, 8.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 50).addBox(-0.5F, 1.5F, -2.1F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 8.0F, 0.0F));
		// The chest is tilted 0.2618 rad (15 degrees), 0.5 further forward than the torso face.
		torso.addOrReplaceChild("chest", CubeListBuilder.create().texOffs(0, 30).addBox(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.5F, -2.5F, 0.2618F, 0.0F, 0.0F));
		// Arm pivots at x -4 and 4 let the 3-wide boxes extend outward from the torso sides.
		partdefinition.addOrReplaceChild("rarm", CubeListBuilder.create().texOffs(32, 50).addBox(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 6.0F, 0.0F));
		partdefinition.addOrReplaceChild("larm", CubeListBuilder.create().texOffs(46, 50).addBox(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, 6.0F, 0.0F));
		// Legs pivot at y 14 and are 10 tall, so they end at y 24, where vanilla biped legs also
		// end.
		partdefinition.addOrReplaceChild("rleg", CubeListBuilder.create().texOffs(0, 50).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.0F, 14.0F, 0.0F));
		partdefinition.addOrReplaceChild("lleg", CubeListBuilder.create().texOffs(16, 50).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(2.0F, 14.0F, 0.0F));
		// This model's texOffs are measured against a 64 by 64 texture, unlike the 128 by 128
		// models beside it.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		// Converts degrees to radians: a yaw of 60 degrees gives about 1.047 rad.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		// At speed 0, all four limbs return to xRot 0. Otherwise the legs swing in opposite
		// directions with the raw phase, and the arms swing in opposite directions at 0.6662 times
		// the phase.
		this.lleg.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.larm.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		this.rleg.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.rarm.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}
}
