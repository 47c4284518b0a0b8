/*
 * Shared set of zero-length animation definitions, one per action and one per suffixed variant of
 * an action, each built once at class load with no keyframe channels. Renderers bake them through
 * safeBake against their own model. Because no channel names a part, baking never throws. The
 * baked result adds nothing to the rest pose, so an entity playing any of them stays still in that
 * slot.
 */
package net.mcreator.waifucraft.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Blank placeholders: the keyframes of these animations are missing, so each one is empty and
 * moves no part.
 */
public class waifuAnimation {
	/**
	 * AlexRenderer, FrierenRenderer and CaveSpiderWaifuRenderer bake this into their first slot
	 * and play it at speed 1.5 from animationState0.
	 */
	public static final AnimationDefinition attack = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition dance = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition dance_pigtail = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition dance_ponytail = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition dance_tail = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition dance_wing = AnimationDefinition.Builder.withLength(0.0F).build();
	/**
	 * Baked into the second slot of the same three renderers and driven by animationState1.
	 */
	public static final AnimationDefinition headpat = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition headpat_giant = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition headpat_pigtail = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition headpat_tail = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition headpat_wing = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition hug = AnimationDefinition.Builder.withLength(0.0F).build();
	/**
	 * The idle slot of all three renderers, driven by animationState5.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition idle_tail = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition idle_wing = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition shortsit = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition shortsit_wing = AnimationDefinition.Builder.withLength(0.0F).build();
	/**
	 * Alex and Frieren take their sit from here; the cave spider model takes its sit from
	 * no_dressAnimation instead.
	 */
	public static final AnimationDefinition sit = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition sit_wing = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition swim = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition swim_pigtail = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition swim_ponytail = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition swim_tail = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition swim_wing = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition tallsit = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition tiny_jump = AnimationDefinition.Builder.withLength(0.0F).build();
	/**
	 * Driven through applyWalk by limb swing rather than by an animation state, and only while
	 * ConditionWalkAnimationProcedure holds; with no channels it moves nothing either way.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition walk_pigtail = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition walk_ponytail = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition walk_tail = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition walk_wing = AnimationDefinition.Builder.withLength(0.0F).build();
}
