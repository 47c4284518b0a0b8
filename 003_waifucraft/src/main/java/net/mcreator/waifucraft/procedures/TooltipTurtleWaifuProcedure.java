/*
 * Returns a fixed tooltip with an aqua ability line, a single liked item and melee combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipTurtleWaifuProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nTurtle Waifu" + "\n" + "§7§oWaifucraft" + "\n" + "§3Immune to drowning" + "\n" + "\n" + " §a•§r §nLikes§r: Seagrass" + "\n"
				+ " §6•§r §nCombat Style§r: Melee";
		return tooltip;
	}
}
