/*
 * Returns a fixed tooltip with one liked item and melee combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipZombieWaifuProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nZombie Waifu" + "\n" + "§7§oWaifucraft" + "\n" + "\n" + " §a•§r §nLikes§r: Rotten Flesh" + "\n" + " §6•§r §nCombat Style§r: Melee";
		return tooltip;
	}
}
