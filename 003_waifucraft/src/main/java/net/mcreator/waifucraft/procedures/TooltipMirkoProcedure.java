/*
 * Returns a fixed multi-line tooltip with formatting codes; an extra line notes faster speed when
 * attacking, followed by likes, dislikes and combat.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipMirkoProcedure {
	public static String execute() {
		return ((("§d§nMirko (Rumi Usagiyama)") + "\n§7§oMy Hero Academia" + "\n§3Increased speed when attacking" + "\n" + "\n §a•§r §nLikes§r: Carrot, Golden Carrot" + "\n §c•§r §nDislikes§r: Rabbit's Foot, Carrot on a Stick" + "\n §6•§r §nCombat Style§r: Melee"));
	}
}
