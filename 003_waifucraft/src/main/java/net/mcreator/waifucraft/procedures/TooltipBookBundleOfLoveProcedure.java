/*
 * Returns a single guide bullet about the Bundle of Love.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookBundleOfLoveProcedure {
	public static String execute() {
		return "• The §dBundle of Love§r can be used to store multiple Waifu Totems.";
	}
}
