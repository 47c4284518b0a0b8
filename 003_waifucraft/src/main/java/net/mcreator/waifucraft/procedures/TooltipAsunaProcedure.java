/*
 * Returns Asuna's constant tooltip; like Asuka's, it has no trait line before the lists.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipAsunaProcedure {
	public static String execute() {
		return "§d§nAsuna Yuuki\n§7§oSword Art Online\n\n \u00A7a•§r §nLikes§r: Sword, Bottle o' Enchanting\n §c•§r §nDislikes§r: Rotten Flesh\n §6•§r §nCombat Style§r: Melee";

	}
}
