/*
 * Returns fixed tooltip text, styled with § formatting codes: name, series, likes, dislikes and
 * combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipReiProcedure {
	public static String execute() {
		return "§d§nRei Ayanami\n§7§oNeon Genesis Evangelion\n\n §a•§r §nLikes§r: Book\n §c•§r §nDislikes§r: Raw Meat\n §6•§r §nCombat Style§r: Melee";
	}
}
