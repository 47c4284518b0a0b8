/*
 * Returns a fixed multi-line tooltip with formatting codes: name, source, likes, dislikes and
 * combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipLucoaProcedure {
	public static String execute() {
		return ((("§d§nLucoa") + "\n§7§oMiss Kobayashi's Dragon Maid" + "\n" + "\n §a•§r §nLikes§r: Bubbly, Feather, Note Block" + "\n §c•§r §nDislikes§r: Crossbow" + "\n §6•§r §nCombat Style§r: None"));
	}
}
