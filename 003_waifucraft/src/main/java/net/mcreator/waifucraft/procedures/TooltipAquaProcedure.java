package net.mcreator.waifucraft.procedures;

public class TooltipAquaProcedure {
	public static String execute() {
		return "§d§nAqua\n§7§oKonoSuba\n§3Casts spells in combat, Gives Luck/Unluck effects when gifted an item, Special interaction when gifted Bubbly\n\n \u00A7a•§r §nLikes§r: Bubbly, Gold Ingot, Golden Rose\n §c•§r §nDislikes§r: Rotten Flesh, Bone, Skull\n §6•§r §nCombat Style§r: Ranged";
	}
}
