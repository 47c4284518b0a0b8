/*
 * Returns a fixed tooltip for one character, with § formatting codes setting color, underline and
 * italics and §r resetting them.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipPowerProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nPower" + "\n" + "§7§oChainsaw Man" + "\n" + "§3Increased speed when attacking" + "\n" + "\n" + " §a•§r §nLikes§r: Raw Meat, Cooked Meat, Bottle of Blood" + "\n"
				+ " §c•§r §nDislikes§r: Potato, Carrot, Beetroot" + "\n" + " §6•§r §nCombat Style§r: Melee";
		return tooltip;
	}
}
