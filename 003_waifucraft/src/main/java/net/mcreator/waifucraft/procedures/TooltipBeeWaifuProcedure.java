package net.mcreator.waifucraft.procedures;

public class TooltipBeeWaifuProcedure {
	public static String execute() {
		return "§d§nBee Waifu\n§7§oWaifucraft\n§3Slow falling, Gives bottled honey when given an empty bottle\n\n" + " \u00A7a•§r §nLikes§r: Flower (Any)\n" + " \u00A7c•§r §nOutfits§r: Yellow Dye, White Dye, Super Crown\n"
				+ " §6•§r §nCombat Style§r: Melee, §cPoison I";
	}
}
