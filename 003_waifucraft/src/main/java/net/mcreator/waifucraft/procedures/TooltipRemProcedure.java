/*
 * Returns a fixed tooltip with one liked item, one disliked item and a melee combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipRemProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nRem" + "\n" + "§7§oRe:Zero" + "\n" + "\n" + " §a•§r §nLikes§r: Book" + "\n" + " §c•§r §nDislikes§r: Slime" + "\n" + " §6•§r §nCombat Style§r: Melee";
		return tooltip;
	}
}
