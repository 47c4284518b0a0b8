/*
 * Returns the Bat Waifu tooltip, ending with a combat style of None.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBatWaifuProcedure {
	public static String execute() {
		return "§d§nBat Waifu\n§7§oWaifucraft\n§3Slow falling\n\n" + " \u00A7a•§r §nLikes§r: Bottle of Blood\n" + " §6•§r §nCombat Style§r: None";
	}
}
