/*
 * Draws the Zero Two mob as a model with a fixed base texture, plus three outfit layers that each
 * redraw the whole model with their own texture when a procedure approves it for the current
 * entity. extractRenderState keeps the entity being drawn in a field and passes it to the nested
 * AnimatedModel. The layers, scaling, the shake test and setupAnim read that stored entity, so
 * they depend on extraction having run first. AnimatedModel bakes seven keyframe clips once and
 * replays them every frame from the entity's animation states.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelzerotwo;
import net.mcreator.waifucraft.client.model.animations.no_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.ZeroTwoEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationProcedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
import net.mcreator.waifucraft.procedures.ZeroTwoDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.ZeroTwoDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.ZeroTwoDisplayOutfit2Procedure;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ZeroTwoRenderer extends MobRenderer<ZeroTwoEntity, LivingEntityRenderState, Modelzerotwo> {

    /**
     * Entity from the latest extractRenderState call; null before the first one, and read by every
     * layer and override below.
     */
    private ZeroTwoEntity entity = null;
    private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

    public ZeroTwoRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(Modelzerotwo.LAYER_LOCATION)), 0.5f);
        // Each of the three layers checks its own outfit procedure and, when it returns true,
        // renders the parent model again with that outfit's texture using a cutout, no-cull render
        // type; if more than one returns true, they stack in the order added.
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzerotwo>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/zerotwo.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwingAmount, float limbSwing) {
                Level world = ZeroTwoRenderer.this.entity.level();
                double x = ZeroTwoRenderer.this.entity.getX();
                double y = ZeroTwoRenderer.this.entity.getY();
                double z = ZeroTwoRenderer.this.entity.getZ();
                if (ZeroTwoDisplayOutfit0Procedure.execute(ZeroTwoRenderer.this.entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Overlay comes from the render state with a white-flash progress of 0, so
                    // hurt tinting still shows on the outfit.
                    this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzerotwo>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/zerotwo_skin_1.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwingAmount, float limbSwing) {
                Level world = ZeroTwoRenderer.this.entity.level();
                double x = ZeroTwoRenderer.this.entity.getX();
                double y = ZeroTwoRenderer.this.entity.getY();
                double z = ZeroTwoRenderer.this.entity.getZ();
                if (ZeroTwoDisplayOutfit1Procedure.execute(ZeroTwoRenderer.this.entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzerotwo>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/zerotwo_skin_2.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwingAmount, float limbSwing) {
                Level world = ZeroTwoRenderer.this.entity.level();
                double x = ZeroTwoRenderer.this.entity.getX();
                double y = ZeroTwoRenderer.this.entity.getY();
                double z = ZeroTwoRenderer.this.entity.getZ();
                if (ZeroTwoDisplayOutfit2Procedure.execute(ZeroTwoRenderer.this.entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
                }
            }
        });
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(ZeroTwoEntity entity, LivingEntityRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        this.entity = entity;
        if (this.model instanceof AnimatedModel animatedModel) {
            animatedModel.setEntity(entity);
        }
    }

    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return this.entityTexture;
    }

    @Override
    protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
        Level world = this.entity.level();
        double x = this.entity.getX();
        double y = this.entity.getY();
        double z = this.entity.getZ();
        float scale = (float) WaifuModelVisualScaleProcedure.execute(this.entity);
        poseStack.scale(scale, scale, scale);
        poseStack.scale(this.entity.getAgeScale(), this.entity.getAgeScale(), this.entity.getAgeScale());
    }

    @Override
    protected boolean isShaking(LivingEntityRenderState state) {
        Level world = this.entity.level();
        double x = this.entity.getX();
        double y = this.entity.getY();
        double z = this.entity.getZ();
        return ConditionShiverProcedure.execute(world, this.entity);
    }

    /**
     * Model subclass that pairs each baked clip N with animationStateN on the entity, except the
     * walk clip, which follows walk position and speed.
     */
    private static final class AnimatedModel extends Modelzerotwo {

        private ZeroTwoEntity entity = null;
        private final KeyframeAnimation keyframeAnimation0;
        private final KeyframeAnimation keyframeAnimation1;
        private final KeyframeAnimation keyframeAnimation2;
        private final KeyframeAnimation keyframeAnimation3;
        private final KeyframeAnimation keyframeAnimation4;
        private final KeyframeAnimation keyframeAnimation5;
        private final KeyframeAnimation keyframeAnimation6;

        public AnimatedModel(ModelPart root) {
            super(root);
            this.keyframeAnimation0 = safeBake(waifuAnimation.attack);
            this.keyframeAnimation1 = safeBake(waifuAnimation.headpat);
            // Sit, walk, dance and swim come from the no-dress animation set, while attack,
            // headpat and idle come from the shared waifu set.
            this.keyframeAnimation2 = safeBake(no_dressAnimation.sit);
            this.keyframeAnimation3 = safeBake(no_dressAnimation.walk);
            this.keyframeAnimation4 = safeBake(no_dressAnimation.dance);
            this.keyframeAnimation5 = safeBake(waifuAnimation.idle);
            this.keyframeAnimation6 = safeBake(no_dressAnimation.swim);
        }

        /**
         * If baking rejects a definition with IllegalArgumentException, an empty zero-length
         * definition is baked instead, so the model is still built and that clip has no effect
         * when applied.
         */
        private KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition definition) {
            try {
                return definition.bake(this.root);
            } catch (IllegalArgumentException ignored) {
                return new net.minecraft.client.animation.AnimationDefinition(0f, false, java.util.Map.of()).bake(this.root);
            }
        }

        public void setEntity(ZeroTwoEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // Resetting all parts first stops keyframe offsets from the previous frame from
            // accumulating.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1.5f);
            this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1.0f);
            this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1.0f);
            // Walking is applied only when the procedure allows it, driven by the render state's
            // walk position and speed with factors 1.5 and 2.0.
            if (ConditionWalkAnimationProcedure.execute(entity)) {
                this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2.0f);
            }
            this.keyframeAnimation4.apply(entity.animationState4, state.ageInTicks, 1.0f);
            this.keyframeAnimation5.apply(entity.animationState5, state.ageInTicks, 1.0f);
            this.keyframeAnimation6.apply(entity.animationState6, state.ageInTicks, 1.0f);
            // Runs after every keyframe clip, so the base model's own setup comes last.
            super.setupAnim(state);
        }
    }
}
