/*
 * Returns a fixed tooltip whose lines are split by newline characters, ending with a combat style
 * of none.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipSayoriProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nSayori" + "\n" + "§7§oDoki Doki Literature Club!" + "\n" + "\n" + " §a•§r §nLikes§r: Book, Rose Bush, Cookie" + "\n" + " §c•§r §nDislikes§r: Lead"
				+ "\n" + " §6•§r §nCombat Style§r: None";
		return tooltip;
	}
}
