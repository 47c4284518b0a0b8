/*
 * Returns fixed tooltip text with § formatting codes: full name, series, three likes, one dislike
 * and combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipSaberProcedure {
	public static String execute() {
		return "§d§nSaber (Artoria Pendragon)\n§7§oFate/Stay Night\n\n §a•§r §nLikes§r: Cookie, Quiche, Rice Balls\n §c•§r §nDislikes§r: Inedible Slop\n §6•§r §nCombat Style§r: Melee";
	}
}
