/*
 * Returns a two-bullet guide page on totems; the first literal ends with the bullet whose text the
 * second literal continues.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookTotemsProcedure {
	public static String execute() {
		return "• At Level 3, waifus become tamed. Tamed waifus can be stored in the player's inventory as a §dTotem of Waifu§r.\n\n•"
				+ " Waifus can be spawned again by using their corresponding totem. Upon death, waifus will return to the player's inventory as a totem.";
	}
}
