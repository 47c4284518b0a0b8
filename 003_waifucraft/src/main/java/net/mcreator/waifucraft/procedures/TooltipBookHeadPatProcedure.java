/*
 * Returns a two-bullet guide page about the Head Pat interaction.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookHeadPatProcedure {
	public static String execute() {
		return "• The §dHead Pat§r interaction is unlocked at Level 5.\n\n•" + " This will heal the waifu to full health.";
	}
}
