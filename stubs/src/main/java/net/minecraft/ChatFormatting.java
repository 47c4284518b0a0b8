// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft;

public enum ChatFormatting {
	LIGHT_PURPLE('d'), BOLD('l'), ITALIC('o'), RESET('r');

	private final String code;

	ChatFormatting(char code) {
		this.code = "\u00a7" + code;
	}

	@Override
	public String toString() {
		return code;
	}
}
