/*
 * Returns a fixed tooltip with an aqua ability line, then likes, dislikes and melee combat style,
 * each after a colored bullet.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipTaigaProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nTaiga Aisaka" + "\n" + "§7§oToradora!" + "\n" + "§3Cannot swim, Sinks in water when not wearing swimsuit outfit" + "\n" + "\n"
				+ " §a•§r §nLikes§r: Cooked Porkchop, Cooked Chicken, Cookie" + "\n" + " §c•§r §nDislikes§r: Potato, Carrot, Beetroot" + "\n" + " §6•§r §nCombat Style§r: Melee";
		return tooltip;
	}
}
