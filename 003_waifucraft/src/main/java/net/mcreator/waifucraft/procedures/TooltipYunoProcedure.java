/*
 * Returns a fixed tooltip with three liked items, one disliked item and melee combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipYunoProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nYuno Gasai" + "\n" + "§7§oFuture Diary" + "\n" + "\n" + " §a•§r §nLikes§r: Poppy, Rose Bush, Axe" + "\n" + " §c•§r §nDislikes§r: Book of Love" + "\n"
				+ " §6•§r §nCombat Style§r: Melee";
		return tooltip;
	}
}
