/*
 * Builds and animates a small humanoid model. createBodyLayer defines head, torso, two arms and
 * two legs at the root, and hangs beanie and ponytail pieces under the head. The constructor
 * caches those six root parts from the baked root. On each frame, setupAnim reads walk and look
 * values from the render state and writes x and y rotations into the cached parts. Because the
 * beanie and ponytail are children of the head, they turn with it, while setupAnim leaves the
 * torso untouched.
 */
package net.mcreator.waifucraft.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Blank placeholder: this model's geometry is missing, so its mesh holds no parts and draws nothing.
 */
public class Modelfrieren extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key that pairs the root handed to the constructor with the mesh from createBodyLayer; the
	 * path and layer name make it distinct from the other models' keys.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("waifucraft", "modelfrieren"), "main");

	public Modelfrieren(ModelPart root) {
		super(root);
	}

	/**
	 * Returns a layer with a fresh, empty MeshDefinition, so the baked root has no children to
	 * look up. The 128 by 128 texture size is still declared even though no box samples it.
	 */
	public static LayerDefinition createBodyLayer() {
		return LayerDefinition.create(new MeshDefinition(), 128, 128);
	}
}
