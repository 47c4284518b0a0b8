/*
 * Defines a six-part body model for an entity. createBodyLayer registers named parts on a mesh,
 * and the constructor pulls the six root-level parts back out of a baked root using those same
 * name strings. m_6973_ writes per-frame values onto head, lleg, larm, rleg and rarm, and m_7695_
 * hands identical render arguments to each of the six parts in turn. The name strings are the only
 * link between createBodyLayer and the constructor, so renaming a part on one side alone breaks
 * the lookup.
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

public class Modelmegumin_skin_1<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key built from the "waifucraft" namespace, the path "modelmegumin_skin_1" and the
	 * layer name "main". Sibling models differ only in the path. The annotation only silences
	 * deprecation warnings raised by this initializer.
	 */
	@SuppressWarnings("deprecation")
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("waifucraft", "modelmegumin_skin_1"), "main");
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg;
	public final ModelPart lleg;

	/**
	 * Each lookup uses a name registered directly on the root in createBodyLayer. belt hangs under
	 * torso rather than the root, so it gets no field here.
	 */
	public Modelmegumin_skin_1(ModelPart root) {
		this.head = root.m_171324_("head");
		this.torso = root.m_171324_("torso");
		this.rarm = root.m_171324_("rarm");
		this.larm = root.m_171324_("larm");
		this.rleg = root.m_171324_("rleg");
		this.lleg = root.m_171324_("lleg");
	}

	/**
	 * Every cube is built with CubeDeformation(0.0F). Root parts take a three-value PartPose, and
	 * belt takes the six-value form.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("head",
				CubeListBuilder.m_171558_().m_171514_(24, 99).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(60, 107)
						.m_171488_(-4.5F, -8.5F, -4.5F, 9.0F, 12.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 5.0F, 0.0F));

		// Held in a local only because belt is attached beneath it next. The other root parts are
		// not needed after they are added.
		PartDefinition torso = partdefinition.m_171599_("torso",
				CubeListBuilder.m_171558_().m_171514_(0, 101).m_171488_(-4.0F, -2.5F, -2.0F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(24, 102)
						.m_171488_(-1.5F, -2.5F, -2.1F, 3.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(0, 94)
						.m_171488_(-4.5F, 6.0F, -2.5F, 9.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 7.5F, 0.0F));

		// Of belt's six pose values, the last, -0.0873F, is the only nonzero one after the three
		// position values.
		torso.m_171599_("belt",
				CubeListBuilder.m_171558_().m_171514_(28, 90).m_171488_(-4.5F, -2.0F, -2.5F, 9.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 4.5F, 0.2F, 0.0F, 0.0F, -0.0873F));

		// rarm and larm mirror each other: they sit at -4.0F and 4.0F, and the cube's first
		// coordinate is -2.0F for rarm and 0.0F for larm.
		partdefinition.m_171599_("rarm", CubeListBuilder.m_171558_().m_171514_(28, 115)
				.m_171488_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 7.0F, 0.0F));

		partdefinition.m_171599_("larm", CubeListBuilder.m_171558_().m_171514_(40, 115)
				.m_171488_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 7.0F, 0.0F));

		partdefinition.m_171599_("rleg",
				CubeListBuilder.m_171558_().m_171514_(0, 114).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(52, 116)
						.m_171488_(-1.75F, 5.25F, -2.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.5F, 14.0F, 0.0F));

		// Same two cubes as rleg but listed in the opposite order, with the small cube's first
		// coordinate at -1.25F instead of -1.75F.
		partdefinition.m_171599_("lleg",
				CubeListBuilder.m_171558_().m_171514_(52, 122).m_171488_(-1.25F, 5.25F, -2.25F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(14, 114)
						.m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.5F, 14.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the six root-level parts are called here; belt has no call of its own.
		head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		torso.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rarm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		larm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rleg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		lleg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * torso is never written here, so it keeps the pose from createBodyLayer. Values set here stay
	 * on the shared part objects until the next call.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 45 gives about 0.785.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// Every limb value is multiplied by limbSwingAmount, so a limbSwingAmount of 0 sets all
		// four to 0. lleg and rleg take the same Mth.m_14089_ result with factors -1 and 1, so
		// they differ only in sign.
		this.lleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// The arms use rate 0.6662 against the legs' 1.0. For a limbSwing of 2.0, the legs pass
		// 2.0 and larm passes about 1.332.
		this.larm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.rleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// rarm's argument is larm's plus π: for a limbSwing of 2.0 that is 1.332 + 3.142 ≈ 4.474.
		this.rarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}
}
