/*
 * Returns the Blaze Waifu tooltip; the trailing §c code colors the Fire effect red.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBlazeWaifuProcedure {
	public static String execute() {
		return "§d§nBlaze Waifu\n§7§oWaifucraft\n§3Immune to fire\n\n" + " \u00A7a•§r §nLikes§r: Blaze Rod, Blaze Powder\n" + " §6•§r §nCombat Style§r: Melee, §cFire";
	}
}
