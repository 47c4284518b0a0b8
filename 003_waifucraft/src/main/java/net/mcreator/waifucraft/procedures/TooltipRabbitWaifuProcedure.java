/*
 * Returns a fixed tooltip for one character whose second bullet lists outfit items instead of
 * dislikes.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipRabbitWaifuProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nRabbit Waifu" + "\n" + "§7§oWaifucraft" + "\n" + "\n" + " §a•§r §nLikes§r: Carrot, Dandelion" + "\n"
				+ " §c•§r §nOutfits§r: Red Dye, Orange Dye, Black Dye" + "\n" + " §6•§r §nCombat Style§r: None";
		return tooltip;
	}
}
