/*
 * Registers a client-side renderer for TaigaSkin2Entity and defines the model it draws. When
 * registerModels receives a ModelRegistryEvent, it gives RenderingRegistry a factory that builds a
 * MobRenderer around a new Modeltaiga_skin_2 with the taiga_skin_2 texture. The model's
 * constructor builds every part and its parent links once. After that, func_225597_a_ rewrites the
 * head, leg, arm and tail angles from its float inputs, and func_225598_a_ draws the six parts
 * that have no parent.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.TaigaSkin2Entity;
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
public class TaigaSkin2Renderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs for each renderManager it is given and builds a fresh model plus an
			// anonymous MobRenderer subclass each time; 0.5f is passed straight to the MobRenderer
			// constructor.
			RenderingRegistry.registerEntityRenderingHandler(TaigaSkin2Entity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modeltaiga_skin_2(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("waifucraft:textures/entities/taiga_skin_2.png");
					}
				};
			});
		}
	}

	/**
	 * Of the twelve parts, only head, torso, rarm, larm, rleg and lleg are drawn directly; lear,
	 * rear, bone, tail, tail1 and tail2 are reached through the func_78792_a links set up in the
	 * constructor.
	 */
	public static class Modeltaiga_skin_2 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer lear;
		private final ModelRenderer rear;
		private final ModelRenderer torso;
		private final ModelRenderer bone;
		private final ModelRenderer tail;
		private final ModelRenderer tail1;
		private final ModelRenderer tail2;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modeltaiga_skin_2() {
			// Both values are 64, and every offset passed to func_78784_a below stays under 64.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 5.0F, 0.0F);
			head.func_78784_a(24, 34).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// The second head box starts at -8.5 and is 9 by 17 by 9, so it is half a unit larger
			// than the 8-unit first box on each side and reaches to y 8.5, well below the first
			// box's bottom at 0.
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 17.0F, 9.0F, 0.0F, false);

			lear = new ModelRenderer(this);
			lear.func_78793_a(2.5F, -9.5F, 0.0F);
			head.func_78792_a(lear);
			// 0.4363 is 25 divided by 180/π, the same conversion func_225597_a_ applies to f3;
			// rear gets -0.4363 at the mirrored x of -2.5, so the two ears splay symmetrically.
			setRotationAngle(lear, 0.0F, 0.4363F, 0.0F);
			lear.func_78784_a(6, 20).func_228303_a_(-0.5F, -1.5F, -1.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);

			rear = new ModelRenderer(this);
			rear.func_78793_a(-2.5F, -9.5F, 0.0F);
			head.func_78792_a(rear);
			setRotationAngle(rear, 0.0F, -0.4363F, 0.0F);
			rear.func_78784_a(0, 20).func_228303_a_(-0.5F, -1.5F, -1.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			// The fractional offsets cancel against the box start: 10.8333 + (-5.8333) = 5.0,
			// which matches the head's y, and -0.6667 + (-1.3333) = -2.0.
			torso.func_78793_a(0.0F, 10.8333F, -0.6667F);
			torso.func_78784_a(0, 37).func_228303_a_(-4.0F, -5.8333F, -1.3333F, 8.0F, 9.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 30).func_228303_a_(-3.5F, 2.6667F, -1.8333F, 7.0F, 2.0F, 5.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -2.8333F, -1.3333F);
			torso.func_78792_a(bone);
			setRotationAngle(bone, 0.2618F, 0.0F, 0.0F);
			bone.func_78784_a(0, 25).func_228303_a_(-3.5F, -1.5F, -1.0F, 7.0F, 3.0F, 2.0F, 0.0F, false);

			// tail gets no box of its own; it only holds tail1 and tail2, and func_225597_a_ sets
			// its field_78796_g, so any change to that swing applies to both segments.
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 3.6667F, 2.6667F);
			torso.func_78792_a(tail);

			tail1 = new ModelRenderer(this);
			tail1.func_78793_a(0.0F, 0.0F, 1.5F);
			tail.func_78792_a(tail1);
			setRotationAngle(tail1, -0.3491F, 0.0F, 0.0F);
			tail1.func_78784_a(13, 28).func_228303_a_(-1.0F, -1.0F, -2.5F, 2.0F, 2.0F, 5.0F, 0.0F, false);

			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(0.0F, 0.15F, 5.25F);
			tail.func_78792_a(tail2);
			setRotationAngle(tail2, 0.2182F, 0.0F, 0.0F);
			tail2.func_78784_a(20, 35).func_228303_a_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 4.0F, -0.1F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 7.0F, 0.0F);
			rarm.func_78784_a(28, 51).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 7.0F, 0.0F);
			larm.func_78784_a(40, 51).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 9.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-1.5F, 14.0F, 0.0F);
			rleg.func_78784_a(0, 50).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(1.5F, 14.0F, 0.0F);
			lleg.func_78784_a(14, 50).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Only the six root parts are passed here; a part added to this method as well as attached
		 * with func_78792_a would be handed the buffer twice.
		 */
		@Override
		public void func_225598_a_(MatrixStack MatrixStack, IVertexBuilder buffer, int packedlight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			head.func_228309_a_(MatrixStack, buffer, packedlight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(MatrixStack, buffer, packedlight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(MatrixStack, buffer, packedlight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(MatrixStack, buffer, packedlight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(MatrixStack, buffer, packedlight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(MatrixStack, buffer, packedlight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three angles at once and is called only from the constructor for fixed
		 * poses; func_225597_a_ writes the fields directly instead.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Dividing f3 and f4 by 180/π sets the head angles, so f3 = 90 gives about 1.5708. Every
		 * leg, arm and tail value is scaled by f1, so f1 = 0 leaves them all at zero. These fields
		 * are rewritten on every call, while lear, rear, bone, tail1 and tail2 keep their
		 * constructor angles.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// lleg and rleg take the same MathHelper value of f, multiplied by -1 and 1, so they
			// always get equal and opposite angles. The arms use f * 0.6662, with 3.1415927 added
			// for rarm. tail uses that same shifted input but writes field_78796_g rather than
			// field_78795_f.
			this.lleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.larm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.tail.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * f1;
			this.rleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * f1;
		}
	}
}
