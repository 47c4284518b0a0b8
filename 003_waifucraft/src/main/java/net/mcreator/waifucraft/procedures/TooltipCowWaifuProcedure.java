/*
 * Returns the Cow Waifu tooltip; its trait line describes trading a bucket for milk.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipCowWaifuProcedure {
	public static String execute() {
		return "§d§nCow Waifu\n§7§oWaifucraft\n§3Gives milk bucket when given a bucket\n\n" + " \u00A7a•§r §nLikes§r: Wheat\n" + " §6•§r §nCombat Style§r: Melee";
	}
}
