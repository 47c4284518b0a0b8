package net.mcreator.waifucraft.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Blank placeholders: the keyframes of these animations are missing, so each one is empty and
 * moves no part.
 */
public class medium_dressAnimation {
	public static final AnimationDefinition sit = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition walk_pigtail = AnimationDefinition.Builder.withLength(0.0F).build();
}
