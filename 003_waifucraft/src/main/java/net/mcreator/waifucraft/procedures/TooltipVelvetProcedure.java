/*
 * Returns a fixed tooltip in which a §7 code turns the second item of the dislikes line gray.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipVelvetProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nVelvet Crowe" + "\n" + "§7§oTales of Berseria" + "\n" + "§3Allergic to cats" + "\n" + "\n" + " §a•§r §nLikes§r: Apple, Map, Compass" + "\n"
				+ " §c•§r §nDislikes§r: Tulip, §7Cat" + "\n" + " §6•§r §nCombat Style§r: Melee";
		return tooltip;
	}
}
