/*
 * Builds the client-side look of BowsetteSkin1Entity. A handler registers a factory that wraps a
 * hand-built model in a MobRenderer, and that renderer always uses one fixed texture. The model
 * constructor assembles a tree of ModelRenderer parts once, hanging smaller parts under head,
 * torso, tail and shell through func_78792_a and giving several of them fixed tilts. Each frame,
 * func_225597_a_ overwrites the limb, tail and head angles from its float arguments.
 * func_225598_a_ then draws the six root parts with the given light, overlay and colour.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.BowsetteSkin1Entity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BowsetteSkin1Renderer {
	/**
	 * registerModels is an instance method, so the Forge event bus calls it for ModelRegistryEvent
	 * only after an object of this class has been registered there.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a new Modelbowsette_skin_1 for each renderer it creates, and 0.5f
			// is the MobRenderer shadow size.
			RenderingRegistry.registerEntityRenderingHandler(BowsetteSkin1Entity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelbowsette_skin_1(), 0.5f) {
						// The entity argument is ignored, so every BowsetteSkin1Entity shares this
						// one waifucraft-namespaced image.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/bowsette_skin_1.png");
						}
					});
		}
	}

	public static class Modelbowsette_skin_1 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer earrings;
		private final ModelRenderer horns;
		private final ModelRenderer torso;
		private final ModelRenderer tail;
		private final ModelRenderer tail1;
		private final ModelRenderer tail2;
		private final ModelRenderer tail3;
		private final ModelRenderer tail4;
		private final ModelRenderer shell;
		private final ModelRenderer cube_r1;
		private final ModelRenderer chest;
		private final ModelRenderer dress;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelbowsette_skin_1() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, 0.0F);
			head.func_78784_a(24, 97).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(60, 119).func_228303_a_(-2.5F, -12.0F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);
			head.func_78784_a(80, 120).func_228303_a_(-2.0F, -11.5F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -1.5F, 0.0F);
			// bone, earrings and horns are attached to head, so they are drawn and turned with
			// head rather than listed in func_225598_a_.
			head.func_78792_a(bone);
			bone.func_78784_a(0, 28).func_228303_a_(-4.5F, -7.0F, -4.5F, 9.0F, 14.0F, 9.0F, 0.0F, false);

			earrings = new ModelRenderer(this);
			earrings.func_78793_a(0.0F, -2.0F, 0.0F);
			head.func_78792_a(earrings);
			// Angles are radians: func_225597_a_ divides degrees by 180/π before writing these
			// same fields. So -0.7854 is about -45 degrees on x.
			setRotationAngle(earrings, -0.7854F, 0.0F, 0.0F);
			earrings.func_78784_a(24, 98).func_228303_a_(4.0F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			earrings.func_78784_a(24, 98).func_228303_a_(-5.0F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			horns = new ModelRenderer(this);
			horns.func_78793_a(0.0F, -8.0F, 1.5F);
			head.func_78792_a(horns);
			horns.func_78784_a(48, 100).func_228303_a_(-6.5F, -3.5F, -2.0F, 13.0F, 5.0F, 0.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 7.0F, 0.0F);
			torso.func_78784_a(48, 90).func_228303_a_(0.0F, -0.75F, 3.25F, 0.0F, 5.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 99).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 82).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(19, 100).func_228303_a_(-1.5F, -4.5F, -2.5F, 3.0F, 0.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(28, 87).func_228303_a_(-3.5F, -4.0F, 1.25F, 7.0F, 7.0F, 3.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 6.0F, 2.0F);
			// tail has no box of its own. It only groups tail1 to tail4, so the single z angle
			// that func_225597_a_ writes to tail swings all four segments together.
			torso.func_78792_a(tail);

			tail1 = new ModelRenderer(this);
			tail1.func_78793_a(0.0F, 0.0F, 2.0F);
			tail.func_78792_a(tail1);
			// The segment tilts alternate: -0.2182, 0.2618, -0.2618, 0.2618 radians (about -12.5,
			// 15, -15, 15 degrees). Meanwhile the pivots move from z 2 to 7 and from y 0 to -6.
			setRotationAngle(tail1, -0.2182F, 0.0F, 0.0F);
			tail1.func_78784_a(0, 73).func_228303_a_(-2.5F, -2.0F, -2.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(0.0F, -0.5F, 5.5F);
			tail.func_78792_a(tail2);
			setRotationAngle(tail2, 0.2618F, 0.0F, 0.0F);
			tail2.func_78784_a(0, 65).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			tail3 = new ModelRenderer(this);
			tail3.func_78793_a(0.0F, -2.5F, 7.0F);
			tail.func_78792_a(tail3);
			setRotationAngle(tail3, -0.2618F, 0.0F, 0.0F);
			tail3.func_78784_a(0, 57).func_228303_a_(-1.5F, -2.5F, -1.5F, 3.0F, 5.0F, 3.0F, 0.0F, false);

			tail4 = new ModelRenderer(this);
			tail4.func_78793_a(0.0F, -6.0F, 7.0F);
			tail.func_78792_a(tail4);
			setRotationAngle(tail4, 0.2618F, 0.0F, 0.0F);
			tail4.func_78784_a(0, 51).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			shell = new ModelRenderer(this);
			shell.func_78793_a(0.0F, 17.0F, 0.0F);
			torso.func_78792_a(shell);

			cube_r1 = new ModelRenderer(this);
			// shell sits at y 17 under torso and cube_r1 at -17.5 under shell, so the plate's net
			// offset from the torso pivot is y -0.5, z 3.25.
			cube_r1.func_78793_a(0.0F, -17.5F, 3.25F);
			shell.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.7854F);
			cube_r1.func_78784_a(48, 87).func_228303_a_(-4.0F, -4.0F, 0.0F, 8.0F, 8.0F, 0.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 91).func_228303_a_(-4.5F, -2.0F, -1.5F, 9.0F, 4.0F, 3.0F, 0.0F, false);

			dress = new ModelRenderer(this);
			dress.func_78793_a(0.0F, 17.0F, 0.0F);
			torso.func_78792_a(dress);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 4.0F, 0.0F);
			rarm.func_78784_a(32, 113).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(23, 80).func_228303_a_(-3.5F, 5.0F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);
			rarm.func_78784_a(41, 80).func_228303_a_(-3.5F, 0.0F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);
			rarm.func_78784_a(50, 111).func_228303_a_(-4.0F, 6.0F, -3.0F, 5.0F, 0.0F, 6.0F, 0.0F, false);
			rarm.func_78784_a(50, 111).func_228303_a_(-4.0F, 1.0F, -3.0F, 5.0F, 0.0F, 6.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 4.0F, 0.0F);
			larm.func_78784_a(46, 113).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(23, 80).func_228303_a_(-0.5F, 5.0F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);
			larm.func_78784_a(41, 80).func_228303_a_(-0.5F, 0.0F, -2.5F, 4.0F, 2.0F, 5.0F, 0.0F, false);
			larm.func_78784_a(50, 111).func_228303_a_(-1.0F, 6.0F, -3.0F, 5.0F, 0.0F, 6.0F, 0.0F, false);
			larm.func_78784_a(50, 111).func_228303_a_(-1.0F, 1.0F, -3.0F, 5.0F, 0.0F, 6.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(96, 112).func_228303_a_(-2.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(112, 112).func_228303_a_(-2.0F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Only the six parts never passed to func_78792_a are listed; every other part is drawn
		 * through its parent. A new part must therefore be attached to one of these six or added
		 * here, or it will not appear.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			ImmutableList.of(head, torso, rarm, larm, rleg, lleg).forEach(modelRenderer -> modelRenderer
					.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
		}

		/**
		 * Overwrites all three angles, with x going to field_78795_f, y to field_78796_g and z to
		 * field_78808_h. The constructor uses it for fixed tilts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Every limb and tail value is multiplied by f1, so when f1 is 0 they stay at 0
			// whatever f is. Arms and tail advance at 0.6662 per unit of f and legs at 1.0: for f
			// = 3 the arm argument is 1.9986 and the leg argument 3.
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// This is the same expression as rarm's, so tail's z angle always equals rarm's x
			// angle. It differs from larm only by the π phase.
			this.tail.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Dividing by 180/π (about 57.2958) converts degrees to radians: f3 = 45 gives about
			// 0.7854. f3 sets head's y angle and f4 its x angle.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Takes rleg's func_76134_b(f) value with the sign flipped, so the two legs always
			// hold equal and opposite x angles.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
