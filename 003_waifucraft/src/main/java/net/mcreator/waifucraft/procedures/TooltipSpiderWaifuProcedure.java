/*
 * Returns a fixed tooltip with a one-word aqua ability line and no dislikes or outfits bullet.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipSpiderWaifuProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nSpider Waifu" + "\n" + "§7§oWaifucraft" + "\n" + "§3Mountable" + "\n" + "\n" + " §a•§r §nLikes§r: String, Spider Eye" + "\n" + " §6•§r §nCombat Style§r: Melee";
		return tooltip;
	}
}
