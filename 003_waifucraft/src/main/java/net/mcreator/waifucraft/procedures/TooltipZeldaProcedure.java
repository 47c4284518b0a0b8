/*
 * Returns a fixed tooltip whose ranged combat style line ends with a red effect name.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipZeldaProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nPrincess Zelda" + "\n" + "§7§oThe Legend of Zelda" + "\n" + "\n" + " §a•§r §nLikes§r: Book, Silent Princess, Spectral Arrow" + "\n" + " §c•§r §nDislikes§r: Slime" + "\n"
				+ " §6•§r §nCombat Style§r: Ranged, §cGlowing I";
		return tooltip;
	}
}
