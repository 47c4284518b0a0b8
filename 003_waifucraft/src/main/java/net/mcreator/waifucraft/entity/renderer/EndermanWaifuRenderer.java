/*
 * Defines how EndermanWaifuEntity is drawn on the client. A ModelRegistryEvent handler binds the
 * entity to a MobRenderer that draws Modelenderman_waifu with one fixed texture and adds a
 * GlowingLayer on top. The model builds ten parts once in its constructor and draws its six root
 * parts each frame. Before drawing, func_225597_a_ turns the head and limbs from the look angles
 * and the walk cycle. GlowingLayer then draws the same model a second time with a separate glow
 * texture, white colour and a fixed packed light value.
 */
package net.mcreator.waifucraft.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.waifucraft.entity.EndermanWaifuEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class EndermanWaifuRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the lambda builds a new model and an anonymous MobRenderer subclass;
			// 0.5f is MobRenderer's shadow size argument.
			RenderingRegistry.registerEntityRenderingHandler(EndermanWaifuEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelenderman_waifu(), 0.5f) {
						{
							// Instance initializer: the glow layer is attached as the renderer is
							// built, so every draw of this mob also runs GlowingLayer after the
							// base model.
							this.func_177094_a(new GlowingLayer<>(this));
						}

						// Ignores its argument and returns the same texture for every entity.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("waifucraft:textures/entities/enderman_waifu.png");
						}
					});
		}
	}

	/**
	 * Of the ten parts, head, torso, both arms and both legs are roots; bone and ponytail hang
	 * from head, and chest and cloak hang from torso.
	 */
	public static class Modelenderman_waifu extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer ponytail;
		private final ModelRenderer torso;
		private final ModelRenderer chest;
		private final ModelRenderer cloak;
		private final ModelRenderer rarm;
		private final ModelRenderer larm;
		private final ModelRenderer rleg;
		private final ModelRenderer lleg;

		public Modelenderman_waifu() {
			// The sheet is 128 by 128 because texture offsets such as (60, 108) and (46, 112) lie
			// beyond 64.
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -1.0F, 0.0F);
			head.func_78784_a(24, 95).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(26, 83).func_228303_a_(-4.5F, -8.5F, -4.5F, 9.0F, 5.0F, 7.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -2.0F, -2.0F);
			// bone is a child of head, so the yaw and pitch func_225597_a_ writes to head also
			// carry bone and ponytail.
			head.func_78792_a(bone);
			// Angles are radians: 0.1745 is about 10 degrees, ponytail's 0.2618 about 15, chest's
			// -0.2182 about -12.5 and cloak's 0.0873 about 5.
			setRotationAngle(bone, 0.1745F, 0.0F, 0.0F);
			bone.func_78784_a(48, 96).func_228303_a_(-4.5F, -1.0F, -2.5F, 9.0F, 2.0F, 5.0F, 0.0F, false);

			ponytail = new ModelRenderer(this);
			ponytail.func_78793_a(0.0F, -7.5F, 3.5F);
			head.func_78792_a(ponytail);
			setRotationAngle(ponytail, 0.2618F, 0.0F, 0.0F);
			ponytail.func_78784_a(60, 108).func_228303_a_(-2.0F, -1.0F, 0.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 4.0F, 0.0F);
			torso.func_78784_a(0, 95).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
			// This second torso box has depth 0.0F, so it is a flat plane rather than a solid.
			torso.func_78784_a(24, 99).func_228303_a_(-1.0F, -0.3F, -3.4F, 2.0F, 4.0F, 0.0F, 0.0F, false);

			chest = new ModelRenderer(this);
			chest.func_78793_a(0.0F, -2.0F, -2.0F);
			torso.func_78792_a(chest);
			setRotationAngle(chest, -0.2182F, 0.0F, 0.0F);
			chest.func_78784_a(0, 89).func_228303_a_(-3.99F, -2.0F, -1.0F, 8.0F, 4.0F, 2.0F, 0.0F, false);

			cloak = new ModelRenderer(this);
			cloak.func_78793_a(0.0F, 3.5F, 0.8F);
			torso.func_78792_a(cloak);
			setRotationAngle(cloak, 0.0873F, 0.0F, 0.0F);
			cloak.func_78784_a(0, 69).func_228303_a_(-4.5F, -8.0F, -2.0F, 9.0F, 16.0F, 4.0F, 0.0F, false);

			rarm = new ModelRenderer(this);
			rarm.func_78793_a(-4.0F, 1.0F, 0.0F);
			rarm.func_78784_a(32, 112).func_228303_a_(-3.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
			rarm.func_78784_a(0, 53).func_228303_a_(-3.5F, 6.0F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			larm = new ModelRenderer(this);
			larm.func_78793_a(4.0F, 1.0F, 0.0F);
			larm.func_78784_a(46, 112).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
			larm.func_78784_a(0, 61).func_228303_a_(-0.5F, 6.0F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(-2.0F, 13.0F, 0.0F);
			rleg.func_78784_a(0, 111).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 13.0F, 4.0F, 0.0F, false);

			lleg = new ModelRenderer(this);
			lleg.func_78793_a(2.0F, 13.0F, 0.0F);
			lleg.func_78784_a(16, 111).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 13.0F, 4.0F, 0.0F, false);
		}

		/**
		 * Only the six roots are passed in; bone, ponytail, chest and cloak are not listed because
		 * they were attached to head or torso with func_78792_a and are drawn through those
		 * parents.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			larm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes all three angles at once. It is used only in the constructor for the child parts,
		 * and func_225597_a_ never touches them, so their tilt stays fixed.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Divides degrees by 180/π, about 57.2958, to get radians. For example, a netHeadYaw
			// of 90 becomes about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// lleg and rleg use the same argument with opposite signs, so rleg's angle is always
			// the negative of lleg's. With a limbSwingAmount of 0, every limb here is set to 0,
			// the rest pose.
			this.lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms use 0.6662 against the legs' 1.0, so arms and legs swing at different
			// rates.
			this.larm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Adding π shifts the right arm half a turn out of phase with the left arm.
			this.rarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}

	/**
	 * Generic over entity and model so it fits the raw MobRenderer built above; it draws whatever
	 * model that renderer holds.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Draws the glow texture over the model at full brightness
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("waifucraft:textures/entities/enderman_waifu_glow.png")));
			// packedLightIn is ignored in favour of the fixed value 15728640. The colour 1,1,1,1
			// leaves the glow texture's own colours and alpha as they are.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_,
					1.0f, 1.0f, 1.0f, 1.0f);
		}
	}
}
