/*
 * Returns a fixed multi-line tooltip with formatting codes listing name, source, likes, dislikes
 * and combat styles.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipOchacoProcedure {
	public static String execute() {
		return ((("§d§nOchaco Uraraka") + "\n§7§oMy Hero Academia" + "\n" + "\n §a•§r §nLikes§r: Cookie, Sinistea, Cocoacat Cupcake" + "\n §c•§r §nDislikes§r: Emerald" + "\n §6•§r §nCombat Style§r: Melee, §cLevitation"));
	}
}
