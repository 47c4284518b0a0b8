package net.mcreator.waifucraft.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Blank placeholders: the keyframes of these animations are missing, so each one is empty and
 * moves no part.
 */
public class bowsetteAnimation {
	public static final AnimationDefinition dance = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition swim = AnimationDefinition.Builder.withLength(0.0F).build();
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(0.0F).build();
}
