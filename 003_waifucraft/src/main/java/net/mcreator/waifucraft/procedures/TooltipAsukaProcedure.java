/*
 * Returns Asuka's constant tooltip; with no trait line, a blank line follows the series.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipAsukaProcedure {
	public static String execute() {
		return "§d§nAsuka Langley Soryu\n§7§oNeon Genesis Evangelion\n\n \u00A7a•§r §nLikes§r: Steak, Red Dye, Crossbow\n §c•§r §nDislikes§r: Feather, Trident\n §6•§r §nCombat Style§r: Melee";
	}
}
