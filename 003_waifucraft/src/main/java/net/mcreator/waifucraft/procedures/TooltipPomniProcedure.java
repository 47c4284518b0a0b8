/*
 * Returns a fixed multi-line tooltip with formatting codes listing name, source, likes, dislikes
 * and combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipPomniProcedure {
	public static String execute() {
		return ((("§d§nPomni") + "\n§7§oThe Amazing Digital Circus" + "\n" + "\n §a•§r §nLikes§r: Cooked Salmon, Spyglass, Compass" + "\n §c•§r §nDislikes§r: Rabbit's Foot" + "\n §6•§r §nCombat Style§r: None"));
	}
}
