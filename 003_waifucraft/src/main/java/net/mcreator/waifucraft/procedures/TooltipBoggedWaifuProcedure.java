/*
 * Returns the Bogged Waifu tooltip, which has no trait line and no dislikes.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBoggedWaifuProcedure {
	public static String execute() {
		return "§d§nBogged Waifu\n§7§oWaifucraft\n\n" + " \u00A7a•§r §nLikes§r: Bone\n" + " §6•§r §nCombat Style§r: Ranged, §cPoison I";
	}
}
