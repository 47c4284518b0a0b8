/*
 * Builds and poses a six-part figure under its own layer key, calling methods and fields by their
 * m_ and f_ names. createBodyLayer adds the parts by string and returns a 64 by 64 layer, and the
 * constructor looks up the same six strings. m_6973_ writes angles into f_104204_ and f_104203_
 * from netHeadYaw, headPitch, limbSwing and limbSwingAmount. m_7695_ then passes each part the
 * pose, light, overlay and separate red, green, blue and alpha values.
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

public class Modeltaiga_skin_1<T extends Entity> extends EntityModel<T> {
	/**
	 * The path modeltaiga_skin_1 together with the "main" name forms this layer's key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("waifucraft", "modeltaiga_skin_1"), "main");
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg;
	public final ModelPart lleg;

	/**
	 * Looks up each part by the strings given to m_171599_ in createBodyLayer, so the two lists
	 * must stay in step.
	 */
	public Modeltaiga_skin_1(ModelPart root) {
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

		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(24, 34).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(28, 0).m_171488_(-4.5F, -8.5F, -4.5F, 9.0F, 17.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 5.0F, 0.0F));

		// The middle box spans z -1.8333 to -0.8333, so it stands 0.5 in front of the main torso
		// box, whose front is at -1.3333. The offset 10.8333 - 5.8333 = 5 again meets the head
		// pivot.
		partdefinition.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171488_(-4.0F, -5.8333F, -1.3333F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 27).m_171488_(-3.5F, -5.8333F, -1.8333F, 7.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 28).m_171488_(-4.5F, 2.6667F, -1.8333F, 9.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 10.8333F, -0.6667F));

		// rarm spans x -6 to -4 (box -2 to 0 at pivot -4), mirroring larm at 4 to 6, so both arms
		// sit just outside the 8-wide torso.
		partdefinition.m_171599_("rarm", CubeListBuilder.m_171558_().m_171514_(28, 51).m_171488_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 7.0F, 0.0F));

		partdefinition.m_171599_("larm", CubeListBuilder.m_171558_().m_171514_(40, 51).m_171488_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 7.0F, 0.0F));

		// The legs pivot at y 14 and are 10 tall, reaching y 24. They span x -3 to 0 and 0 to 3.
		partdefinition.m_171599_("rleg", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5F, 14.0F, 0.0F));

		partdefinition.m_171599_("lleg", CubeListBuilder.m_171558_().m_171514_(14, 50).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5F, 14.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/π turns degrees into radians, so a headPitch of 45 becomes about 0.785.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// lleg and rleg get the same m_14089_ term multiplied by -1 and 1, so they are always
		// equal and opposite, and both are 0 when limbSwingAmount is 0.
		this.lleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.larm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.rleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// rarm's argument is larm's argument plus π, and both use the rate 0.6662 instead of the
		// legs' 1.0, so the arm pair runs on a different cycle from the leg pair.
		this.rarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Every part receives the same light, overlay and color values, drawn in the order head,
		// torso, arms, legs.
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		torso.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rarm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		larm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		lleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
