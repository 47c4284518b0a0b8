/*
 * Returns fixed tooltip text styled with § codes: name, series, liked items, a disliked item and
 * "None" combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipTetoProcedure {
	public static String execute() {
		return "§d§nTeto, Kasane\n§7§oVOCALOID\n\n §a•§r §nLikes§r: Bread, Baguette, Note Block\n §c•§r §nDislikes§r: Music Disc (11)\n §6•§r §nCombat Style§r: None";
	}
}
