/*
 * Returns a two-bullet guide page about the Ocarina and its songs.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookOcarinaProcedure {
	public static String execute() {
		return "• §dThe Ocarina§r can be used to play music.\n\n•" + " Each waifu has a custom song that will be unlocked upon reaching Level 10.";
	}
}
