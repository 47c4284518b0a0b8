/*
 * Returns the Chicken Waifu tooltip, whose trait line lists slow falling and egg laying.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipChickenWaifuProcedure {
	public static String execute() {
		return "§d§nChicken Waifu\n§7§oWaifucraft\n§3Slow falling, Lays eggs\n\n" + " \u00A7a•§r §nLikes§r: Seeds\n" + " §6•§r §nCombat Style§r: None";
	}
}
