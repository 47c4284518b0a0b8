/*
 * Returns a fixed tooltip whose combat style line ends with an effect name in red.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipWitherSkeletonWaifuProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nWither Skeleton Waifu" + "\n" + "§7§oWaifucraft" + "\n" + "\n" + " §a•§r §nLikes§r: Bone" + "\n" + " §6•§r §nCombat Style§r: Melee, §cWither I";
		return tooltip;
	}
}
