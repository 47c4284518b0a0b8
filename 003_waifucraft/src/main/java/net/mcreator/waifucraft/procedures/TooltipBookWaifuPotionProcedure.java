/*
 * Returns a three-bullet guide page on the Waifu Potion, with each later bullet starting after a
 * blank line.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookWaifuPotionProcedure {
	public static String execute() {
		return "• The §dWaifu Potion§r is used to create §dMob Waifus§r.\n\n•" + " This can be done by interacting with a particular mob while holding the potion.\n\n•" + " It will then need to be tamed with an item related to the mob.";
	}
}
