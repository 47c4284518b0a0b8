package net.mcreator.waifucraft.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Blank placeholders: the keyframes of these animations are missing, so each one is empty and
 * moves no part.
 */
public class natsukiAnimation {
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(0.0F).build();
}
