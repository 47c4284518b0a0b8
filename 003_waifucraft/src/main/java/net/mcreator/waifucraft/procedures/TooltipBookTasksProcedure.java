/*
 * Returns a three-bullet guide page on the Task interaction, built from literals that Java joins
 * into one constant.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookTasksProcedure {
	public static String execute() {
		return "• The §dTask§r interaction is unlocked at Level 10.\n\n•" + " Each waifu has different talents, and their performance at a particular task will vary.\n\n•"
				+ " Only one task can be active at a time per player.";
	}
}
