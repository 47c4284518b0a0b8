/*
 * Returns a fixed tooltip for one character: name, source title, blank line, then likes, dislikes
 * and combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipRamProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nRam" + "\n" + "§7§oRe:Zero" + "\n" + "\n" + " §a•§r §nLikes§r: Emerald, Gold, Diamond" + "\n"
				+ " §c•§r §nDislikes§r: Dirt, Mud, Slime" + "\n" + " §6•§r §nCombat Style§r: Melee";
		return tooltip;
	}
}
