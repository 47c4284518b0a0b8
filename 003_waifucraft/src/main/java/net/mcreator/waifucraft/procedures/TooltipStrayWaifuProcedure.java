/*
 * Returns a fixed tooltip whose combat style line adds a red effect name after the style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipStrayWaifuProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nStray Waifu" + "\n" + "§7§oWaifucraft" + "\n" + "\n" + " §a•§r §nLikes§r: Bone" + "\n" + " §6•§r §nCombat Style§r: Ranged, §cSlowness I";
		return tooltip;
	}
}
