/*
 * Builds an entity model with a long horizontal body, a raised upper torso, four legs, two arms
 * and a tail, on a 128×128 sheet. The torso and tail are children of body, so their offsets add to
 * body's pivot at (0, 11, 6). The head, arms and legs are top-level parts. The constructor
 * resolves the top-level parts directly and reaches the tail through body. setupAnim then writes
 * the leg, arm, tail and head rotations each frame from the render state's walk position, walk
 * speed and head angles.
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

public class Modelmule_waifu extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modelmule_waifu"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg_front;
	public final ModelPart rleg_back;
	public final ModelPart lleg_front;
	public final ModelPart lleg_back;
	public final ModelPart tail;

	public Modelmule_waifu(ModelPart root) {
		super(root);
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.rarm = root.getChild("rarm");
		this.larm = root.getChild("larm");
		this.rleg_front = root.getChild("rleg_front");
		this.rleg_back = root.getChild("rleg_back");
		this.lleg_front = root.getChild("lleg_front");
		this.lleg_back = root.getChild("lleg_back");
		// The tail only exists under body, so it must be looked up through body;
		// root.getChild("tail") would throw.
		this.tail = root.getChild("body").getChild("tail");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The head pivot at (0,-7,-10) sits on the torso top: body (0,11,6) plus torso offset
		// (0,-13,-16) gives (0,-2,-10), and the torso box starts 5 above that. The 9×17×9 box runs
		// 8.5 above and below the pivot, so it extends below the head cube. The 8×3×8 and 14×1×14
		// boxes sit above the head cube.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(24, 97).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(0, 33).addBox(-4.0F, -11.4F, -4.0F, 8.0F, 3.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(0, 44).addBox(-7.0F, -9.6F, -7.0F, 14.0F, 1.0F, 14.0F, new CubeDeformation(0.0F))
				.texOffs(85, 69).addBox(-4.5F, -8.5F, -4.5F, 9.0F, 17.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -7.0F, -10.0F));
		// The ears are zero-depth 4×2 plates at x -4 and +4, yawed +0.2618 and -0.2618 rad (±15°).
		// lear sits at z -1.5, against rear's -2.
		head.addOrReplaceChild("rear", CubeListBuilder.create().texOffs(48, 101).addBox(-4.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, -2.0F, -2.0F, 0.0F, 0.2618F, 0.0F));
		head.addOrReplaceChild("lear", CubeListBuilder.create().texOffs(48, 103).addBox(0.0F, -1.0F, 0.0F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, -2.0F, -1.5F, 0.0F, -0.2618F, 0.0F));
		// The main box runs z -18..4 around pivot z 6, which is -12..10 in model space, covering
		// the legs at z -9 and 9. CubeDeformation 0.05 pushes each face 0.05 outward while its UV
		// layout stays that of a 10×10×22 box.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(63, 96).addBox(-5.0F, -8.0F, -18.0F, 10.0F, 10.0F, 22.0F, new CubeDeformation(0.05F))
				.texOffs(1, 79).addBox(-4.5F, -17.0F, -20.0F, 9.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 11.0F, 6.0F));
		// This offset is relative to body's pivot, which places the torso pivot at (0,-2,-10) in
		// model space, above body's front end.
		PartDefinition torso = body.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 99).addBox(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(20, 101).addBox(-1.5F, 0.5F, -3.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -13.0F, -16.0F));
		torso.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(1, 72).addBox(-4.5F, -1.5F, -2.0F, 9.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.5F, -0.5F, 0.0873F, 0.0F, 0.0F));
		torso.addOrReplaceChild("chest", CubeListBuilder.create().texOffs(0, 93).addBox(-4.5F, -2.0F, -1.0F, 9.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.5F, -2.5F, 0.1745F, 0.0F, 0.0F));
		// The tail pivot is (0,-8,4) from body, or (0,3,10) in model space. Its 0.2182 rad (12.5°)
		// x tilt stays because setupAnim only writes zRot.
		body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(105, 95).addBox(-2.0F, 0.0F, 0.0F, 4.0F, 19.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.0F, 4.0F, 0.2182F, 0.0F, 0.0F));
		// The arms pivot at (±4,-5,-10), the same z as the torso and head.
		partdefinition.addOrReplaceChild("rarm", CubeListBuilder.create().texOffs(32, 114).addBox(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, -5.0F, -10.0F));
		partdefinition.addOrReplaceChild("larm", CubeListBuilder.create().texOffs(46, 114).addBox(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, -5.0F, -10.0F));
		partdefinition.addOrReplaceChild("rleg_front", CubeListBuilder.create().texOffs(0, 113).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.0F, 13.0F, -9.0F));
		// The back legs reuse the front legs' texture origins (0,113 right, 16,113 left). Their
		// boxes start at z -3 instead of -2, one unit toward the head side.
		partdefinition.addOrReplaceChild("rleg_back", CubeListBuilder.create().texOffs(0, 113).addBox(-2.0F, 0.0F, -3.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.0F, 13.0F, 9.0F));
		partdefinition.addOrReplaceChild("lleg_front", CubeListBuilder.create().texOffs(16, 113).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(3.0F, 13.0F, -9.0F));
		partdefinition.addOrReplaceChild("lleg_back", CubeListBuilder.create().texOffs(16, 113).addBox(-2.0F, 0.0F, -3.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(3.0F, 13.0F, 9.0F));
		// All texOffs origins above are in pixels of this 128×128 sheet.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		// The arms follow the same scheme as the other models: phase 0.6662 per unit of walk
		// position, with rarm offset by π so the two arms are always opposite.
		this.larm.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		// The tail sways sideways about z by cos(pos)·speed, the same value given to both right
		// legs. Its sway therefore stays in step with them.
		this.tail.zRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// Each side's legs move together. The right front and back get +cos(pos)·speed and the
		// left front and back get the negation. Example: at pos 0 and speed 0.5, the right legs
		// are 0.5 rad and the left legs are -0.5.
		this.lleg_front.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// The head angles are converted from degrees to radians by dividing by 180/π. For example,
		// a pitch of 45 becomes ≈0.785.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		this.rleg_back.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.lleg_back.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.rleg_front.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.rarm.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}
}
