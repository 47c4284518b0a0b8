/*
 * Returns a two-bullet guide page on Mushrooms, where each §d highlight ends at the following §r.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookMushroomsProcedure {
	public static String execute() {
		return "• §dMushrooms§r can be used to change the scale of a waifu.\n\n•" + " They can be purchased from §dPrincess Peach§r or found as loot from §dQuestion Blocks§r.";
	}
}
