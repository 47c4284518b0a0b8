/*
 * Returns a fixed multi-line tooltip with formatting codes: name, source, likes, dislikes and
 * combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipAlexProcedure {
	public static String execute() {
		return ((("§d§nAlex") + "\n§7§oMinecraft" + "\n" + "\n §a•§r §nLikes§r: Leather, Iron Ingot, Golden Rose" + "\n §c•§r §nDislikes§r: Poisonous Potato" + "\n §6•§r §nCombat Style§r: Melee"));
	}
}
