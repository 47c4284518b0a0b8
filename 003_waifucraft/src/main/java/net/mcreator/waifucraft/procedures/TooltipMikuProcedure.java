/*
 * Returns a fixed multi-line tooltip with formatting codes: name, source, likes, dislikes and
 * combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipMikuProcedure {
	public static String execute() {
		return ((("§d§nMiku, Hatsune") + "\n§7§oVOCALOID" + "\n" + "\n §a•§r §nLikes§r: Music Disc (Cat), Note Block, Leek" + "\n §c•§r §nDislikes§r: Music Disc (11)" + "\n §6•§r §nCombat Style§r: None"));
	}
}
