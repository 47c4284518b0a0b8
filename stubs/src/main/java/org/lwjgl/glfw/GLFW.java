// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package org.lwjgl.glfw;

/** The key codes the mod's key mappings name. */
public class GLFW {
	public static final int GLFW_KEY_SPACE = 32;
	public static final int GLFW_KEY_RIGHT = 262;
	public static final int GLFW_KEY_LEFT = 263;
	public static final int GLFW_KEY_DOWN = 264;
	public static final int GLFW_KEY_UP = 265;
	public static final int GLFW_KEY_PAGE_UP = 266;
	public static final int GLFW_KEY_PAGE_DOWN = 267;
}
