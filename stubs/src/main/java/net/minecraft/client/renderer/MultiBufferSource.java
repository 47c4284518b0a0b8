// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

/** Hands out one buffer per render type; a test passes a lambda that notes each type asked for. */
public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);
}
