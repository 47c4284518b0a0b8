/*
 * Returns a fixed tooltip with three liked items, three disliked items and melee combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipZeroTwoProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nZero Two" + "\n" + "§7§oDARLING in the FRANXX" + "\n" + "\n" + " §a•§r §nLikes§r: Honey, Cookies, Cake" + "\n" + " §c•§r §nDislikes§r: Potato, Carrot, Beetroot" + "\n"
				+ " §6•§r §nCombat Style§r: Melee";
		return tooltip;
	}
}
