/*
 * Returns a fixed one-line tooltip saying the Outfit interaction unlocks at level 9.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookOutfitsProcedure {
	public static String execute() {
		return (("• At Level 9, the §dOutfit§r interaction is unlocked."));
	}
}
