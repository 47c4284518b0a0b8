/*
 * Returns fixed § styled tooltip text: name, series, a note on explosive attacks, likes, dislikes
 * and combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipRezeProcedure {
	public static String execute() {
		return "§d§nReze\n§7§oChainsaw Man\n§3Explosive attacks in devil form\n\n §a•§r §nLikes§r: Gunpowder, Oxeye Daisy, Bottle of Blood\n §c•§r §nDislikes§r: Bucket of Water\n §6•§r §nCombat Style§r: Melee, §cExplosion";
	}
}
