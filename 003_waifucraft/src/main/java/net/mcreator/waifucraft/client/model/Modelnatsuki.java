/*
 * Builds a humanoid model with two pigtails and a fang on the head, mapped to a 64×64 sheet rather
 * than the 128×128 used by the other models here. Each pigtail is an empty hinge part under head,
 * and its child plate hangs from it. The hinges therefore turn with the head and are also swung by
 * setupAnim. The constructor reaches the pigtails through head. setupAnim drives the limbs and
 * pigtails from walk position and speed, and the head from its angles.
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

public class Modelnatsuki extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modelnatsuki"), "main");
	public final ModelPart head;
	public final ModelPart torso;
	public final ModelPart rarm;
	public final ModelPart larm;
	public final ModelPart rleg;
	public final ModelPart lleg;
	public final ModelPart rpigtail;
	public final ModelPart lpigtail;

	public Modelnatsuki(ModelPart root) {
		super(root);
		this.head = root.getChild("head");
		this.torso = root.getChild("torso");
		this.rarm = root.getChild("rarm");
		this.larm = root.getChild("larm");
		this.rleg = root.getChild("rleg");
		this.lleg = root.getChild("lleg");
		// The pigtails exist only under head, so they must be fetched through it or getChild
		// throws.
		this.rpigtail = root.getChild("head").getChild("rpigtail");
		this.lpigtail = root.getChild("head").getChild("lpigtail");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The head pivots at (0,5,0), the torso top (pivot 9 minus 4). The 7×4 plate at z -5 sits
		// just in front of the 9-unit shell's face at -4.5.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(24, 34).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(28, 0).addBox(-4.5F, -8.5F, -4.5F, 9.0F, 9.0F, 9.0F, new CubeDeformation(0.0F))
				.texOffs(32, 30).addBox(-5.0F, -7.5F, -5.0F, 7.0F, 4.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(0, 12).addBox(-5.0F, -8.0F, -1.0F, 10.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 5.0F, 0.0F));
		// The hinges sit at (±5.5,-5.5,1) and are rolled -0.4363 and +0.4363 rad (∓25°) about z.
		// Each child plate starts 2 above its hinge and runs 4 down. setupAnim only writes the
		// hinges' xRot, so the 25° roll stays.
		PartDefinition lpigtail = head.addOrReplaceChild("lpigtail", CubeListBuilder.create(), PartPose.offsetAndRotation(5.5F, -5.5F, 1.0F, 0.0F, 0.0F, -0.4363F));
		lpigtail.addOrReplaceChild("lpigtail2", CubeListBuilder.create().texOffs(20, 36).addBox(-1.0F, 0.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -2.0F, 0.0F));
		PartDefinition rpigtail = head.addOrReplaceChild("rpigtail", CubeListBuilder.create(), PartPose.offsetAndRotation(-5.5F, -5.5F, 1.0F, 0.0F, 0.0F, 0.4363F));
		rpigtail.addOrReplaceChild("rpigtail2", CubeListBuilder.create().texOffs(26, 36).addBox(-1.0F, 0.0F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -2.0F, 0.0F));
		// The fang is a 1×1 plate at z -3.9, 0.1 in front of the head cube's face at -4, rolled
		// 0.7854 rad (45°).
		head.addOrReplaceChild("fang", CubeListBuilder.create().texOffs(48, 41).addBox(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, -0.25F, -3.9F, 0.0F, 0.0F, 0.7854F));
		// The torso pivot at y 9 puts the 8×9×4 box at 5..14 in model space. The last box reuses
		// texture origin 0,37 from the box before it, so both read from the same corner of the
		// sheet.
		PartDefinition torso = partdefinition.addOrReplaceChild("torso", CubeListBuilder.create().texOffs(0, 24).addBox(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(0, 37).addBox(-4.0F, -4.0F, -2.0F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 37).addBox(-0.5F, 0.5F, -2.1F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 9.0F, 0.0F));
		// Both plates tilt 0.0873 rad (5°) about x, bone by -5° and chest by +5°.
		torso.addOrReplaceChild("bone", CubeListBuilder.create().texOffs(0, 20).addBox(-2.5F, -1.5F, -0.5F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.75F, -2.5F, -0.0873F, 0.0F, 0.0F));
		torso.addOrReplaceChild("chest", CubeListBuilder.create().texOffs(0, 32).addBox(-3.5F, -1.5F, -1.0F, 7.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.0F, -1.75F, 0.0873F, 0.0F, 0.0F));
		// The arms are 2 wide and pivot at (±4,7,0).
		partdefinition.addOrReplaceChild("rarm", CubeListBuilder.create().texOffs(28, 51).addBox(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 7.0F, 0.0F));
		partdefinition.addOrReplaceChild("larm", CubeListBuilder.create().texOffs(40, 51).addBox(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, 7.0F, 0.0F));
		// The leg boxes are not centred on their pivots. rleg spans x -1..2 at pivot -2, giving
		// -3..0, and lleg spans -2..1 at pivot 2, giving 0..3, so the legs meet at x=0.
		partdefinition.addOrReplaceChild("rleg", CubeListBuilder.create().texOffs(0, 50).addBox(-1.0F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.0F, 14.0F, 0.0F));
		partdefinition.addOrReplaceChild("lleg", CubeListBuilder.create().texOffs(14, 50).addBox(-2.0F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(2.0F, 14.0F, 0.0F));
		// At 64×64, every texOffs origin above must fall within a 64-pixel sheet.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
		// The pigtails swing about x in the arm phases: rpigtail matches larm, and lpigtail adds π
		// like rarm. At pos 0 and speed 0.6, rpigtail is 0.6 and lpigtail is -0.6.
		this.rpigtail.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		this.larm.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		this.rleg.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// The head angles are converted from degrees to radians by dividing by 180/π.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		this.lleg.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.lpigtail.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.rarm.xRot = Mth.cos(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
	}
}
