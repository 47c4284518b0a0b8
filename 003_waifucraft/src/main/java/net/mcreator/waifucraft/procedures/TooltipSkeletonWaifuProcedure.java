/*
 * Returns a fixed tooltip with one liked item, two outfit dyes and a ranged combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipSkeletonWaifuProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nSkeleton Waifu" + "\n" + "§7§oWaifucraft" + "\n" + "\n" + " §a•§r §nLikes§r: Bone" + "\n" + " §c•§r §nOutfits§r: White Dye, Blue Dye" + "\n"
				+ " §6•§r §nCombat Style§r: Ranged";
		return tooltip;
	}
}
