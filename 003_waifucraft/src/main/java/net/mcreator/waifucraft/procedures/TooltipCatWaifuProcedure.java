/*
 * Returns the Cat Waifu tooltip, listing its fall-damage trait and a combat style of None.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipCatWaifuProcedure {
	public static String execute() {
		return "§d§nCat Waifu\n§7§oWaifucraft\n§3Immune to fall damage\n\n" + " \u00A7a•§r §nLikes§r: Raw Cod, Raw Salmon\n" + " §6•§r §nCombat Style§r: None";
	}
}
