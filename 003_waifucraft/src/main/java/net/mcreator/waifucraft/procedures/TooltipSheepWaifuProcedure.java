/*
 * Returns a fixed tooltip listing one liked item and two outfit items instead of dislikes.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipSheepWaifuProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nSheep Waifu" + "\n" + "§7§oWaifucraft" + "\n" + "\n" + " §a•§r §nLikes§r: Wheat" + "\n" + " §c•§r §nOutfits§r: White Wool, Shears" + "\n"
				+ " §6•§r §nCombat Style§r: None";
		return tooltip;
	}
}
