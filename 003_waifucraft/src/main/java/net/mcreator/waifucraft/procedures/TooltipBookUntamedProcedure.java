/*
 * Returns a two-bullet guide page describing the Talk and Trade interactions.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookUntamedProcedure {
	public static String execute() {
		return "• Untamed waifus feature two interactions: §dTalk§r and §dTrade§r.\n\n•" + " Each waifu has specific trades that are unique to each character.";
	}
}
