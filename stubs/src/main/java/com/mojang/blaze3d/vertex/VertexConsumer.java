// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package com.mojang.blaze3d.vertex;

/** Where a model's vertices would go; the stand-in draws nothing, so it takes none. */
public interface VertexConsumer {
}
