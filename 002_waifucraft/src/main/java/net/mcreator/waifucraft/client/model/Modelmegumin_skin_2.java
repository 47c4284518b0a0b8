/*
 * Builds and animates a six-part body model whose head carries a nested hat with two horn
 * children. createBodyLayer lays out the part tree, and the constructor fetches the six root parts
 * by name from the baked root. m_6973_ sets head and limb values from the motion arguments, and
 * m_7695_ forwards the same lighting, overlay and colour arguments to each root part. The mesh
 * matches the sibling skin_1 model except for the head subtree and the torso's second cube.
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelmegumin_skin_2<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key with the path "modelmegumin_skin_2" under "waifucraft" and layer name "main". The
	 * annotation suppresses deprecation warnings from this initializer only.
	 */
	@SuppressWarnings("deprecation")
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("waifucraft", "modelmegumin_skin_2"), "main");
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg;
	public final ModelPart lleg;

	/**
	 * Names must match the root-level part names in createBodyLayer. hat, horn and horn2 sit below
	 * head, so they get no fields.
	 */
	public Modelmegumin_skin_2(ModelPart root) {
		this.head = root.m_171324_("head");
		this.torso = root.m_171324_("torso");
		this.rarm = root.m_171324_("rarm");
		this.larm = root.m_171324_("larm");
		this.rleg = root.m_171324_("rleg");
		this.lleg = root.m_171324_("lleg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Kept as a local so hat can be attached beneath head; horns then attach beneath hat,
		// making a three-level chain.
		PartDefinition head = partdefinition.m_171599_("head",
				CubeListBuilder.m_171558_().m_171514_(24, 99).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(60, 107)
						.m_171488_(-4.5F, -8.5F, -4.5F, 9.0F, 12.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 5.0F, 0.0F));

		// hat carries four cubes. Its pose of -11.5F on the second axis is relative to head, not
		// the root.
		PartDefinition hat = head.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(0, 66).m_171488_(-4.0F, 2.0F, -6.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 70).m_171488_(1.0F, 2.0F, -6.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(20, 64).m_171488_(6.0F, 1.0F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(26, 64).m_171488_(-9.0F, 1.0F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -11.5F, 0.0F));

		// horn and horn2 mirror each other: -5.0F versus 5.0F in position, and -0.7854F versus
		// 0.7854F as the last pose value.
		hat.m_171599_("horn", CubeListBuilder.m_171558_().m_171514_(20, 68).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.0F, 2.5F, 0.0F, 0.0F, 0.0F, -0.7854F));

		hat.m_171599_("horn2", CubeListBuilder.m_171558_().m_171514_(28, 68).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.0F, 2.5F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// Unlike skin_1, torso has no child here, so its definition is not kept. Its second cube
		// starts at -6.5F with a first size of 13.0F.
		partdefinition.m_171599_("torso",
				CubeListBuilder.m_171558_().m_171514_(0, 101).m_171488_(-4.0F, -2.5F, -2.0F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 82)
						.m_171488_(-6.5F, -3.0F, -2.5F, 13.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 7.5F, 0.0F));

		partdefinition.m_171599_("rarm", CubeListBuilder.m_171558_().m_171514_(28, 115)
				.m_171488_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 7.0F, 0.0F));

		partdefinition.m_171599_("larm", CubeListBuilder.m_171558_().m_171514_(40, 115)
				.m_171488_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 7.0F, 0.0F));

		partdefinition.m_171599_("rleg",
				CubeListBuilder.m_171558_().m_171514_(0, 114).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(52, 116)
						.m_171488_(-1.75F, 5.25F, -2.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.5F, 14.0F, 0.0F));

		partdefinition.m_171599_("lleg",
				CubeListBuilder.m_171558_().m_171514_(52, 122).m_171488_(-1.25F, 5.25F, -2.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(14, 114)
						.m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.5F, 14.0F, 0.0F));
		// All m_171514_ pairs above stay below 128, matching the two 128 arguments.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Six calls cover the root parts only; hat, horn and horn2 get no direct call here.
		head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		torso.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rarm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		larm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rleg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		lleg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * torso and the nested hat parts are left untouched, so they keep their built poses. Values
	 * written here persist on the part objects between calls.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Degrees to radians: for example, a netHeadYaw of 90 divided by about 57.296 gives about
		// 1.571.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		// Scaling by limbSwingAmount means a limbSwingAmount of 0 zeroes every limb. lleg and rleg
		// share one Mth.m_14089_ value with signs -1 and 1.
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		this.lleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// Arms advance at 0.6662 per unit of limbSwing against the legs' 1.0, so arm and leg
		// arguments drift apart as limbSwing grows.
		this.larm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.rleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// rarm offsets larm's argument by π: a limbSwing of 1.0 gives 0.6662 for larm and about
		// 3.808 for rarm.
		this.rarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}
}
