/*
 * Returns a fixed multi-line tooltip with formatting codes: name, source, likes, dislikes and
 * combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipKomiProcedure {
	public static String execute() {
		return ((("§d§nKomi, Shouko") + "\n§7§oKomi Can't Communicate" + "\n" + "\n §a•§r §nLikes§r: Book and Quill" + "\n §c•§r §nDislikes§r: Microphone, Goat Horn" + "\n §6•§r §nCombat Style§r: None"));
	}
}
