/*
 * Registers a client-side renderer for OcelotWaifuEntity and defines the jointed model it draws.
 * When the ModelRegistryEvent fires, the handler gives the registry a factory. The factory builds
 * a MobRenderer around a new Modelocelot_waifu and a fixed texture. The model builds its part tree
 * once, in its constructor. On each frame, func_225597_a_ writes swing and look angles into the
 * limbs, head and tail. Then func_225598_a_ draws the top-level parts, and their children come
 * along with them.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.OcelotWaifuEntity;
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

/**
 * Holds only the two nested classes, and the Forge client marker limits them to the client side.
 */
@OnlyIn(Dist.CLIENT)
public class OcelotWaifuRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Runs once per ModelRegistryEvent delivery, and only if an instance of this handler
			// has been put on an event bus. The lambda is a factory, so each call it gets builds a
			// separate renderer with its own model.
			RenderingRegistry.registerEntityRenderingHandler(OcelotWaifuEntity.entity, renderManager -> {
				// The 0.5f passed to MobRenderer is its shadow size; the model instance is not
				// shared with any other renderer.
				return new MobRenderer(renderManager, new Modelocelot_waifu(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Ignores the entity argument, so every entity drawn by this renderer gets
						// the same texture; a new ResourceLocation is allocated on each call.
						return new ResourceLocation("waifucraft:textures/entities/ocelot_waifu.png");
					}
				};
			});
		}
	}

	/**
	 * Seven parts are roots: head, tail, torso, the arms and the legs. Bone5, bone6, bone2 to
	 * bone4 and chest hang under a root through func_78792_a. Only the roots appear in
	 * func_225598_a_.
	 */
	public static class Modelocelot_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone6;
		private final ModelRenderer bone5;
		private final ModelRenderer tail;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelocelot_waifu() {
			// Both fields are set to 64, and every offset pair passed to func_78784_a below stays
			// under 64.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, 0.0F);
			head.func_78784_a(24, 33).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(28, 0).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 15.0F, 9.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(3.0F, -10.0F, 0.0F);
			head.func_78792_a(bone6);
			// 0.3491 is 20 degrees in radians (20 × π/180), the same unit that func_225597_a_
			// produces for the head.
			setRotationAngle(bone6, 0.0F, 0.3491F, 0.0F);
			// A size of 0 on the first axis makes each of these cubes a flat sheet; the second
			// sheet sits 0.1 further out.
			bone6.func_78784_a(0, 5).func_228303_a_(0.0F, -2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, false);
			bone6.func_78784_a(10, 5).func_228303_a_(-0.1F, -2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-3.0F, -10.0F, 0.0F);
			head.func_78792_a(bone5);
			// Mirrors bone6: opposite x position (-3 vs 3) and opposite yaw (-20 degrees).
			setRotationAngle(bone5, 0.0F, -0.3491F, 0.0F);
			bone5.func_78784_a(0, 5).func_228303_a_(-0.1F, -2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, false);
			bone5.func_78784_a(10, 5).func_228303_a_(0.0F, -2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			// The tail root gets no cubes of its own; it only carries bone2 to bone4, so rotating
			// it moves all three segments together.
			tail.func_78793_a(0.0F, 11.0F, 2.0F);


			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -0.5F, 1.5F);
			tail.func_78792_a(bone2);
			// The segments tilt -60, -30 and +5 degrees (-1.0472, -0.5236, 0.0873 rad), bending
			// the tail along its length.
			setRotationAngle(bone2, -1.0472F, 0.0F, 0.0F);
			bone2.func_78784_a(48, 34).func_228303_a_(-1.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.01F, -3.5F, 4.5F);
			tail.func_78792_a(bone3);
			setRotationAngle(bone3, -0.5236F, 0.0F, 0.0F);
			bone3.func_78784_a(56, 34).func_228303_a_(-1.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, -6.5F, 5.5F);
			tail.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0873F, 0.0F, 0.0F);
			bone4.func_78784_a(56, 41).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 8.0F, 0.0F);
			torso.func_78784_a(0, 15).func_228303_a_(-4.5F, 4.5F, -2.5F, 9.0F, 3.0F, 5.0F, 0.0F, false);
			torso.func_78784_a(0, 35).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			torso.func_78784_a(0, 0).func_228303_a_(-3.5F, -2.5F, 1.1F, 7.0F, 4.0F, 1.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -1.5F, -2.5F);
			torso.func_78792_a(chest);
			// 0.2618 rad is 15 degrees; because chest is a child of torso, it follows any torso
			// rotation on top of this tilt.
			setRotationAngle(chest, 0.2618F, 0.0F, 0.0F);
			chest.func_78784_a(0, 29).func_228303_a_(-3.5F, -2.0F, -1.0F, 7.0F, 4.0F, 2.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 5.0F, 0.0F);
			rarm.func_78784_a(32, 50).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(22, 24).func_228303_a_(-3.5F, -1.0F, -2.5F, 4.0F, 4.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 4.0F, 0.0F);
			larm.func_78784_a(46, 50).func_228303_a_(0.0F, -1.0F, -2.0F, 3.0F, 10.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(40, 24).func_228303_a_(-0.5F, 0.0F, -2.5F, 4.0F, 4.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 49).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Every root receives the same matrix stack, light, overlay and colour, so a tint
			// passed here applies to the whole model.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angles into the part's x, y and z fields in radians, replacing any
		 * earlier values; the constructor uses it only for child parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// cos(limbSwing·0.6662)·limbSwingAmount; with limbSwing 0 and amount 1, larm gets 1
			// and rarm (phase +π) gets -1, so the arms swing opposite each other. Every result
			// stays within ±limbSwingAmount.
			larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount * 1f;
			// Uses the same formula as rarm but writes the z field, so the tail sways sideways in
			// step with the right arm.
			tail.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount * 1f;
			// The legs use rate 1 instead of the arms' 0.6662, and lleg takes the negated value,
			// so at limbSwing 0 and amount 1 rleg is 1 and lleg is -1.
			rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount * 1f;
			// Dividing by 180/π converts degrees to radians: a 90 yaw becomes about 1.5708. The
			// ear children turn along with the head.
			this.head.field_78796_g = netHeadYaw /(180F/(float)Math.PI);
			this.head.field_78795_f = headPitch /(180F/(float)Math.PI);
			lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * (-1) * limbSwingAmount * 1f;
			rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount * 1f;
		}
	}
	

}
