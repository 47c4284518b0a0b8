/*
 * Defines a model with a head, a body, one combined arms part and two legs, all on a 64 by 64
 * texture. createBodyLayer builds the parts, and the constructor stores the five root children by
 * name. setupAnim rotates only the head and legs, so the arms and body keep the fixed pose given
 * when the layer was built.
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

public class Modelweebager extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modelweebager"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart arms;
	public final ModelPart right_leg;
	public final ModelPart left_leg;

	public Modelweebager(ModelPart root) {
		super(root);
		// These lookup names have to match the names used in createBodyLayer, because getChild
		// only searches the root's direct children.
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.arms = root.getChild("arms");
		this.right_leg = root.getChild("right_leg");
		this.left_leg = root.getChild("left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The head has three boxes: a 2 by 4 by 2 block sticking out in front (z -6 to -4), the 8
		// by 10 by 8 head itself, and a 9 by 2 by 6 band wrapped half a unit outside it.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 2).addBox(-1.0F, -3.0F, -6.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(24, 0).addBox(-4.5F, -3.6F, -4.5F, 9.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 2.0F, 0.0F));
		// The ponytail pivots 5 behind the head origin with a 0.1745 radian tilt, and as a head
		// child it turns with the head.
		head.addOrReplaceChild("ponytail", CubeListBuilder.create().texOffs(32, 8).addBox(-1.0F, -4.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.0F, 5.0F, 0.1745F, 0.0F, 0.0F));
		// The first body box has a CubeDeformation of 0.5, which draws it half a unit larger on
		// each side than 10 by 20 by 6 while its texture mapping still uses the unexpanded size;
		// the second box starts at the same corner but is only 11 tall.
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 18).addBox(-5.0F, -4.0F, -3.0F, 10.0F, 20.0F, 6.0F, new CubeDeformation(0.5F))
				.texOffs(32, 47).addBox(-5.0F, -4.0F, -3.0F, 10.0F, 11.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 6.0F, 0.0F));
		// The arms part is one piece: a central 8 by 4 by 4 bar with a 4 by 8 by 4 block on each
		// side, tilted by -0.7854 radians about x. Because it is a single part that setupAnim
		// never touches, the arms hold this crossed pose at all times.
		partdefinition.addOrReplaceChild("arms", CubeListBuilder.create().texOffs(40, 10).addBox(-4.0F, -1.0F, -2.0F, 8.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(48, 18).addBox(-8.0F, -5.0F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(48, 30).addBox(4.0F, -5.0F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -3.0F, -0.7854F, 0.0F, 0.0F));
		partdefinition.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(0, 49).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.0F, 13.0F, 0.0F));
		partdefinition.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(16, 49).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(2.0F, 13.0F, 0.0F));
		// This model maps onto a 64 by 64 texture, unlike the 128 by 128 layouts used by several
		// sibling models.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		// Degrees from the render state are divided by 180/π to get radians; a yaw of 180 becomes
		// about 3.1416.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		// The legs swing in opposite phase. Example with limbSwing π and speed 0.8: cos(π) is -1,
		// so left_leg is 0.8 and right_leg is -0.8.
		this.left_leg.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.right_leg.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}
}
