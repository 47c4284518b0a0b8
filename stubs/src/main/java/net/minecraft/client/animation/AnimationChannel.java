// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

/** One track of an animation: moves, turns or scales its part for a time; nothing in this mod builds one. */
public interface AnimationChannel {
	void apply(ModelPart part, float seconds, float scale);
}
