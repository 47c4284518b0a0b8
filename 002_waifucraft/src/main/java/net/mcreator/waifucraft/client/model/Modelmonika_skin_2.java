/*
 * Describes a six-part body model with a chest piece nested under the torso. createBodyLayer
 * defines the parts on a 64, 64 layer, and the constructor retrieves the six root parts by the
 * names used there. m_6973_ copies head angles and swing-driven limb values onto the parts, and
 * m_7695_ passes one set of render arguments to each root part. Unlike the waifucraft megumin
 * models, the arms and legs here are not placed symmetrically in every value.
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

public class Modelmonika_skin_2<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key "modelmonika_skin_2" / "main" in the "waifucraft" namespace. The annotation
	 * suppresses deprecation warnings from this initializer.
	 */
	@SuppressWarnings("deprecation")
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifucraft", "modelmonika_skin_2"), "main");
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg;
	public final ModelPart lleg;

	/**
	 * Lookups rely on names registered on the root in createBodyLayer. chest lives under torso and
	 * so has no field.
	 */
	public Modelmonika_skin_2(ModelPart root) {
		this.head = root.m_171324_("head");
		this.torso = root.m_171324_("torso");
		this.rarm = root.m_171324_("rarm");
		this.larm = root.m_171324_("larm");
		this.rleg = root.m_171324_("rleg");
		this.lleg = root.m_171324_("lleg");
	}

	/**
	 * Ends with 64, 64 rather than 128, 128; every m_171514_ pair used here stays below 64.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// head holds three cubes, the last with 0.0F as its third size value. The head is placed
		// at 3.0F on the second axis, lower than the 5.0F of the megumin models.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(24, 33).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 0).m_171488_(-4.5F, -8.5F, -4.5F, 9.0F, 18.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-6.5F, -10.0F, 2.5F, 13.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 3.0F, 0.0F));

		// Stored in a local so chest can be added as its child.
		PartDefinition torso = partdefinition.m_171599_("torso",
				CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-4.5F, 4.5F, -2.5F, 9.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(0, 35)
						.m_171488_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(20, 35).m_171488_(-2.5F, -2.0F, -3.5F, 5.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 8.0F, 0.0F));

		// chest uses the six-value pose, with 0.2618F as the only nonzero value after the
		// position.
		torso.m_171599_("chest", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-4.5F, -2.0F, -1.0F, 9.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.0F, -2.5F, 0.2618F, 0.0F, 0.0F));

		// rarm sits at (-4.0F, 5.0F) while larm sits at (4.0F, 4.0F), and their cubes start at
		// -2.0F and -1.0F on the second axis, so the pair is not a plain mirror.
		partdefinition.m_171599_("rarm", CubeListBuilder.m_171558_().m_171514_(32, 49).m_171488_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-4.0F, 5.0F, 0.0F));

		partdefinition.m_171599_("larm", CubeListBuilder.m_171558_().m_171514_(46, 49).m_171488_(0.0F, -1.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(4.0F, 4.0F, 0.0F));

		// rleg and lleg share identical cubes and differ only in the -2.0F and 2.0F first position
		// values.
		partdefinition.m_171599_("rleg", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.0F, 13.0F, 0.0F));

		partdefinition.m_171599_("lleg", CubeListBuilder.m_171558_().m_171514_(16, 49).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.0F, 13.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only root parts are called; chest has no call of its own here.
		head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		torso.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rarm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		larm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rleg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		lleg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * head, lleg, larm, rleg and rarm are the only parts written; torso and chest keep their built
	 * poses.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Converts degrees to radians: a headPitch of -30 becomes about -0.524.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// With a limbSwingAmount of 0, all four limb values are 0. lleg and rleg receive the same
		// Mth.m_14089_ result with opposite signs.
		this.lleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.larm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.rleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// Adding π to the larm argument: a limbSwing of 3.0 gives 1.999 for larm and about 5.140
		// for rarm.
		this.rarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}
}
