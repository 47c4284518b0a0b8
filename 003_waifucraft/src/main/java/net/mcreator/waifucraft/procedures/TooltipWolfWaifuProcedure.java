/*
 * Returns a fixed tooltip with one liked item and melee combat style, nothing else.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipWolfWaifuProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nWolf Waifu" + "\n" + "§7§oWaifucraft" + "\n" + "\n" + " §a•§r §nLikes§r: Bone" + "\n" + " §6•§r §nCombat Style§r: Melee";
		return tooltip;
	}
}
