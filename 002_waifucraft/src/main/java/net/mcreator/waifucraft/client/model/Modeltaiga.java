/*
 * Defines a six-part humanoid entity model. createBodyLayer builds the boxes on a 64 by 64
 * texture, and the constructor fetches each part by name from the root baked from that definition.
 * setupAnim turns the render state's walk and look values into part rotations, and renderToBuffer
 * draws all six parts. The strings passed to addOrReplaceChild must match the getChild lookups, so
 * renaming a part means changing both places.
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
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class Modeltaiga extends EntityModel<LivingEntityRenderState> {
	/**
	 * Namespace, path and the "main" layer name together form the key that identifies this layer
	 * definition.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modeltaiga"), "main");
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg;
	public final ModelPart lleg;

	/**
	 * Each getChild name must exist in the root built from createBodyLayer, or construction fails
	 * at that lookup.
	 */
	public Modeltaiga(ModelPart root) {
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

		// The head pivots at y 5. Its second box is 9x17x9 and sits 0.5 beyond the 8x8x8 cube on
		// each side, running from y -8.5 to 8.5, so it reaches well below the head cube.
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(24, 34).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(28, 0).addBox(-4.5F, -8.5F, -4.5F, 9.0F, 17.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 5.0F, 0.0F));

		// The offsets use thirds so that the box corners land on whole units: 10.8333 - 5.8333 = 5
		// meets the head pivot, and -0.6667 - 1.3333 = -2 on z.
		partdefinition.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 37).addBox(-4.0F, -5.8333F, -1.3333F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 9).addBox(-3.5F, -5.8333F, -1.5833F, 7.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(0, 28).addBox(-4.5F, 2.6667F, -1.8333F, 9.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 10.8333F, -0.6667F));

		// The third box has zero width and a depth of 18, starting at z -20.5. That makes it a
		// flat plane extending toward negative z that rotates with the arm, since it shares the
		// rarm pivot.
		partdefinition.addOrReplaceChild("rarm", CubeListBuilder.create().texOffs(28, 51).addBox(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 17).addBox(-1.5F, 5.5F, -2.5F, 1.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(0, 8).addBox(-1.0F, 5.5F, -20.5F, 0.0F, 2.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 7.0F, 0.0F));

		partdefinition.addOrReplaceChild("larm", CubeListBuilder.create().texOffs(40, 51).addBox(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, 7.0F, 0.0F));

		partdefinition.addOrReplaceChild("rleg", CubeListBuilder.create().texOffs(0, 50).addBox(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.5F, 14.0F, 0.0F));

		partdefinition.addOrReplaceChild("lleg", CubeListBuilder.create().texOffs(14, 50).addBox(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(1.5F, 14.0F, 0.0F));

		// texOffs values above are pixel positions within this 64 by 64 texture.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// The render state fields are copied into locals, and the formulas below use them
		// unchanged.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		// Dividing degrees by 180/π gives radians, so a yRot of 90 becomes about 1.571.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		// lleg and rleg share one cosine term multiplied by -1 and 1, so they swing equal and
		// opposite. With limbSwingAmount 0, all four limbs rest at 0.
		this.lleg.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// The arms run at a rate of 0.6662 against 1.0 for the legs. At limbSwing 0 and amount 1,
		// larm is 1, rarm is -1 (the added π flips the cosine), lleg is -1 and rleg is 1.
		this.larm.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		this.rleg.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.rarm.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		// All parts are root children, so none inherits another's rotation; turning the head
		// leaves the torso still.
		head.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		torso.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rarm.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		larm.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		rleg.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		lleg.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
