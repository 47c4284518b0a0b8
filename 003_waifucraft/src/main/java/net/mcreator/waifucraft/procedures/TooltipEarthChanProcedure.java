/*
 * Returns a fixed multi-line tooltip with formatting codes listing name, source, likes, dislikes
 * and combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipEarthChanProcedure {
	public static String execute() {
		return ((("§d§nEarth-Chan") + "\n§7§oInternet Meme" + "\n" + "\n §a•§r §nLikes§r: Saplings, Bone Meal, Podzol" + "\n §c•§r §nDislikes§r: Coal, Charcoal, Furnace Minecart" + "\n §6•§r §nCombat Style§r: None"));
	}
}
