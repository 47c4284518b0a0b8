/*
 * Returns a fixed tooltip whose combat style line gives two alternatives separated by a slash.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipYuriProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nYuri" + "\n" + "§7§oDoki Doki Literature Club!" + "\n" + "\n" + " §a•§r §nLikes§r: Book, Sinistea, Eye of Ender" + "\n" + " §c•§r §nDislikes§r: Bubbly" + "\n"
				+ " §6•§r §nCombat Style§r: None/Melee";
		return tooltip;
	}
}
