/*
 * Returns a fixed multi-line tooltip with formatting codes; an extra line notes fast swimming,
 * followed by likes, dislikes and combat.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipNagatoroProcedure {
	public static String execute() {
		return ((("§d§nNagatoro, Hayase") + "\n§7§oDon't Toy With Me, Miss Nagatoro" + "\n§3Fast swimmer" + "\n" + "\n §a•§r §nLikes§r: Cooked Salmon, Spicy Soup, Painting" + "\n §c•§r §nDislikes§r: Beetroot, Beetroot Soup" + "\n §6•§r §nCombat Style§r: Melee"));
	}
}
