/*
 * Returns a fixed tooltip of name, italic gray source title, blank line, likes, dislikes and melee
 * combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipTohruProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nTohru" + "\n" + "§7§oMiss Kobayashi's Dragon Maid" + "\n" + "\n" + " §a•§r §nLikes§r: Steak, Mutton, Dragon's Breath" + "\n"
				+ " §c•§r §nDislikes§r: Roasted Dragon Tail" + "\n" + " §6•§r §nCombat Style§r: Melee";
		return tooltip;
	}
}
