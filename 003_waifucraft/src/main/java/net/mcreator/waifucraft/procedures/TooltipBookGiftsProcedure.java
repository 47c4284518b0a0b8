/*
 * Returns a guide page on gifts; the literals join into three bullets separated by blank lines.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookGiftsProcedure {
	public static String execute() {
		return "• You can increase a waifu's §dAffection Level§r by giving them items that they like.\n\n•" + " Trying to give them an item that they dislike will decrease their level.\n\n•"
				+ " Each waifu's likes and dislikes are listed in the Book of Love.";
	}
}
