package net.mcreator.waifucraft.procedures;

public class TooltipCaveSpiderWaifuProcedure {
	public static String execute() {
		return "§d§nCave Spider Waifu\n§7§oWaifucraft\n§3Mountable\n\n" + " \u00A7a•§r §nLikes§r: String, Spider Eye\n" + " §6•§r §nCombat Style§r: Melee, §cPoison I";
	}
}
