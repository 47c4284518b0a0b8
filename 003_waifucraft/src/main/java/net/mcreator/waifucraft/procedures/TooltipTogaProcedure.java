/*
 * Returns fixed § styled tooltip text: name, series, a note on outfit-dependent combat abilities
 * (clones, Levitation), likes, dislikes and combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipTogaProcedure {
	public static String execute() {
		return "§d§nToga, Himiko\n§7§oMy Hero Academia\n§3Creates clones in combat when wearing second outfit, Inflicts Levitation in combat when wearing third outfit\n\n §a•§r §nLikes§r: Sweet Berries, Bottle of Blood\n §c•§r §nDislikes§r: Beetroot Soup\n §6•§r §nCombat Style§r: Melee";
	}
}
