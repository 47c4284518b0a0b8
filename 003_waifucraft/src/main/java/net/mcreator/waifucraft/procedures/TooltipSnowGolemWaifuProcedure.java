/*
 * Returns a fixed tooltip whose aqua ability line, colored with a repeated §3 code, describes a
 * bucket exchange.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipSnowGolemWaifuProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nSnow Golem Waifu" + "\n" + "§7§oWaifucraft" + "\n" + "§3§3Gives powder snow bucket when given a bucket" + "\n" + "\n" + " §a•§r §nLikes§r: Snow" + "\n"
				+ " §c•§r §nOutfits§r: Carved Pumpkin, Shears" + "\n" + " §6•§r §nCombat Style§r: Ranged";
		return tooltip;
	}
}
