/*
 * Returns a fixed tooltip with no dislikes or outfits bullet, only likes and combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipSnifferWaifuProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nSniffer Waifu" + "\n" + "§7§oWaifucraft" + "\n" + "\n" + " §a•§r §nLikes§r: Torchflower Seeds" + "\n" + " §6•§r §nCombat Style§r: None";
		return tooltip;
	}
}
