/*
 * Returns a two-bullet guide page about the Diamond Ring as a constant string.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookRingProcedure {
	public static String execute() {
		return "• A §dDiamond Ring§r is required for a waifu to reach Level 10.\n\n•" + " It can be crafted or purchased from clerics and weebagers.";
	}
}
