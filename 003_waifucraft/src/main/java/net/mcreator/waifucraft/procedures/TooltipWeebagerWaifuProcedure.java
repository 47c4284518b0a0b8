/*
 * Returns a fixed tooltip with one liked item and a combat style of none.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipWeebagerWaifuProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nWeebager Waifu" + "\n" + "§7§oWaifucraft" + "\n" + "\n" + " §a•§r §nLikes§r: Manga" + "\n" + " §6•§r §nCombat Style§r: None";
		return tooltip;
	}
}
