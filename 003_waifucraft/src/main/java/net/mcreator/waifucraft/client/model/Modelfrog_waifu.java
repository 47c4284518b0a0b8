/*
 * Builds and animates a small humanoid model. createBodyLayer defines six root parts (head, torso,
 * two arms, two legs) and hangs beanie and ponytail pieces under the head. The constructor caches
 * those six parts by name from the baked root. On each frame, setupAnim reads walk and look values
 * from the render state and writes rotations into the cached parts. Because the beanie and
 * ponytail are children of the head, they turn with it, while setupAnim never touches the torso.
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

public class Modelfrog_waifu extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modelfrog_waifu"), "main");
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg;
	public final ModelPart lleg;

	/**
	 * Each getChild name must match a part added at the root in createBodyLayer, so renaming a
	 * part means changing both places; the beanie and ponytail are not cached because only the
	 * head moves them.
	 */
	public Modelfrog_waifu(ModelPart root) {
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
		// Offsets are in model units with y growing downward, and the head pivot sits at y 5. Its
		// second box is a 9 by 10 by 9 shell around the 8-cube head. UV example: the 8x8x8 box at
		// texOffs(24, 99) spans u 24 to 56 (2 times (8 + 8)) and v 99 to 115 (8 + 8), inside the
		// 128 by 128 texture.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(24, 99).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(59, 93).addBox(-4.5F, -8.5F, -4.5F, 9.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 5.0F, 0.0F));
		// Every beanie box uses a 0.1 deformation, which grows it 0.1 on each side so it draws
		// just outside the head faces it overlaps. The part pivots 8.75 above the head pivot and
		// is tilted -0.0873 rad, about -5 degrees, around x.
		head.addOrReplaceChild("beanie", CubeListBuilder.create().texOffs(0, 75).addBox(-5.0F, 2.75F, -5.0F, 10.0F, 1.0F, 10.0F, new CubeDeformation(0.1F))
				.texOffs(0, 86).addBox(-4.5F, -0.75F, -4.5F, 9.0F, 4.0F, 9.0F, new CubeDeformation(0.1F))
				.texOffs(36, 89).addBox(1.5F, -4.25F, -0.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.1F))
				.texOffs(36, 94).addBox(-5.5F, -4.25F, -0.5F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, -8.75F, 0.0F, -0.0873F, 0.0F, 0.0F));
		// The ponytail is a 2 by 4 by 1 box pivoted behind the head at z 3.5 and tipped 0.2618
		// rad, about 15 degrees, around x.
		head.addOrReplaceChild("ponytail", CubeListBuilder.create().texOffs(48, 102).addBox(-1.0F, -1.0F, 0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.5F, 3.5F, 0.2618F, 0.0F, 0.0F));
		// The torso's second box is a flat 1 by 5 plane at z -2.1, just in front of the body's
		// front face at -2, so it shows without overlapping that face.
		partdefinition.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 101).addBox(-4.0F, -7.0F, -2.0F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(24, 102).addBox(-0.5F, -4.0F, -2.1F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(84, 120).addBox(-4.5F, 1.5F, -2.5F, 9.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 12.0F, 0.0F));
		partdefinition.addOrReplaceChild("rarm", CubeListBuilder.create().texOffs(28, 115).addBox(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(52, 118).addBox(-2.5F, 1.5F, -2.5F, 3.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 7.0F, 0.0F));
		partdefinition.addOrReplaceChild("larm", CubeListBuilder.create().texOffs(40, 115).addBox(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(68, 118).addBox(-0.5F, 1.5F, -2.5F, 3.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, 7.0F, 0.0F));
		// A leg pivot at y 14 plus a 10-tall box puts the foot at y 24, the same ground line the
		// other legged models here reach. The thin 3 by 1 by 5 bands sit at x -1.6 here and -1.4
		// on the left leg, each shifted 0.1 outward.
		partdefinition.addOrReplaceChild("rleg", CubeListBuilder.create().texOffs(0, 114).addBox(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(52, 112).addBox(-1.6F, 4.5F, -2.5F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.5F, 14.0F, 0.0F));
		partdefinition.addOrReplaceChild("lleg", CubeListBuilder.create().texOffs(14, 114).addBox(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(68, 112).addBox(-1.4F, 4.5F, -2.5F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(1.5F, 14.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// walkAnimationPos advances as the entity walks, and walkAnimationSpeed scales every limb
		// swing below, so at speed 0 all four limb rotations are 0.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		// Converts degrees to radians by dividing by 180 / pi, about 57.2958; a yaw of 90 gives
		// 1.5708 rad.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		// The legs use cos(limbSwing) at frequency 1.0 while the arms use 0.6662, so the two pairs
		// slowly change phase against each other. Trace at limbSwing 0 and speed 1: lleg -1, larm
		// 1, rleg 1, rarm cos(pi) = -1. At that point each arm starts level with the opposite leg.
		this.lleg.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.larm.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		this.rleg.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.rarm.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}
}
