/*
 * Returns Bowsette's constant tooltip; with no trait line, a blank line follows the series name.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBowsetteProcedure {
	public static String execute() {
		return "§d§nBowsette\n§7§oSuper Mario\n\n \u00A7a•§r §nLikes§r: Red Mushroom, Magma Block, Silent Princess\n §c•§r §nDislikes§r: Turtle Egg\n §6•§r §nCombat Style§r: Melee";
	}
}
