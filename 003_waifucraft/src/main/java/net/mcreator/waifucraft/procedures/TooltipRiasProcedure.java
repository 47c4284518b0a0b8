/*
 * Returns a fixed tooltip in which the dislikes entry turns gray through §7, placed after the
 * label's §r reset.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipRiasProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nRias Gremory" + "\n" + "§7§oHigh School DxD" + "\n" + "\n" + " §a•§r §nLikes§r: Cherry Sapling, Dango, Garchomp Pickaxe" + "\n"
				+ " §c•§r §nDislikes§r: §7Camel" + "\n" + " §6•§r §nCombat Style§r: Melee";
		return tooltip;
	}
}
