// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
