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

/**
 * Entity model built from six root-level parts; every part is a direct child of the mesh root, so
 * none inherits another part's rotation.
 */
public class Modeltaiga<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key that ties this model to the mesh returned by createBodyLayer; it must stay
	 * distinct from every other model layer in the mod.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifucraft", "modeltaiga"), "main");
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg;
	public final ModelPart lleg;

	/**
	 * Each lookup name must match a name registered in createBodyLayer, or the root holds no child
	 * under that name.
	 */
	public Modeltaiga(ModelPart root) {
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

		// The second head cube is 9 wide, 17 tall and 9 deep, starting half a unit outside the
		// 8-unit head, so it encloses the head and reaches 8.5 units below the pivot.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(24, 34).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(28, 0).m_171488_(-4.5F, -8.5F, -4.5F, 9.0F, 17.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 5.0F, 0.0F));

		// Odd fractions such as 10.8333 and -5.8333 cancel out: pivot Y 10.8333 plus cube top
		// -5.8333 puts the torso top at world Y 5, level with the head pivot.
		partdefinition.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171488_(-4.0F, -5.8333F, -1.3333F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 9).m_171488_(-3.5F, -5.8333F, -1.5833F, 7.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 28).m_171488_(-4.5F, 2.6667F, -1.8333F, 9.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 10.8333F, -0.6667F));

		// The third arm cube has zero width and runs 18 units forward from Z -2.5, so it renders
		// as a flat sheet reaching past the hand.
		partdefinition.m_171599_("rarm", CubeListBuilder.m_171558_().m_171514_(28, 51).m_171488_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 17).m_171488_(-1.5F, 5.5F, -2.5F, 1.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 8).m_171488_(-1.0F, 5.5F, -20.5F, 0.0F, 2.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 7.0F, 0.0F));

		partdefinition.m_171599_("larm", CubeListBuilder.m_171558_().m_171514_(40, 51).m_171488_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 7.0F, 0.0F));

		partdefinition.m_171599_("rleg", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5F, 14.0F, 0.0F));

		partdefinition.m_171599_("lleg", CubeListBuilder.m_171558_().m_171514_(14, 50).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5F, 14.0F, 0.0F));

		// Texture size 64 by 64; every texture offset above must keep its cube's unwrapped faces
		// inside this sheet.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Angles arrive in degrees and parts rotate in radians, so dividing by 180/pi converts
		// them; a yaw of 90 gives about 1.571.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// The legs swing at full rate and in opposite directions, so when limbSwingAmount is 0
		// every limb rests at rotation 0.
		this.lleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// Arms swing at 0.6662 of the leg rate; adding pi to the right arm's phase makes it mirror
		// the left arm.
		this.larm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.rleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.rarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All parts are drawn at the same level with the same colour and light, so the drawing
		// order only affects which vertices go out first.
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		torso.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rarm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		larm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		lleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
