/*
 * Returns the Axolotl Waifu tooltip; the concatenated literals fold into one constant, and the red
 * bullet lists outfits.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipAxolotlWaifuProcedure {
	public static String execute() {
		return "§d§nAxolotl Waifu\n§7§oWaifucraft\n§3Immune to drowning\n\n" + " \u00A7a•§r §nLikes§r: Tropical Fish\n" + " \u00A7c•§r §nOutfits§r: Pink Dye, Brown Dye, Yellow Dye, Cyan Dye, Blue Dye, Cotton Candy\n"
				+ " §6•§r §nCombat Style§r: Melee";
	}
}
