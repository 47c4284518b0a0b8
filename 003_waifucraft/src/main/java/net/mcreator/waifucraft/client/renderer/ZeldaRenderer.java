/*
 * Draws the Zelda mob as a model with a fixed base texture, plus a stack of layers that each
 * redraw the whole model with an outfit or bow texture when a procedure approves it for the
 * current entity. extractRenderState stores the entity being drawn in a field and passes it to the
 * nested AnimatedModel. The layers, scale, isShaking and setupAnim all read that stored entity
 * rather than the render state, so they rely on extractRenderState having run first for that
 * entity. AnimatedModel bakes its keyframe clips once and, each frame, resets the pose and applies
 * every clip from the entity's animation states before the base model's own setup runs.
 */
package net.mcreator.waifucraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifucraft.client.model.Modelzelda;
import net.mcreator.waifucraft.client.model.animations.kaguyaAnimation;
import net.mcreator.waifucraft.client.model.animations.small_dressAnimation;
import net.mcreator.waifucraft.client.model.animations.waifuAnimation;
import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.mcreator.waifucraft.procedures.ConditionShiverProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationSmallDressZeldaProcedure;
import net.mcreator.waifucraft.procedures.ConditionWalkAnimationZeldaProcedure;
import net.mcreator.waifucraft.procedures.DisplayWeaponRangedProcedure;
import net.mcreator.waifucraft.procedures.WaifuModelVisualScaleProcedure;
import net.mcreator.waifucraft.procedures.ZeldaDisplayOutfit0Procedure;
import net.mcreator.waifucraft.procedures.ZeldaDisplayOutfit1Procedure;
import net.mcreator.waifucraft.procedures.ZeldaDisplayOutfit2Procedure;
import net.mcreator.waifucraft.procedures.ZeldaDisplayOutfit3Procedure;
import net.mcreator.waifucraft.procedures.ZeldaDisplayOutfit4Procedure;
import net.mcreator.waifucraft.procedures.ZeldaDisplayOutfitRetroProcedure;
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

public class ZeldaRenderer extends MobRenderer<ZeldaEntity, LivingEntityRenderState, Modelzelda> {

    /**
     * The last entity passed to extractRenderState, shared by every layer, scale and isShaking; it
     * stays null until the first extraction.
     */
    private ZeldaEntity entity = null;
    /**
     * Returned by getTextureLocation for the base model pass; the visible skins come from the
     * layers registered in the constructor.
     */
    private final ResourceLocation entityTexture = ResourceLocation.parse("waifucraft:textures/entities/empty_texture_128.png");

    public ZeldaRenderer(EntityRendererProvider.Context context) {
        // Using the nested AnimatedModel lets keyframe clips be driven from the stored entity;
        // 0.5f is the shadow radius given to MobRenderer.
        super(context, new AnimatedModel(context.bakeLayer(Modelzelda.LAYER_LOCATION)), 0.5f);
        // Every layer below follows one pattern: ask a procedure about the stored entity and, only
        // if it returns true, render the full parent model again with the layer's own texture.
        // Layers draw in the order they are added, so if several conditions hold at once, later
        // textures are drawn over earlier ones.
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzelda>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/zelda.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwingAmount, float limbSwing) {
                Level world = ZeldaRenderer.this.entity.level();
                double x = ZeldaRenderer.this.entity.getX();
                double y = ZeldaRenderer.this.entity.getY();
                double z = ZeldaRenderer.this.entity.getZ();
                if (ZeldaDisplayOutfit0Procedure.execute(ZeldaRenderer.this.entity)) {
                    // The cutout render type drops transparent texels, so only the painted areas
                    // of this texture cover what lies beneath, and back faces are kept because
                    // culling is off.
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    // Overlay coordinates come from the render state with a white-flash progress
                    // of 0, so the hurt tint that applies to the base model also applies to this
                    // layer.
                    this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzelda>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/zelda_skin_1.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwingAmount, float limbSwing) {
                Level world = ZeldaRenderer.this.entity.level();
                double x = ZeldaRenderer.this.entity.getX();
                double y = ZeldaRenderer.this.entity.getY();
                double z = ZeldaRenderer.this.entity.getZ();
                if (ZeldaDisplayOutfit1Procedure.execute(ZeldaRenderer.this.entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzelda>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/zelda_skin_2.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwingAmount, float limbSwing) {
                Level world = ZeldaRenderer.this.entity.level();
                double x = ZeldaRenderer.this.entity.getX();
                double y = ZeldaRenderer.this.entity.getY();
                double z = ZeldaRenderer.this.entity.getZ();
                if (ZeldaDisplayOutfit2Procedure.execute(ZeldaRenderer.this.entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzelda>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/zelda_skin_3.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwingAmount, float limbSwing) {
                Level world = ZeldaRenderer.this.entity.level();
                double x = ZeldaRenderer.this.entity.getX();
                double y = ZeldaRenderer.this.entity.getY();
                double z = ZeldaRenderer.this.entity.getZ();
                if (ZeldaDisplayOutfit3Procedure.execute(ZeldaRenderer.this.entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzelda>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/zelda_skin_4.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwingAmount, float limbSwing) {
                Level world = ZeldaRenderer.this.entity.level();
                double x = ZeldaRenderer.this.entity.getX();
                double y = ZeldaRenderer.this.entity.getY();
                double z = ZeldaRenderer.this.entity.getZ();
                if (ZeldaDisplayOutfit4Procedure.execute(ZeldaRenderer.this.entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzelda>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/zelda_skin_retro.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwingAmount, float limbSwing) {
                Level world = ZeldaRenderer.this.entity.level();
                double x = ZeldaRenderer.this.entity.getX();
                double y = ZeldaRenderer.this.entity.getY();
                double z = ZeldaRenderer.this.entity.getZ();
                // Same pattern as the numbered outfits, gated by its own procedure and using the
                // retro texture.
                if (ZeldaDisplayOutfitRetroProcedure.execute(ZeldaRenderer.this.entity)) {
                    VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(LAYER_TEXTURE));
                    this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
                }
            }
        });
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelzelda>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("waifucraft:textures/entities/bow.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float limbSwingAmount, float limbSwing) {
                Level world = ZeldaRenderer.this.entity.level();
                double x = ZeldaRenderer.this.entity.getX();
                double y = ZeldaRenderer.this.entity.getY();
                double z = ZeldaRenderer.this.entity.getZ();
                // The bow is tested separately from the outfit layers and, being added last, draws
                // after all of them onto the same full model.
                if (DisplayWeaponRangedProcedure.execute(ZeldaRenderer.this.entity)) {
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
    public void extractRenderState(ZeldaEntity entity, LivingEntityRenderState state, float partialTicks) {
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
     * Model subclass holding ten keyframe clips baked once against its own part tree, applied each
     * frame from the AnimationState fields of the entity set through setEntity.
     */
    private static final class AnimatedModel extends Modelzelda {

        private ZeldaEntity entity = null;
        private final KeyframeAnimation keyframeAnimation0;
        private final KeyframeAnimation keyframeAnimation1;
        private final KeyframeAnimation keyframeAnimation2;
        private final KeyframeAnimation keyframeAnimation3;
        private final KeyframeAnimation keyframeAnimation4;
        private final KeyframeAnimation keyframeAnimation5;
        private final KeyframeAnimation keyframeAnimation6;
        private final KeyframeAnimation keyframeAnimation7;
        private final KeyframeAnimation keyframeAnimation8;
        private final KeyframeAnimation keyframeAnimation9;

        public AnimatedModel(ModelPart root) {
            super(root);
            // Clip N pairs with animationStateN on the entity, except clips 3 and 7, which are
            // walk clips driven by walk position and speed instead of a state.
            this.keyframeAnimation0 = safeBake(waifuAnimation.attack);
            this.keyframeAnimation1 = safeBake(waifuAnimation.headpat);
            this.keyframeAnimation2 = safeBake(waifuAnimation.sit);
            this.keyframeAnimation3 = safeBake(waifuAnimation.walk);
            this.keyframeAnimation4 = safeBake(waifuAnimation.dance);
            this.keyframeAnimation5 = safeBake(waifuAnimation.idle);
            this.keyframeAnimation6 = safeBake(waifuAnimation.swim);
            this.keyframeAnimation7 = safeBake(small_dressAnimation.walk);
            this.keyframeAnimation8 = safeBake(small_dressAnimation.swim);
            this.keyframeAnimation9 = safeBake(kaguyaAnimation.aim);
        }

        /**
         * Baking throws IllegalArgumentException when the definition cannot be bound to this
         * model's parts; the fallback bakes a zero-length, non-looping definition with no
         * channels, so construction still succeeds and applying that clip moves no part.
         */
        private KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition definition) {
            try {
                return definition.bake(this.root);
            } catch (IllegalArgumentException ignored) {
                return new net.minecraft.client.animation.AnimationDefinition(0f, false, java.util.Map.of()).bake(this.root);
            }
        }

        public void setEntity(ZeldaEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // Restoring every part to its default pose first keeps offsets from the previous frame
            // from carrying over into this one.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // The attack clip runs at 1.5 times speed; each apply only changes parts while its
            // AnimationState is running, so idle clips leave the pose alone.
            this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1.5f);
            this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1.0f);
            this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1.0f);
            // The standard walk clip is applied only when this procedure allows it, fed by walk
            // position and speed from the render state with factors 1.5 and 2.0.
            if (ConditionWalkAnimationZeldaProcedure.execute(entity)) {
                this.keyframeAnimation3.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2.0f);
            }
            this.keyframeAnimation4.apply(entity.animationState4, state.ageInTicks, 1.0f);
            this.keyframeAnimation5.apply(entity.animationState5, state.ageInTicks, 1.0f);
            this.keyframeAnimation6.apply(entity.animationState6, state.ageInTicks, 1.0f);
            // The small-dress walk clip is gated separately; if both walk procedures return true,
            // both clips are applied, one after the other, to the same pose.
            if (ConditionWalkAnimationSmallDressZeldaProcedure.execute(entity)) {
                this.keyframeAnimation7.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.5f, 2.0f);
            }
            this.keyframeAnimation8.apply(entity.animationState8, state.ageInTicks, 1.0f);
            this.keyframeAnimation9.apply(entity.animationState9, state.ageInTicks, 1.0f);
            // The base model's own setup runs last, after every keyframe clip has been applied.
            super.setupAnim(state);
        }
    }
}
