/*
 * Returns a fixed multi-line tooltip with formatting codes listing name, source, likes, dislikes
 * and combat styles.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipGladosProcedure {
	public static String execute() {
		return ((("§d§nGLaDOS") + "\n§7§oPortal" + "\n" + "\n §a•§r §nLikes§r: Piston, Redstone Torch, Redstone Repeater" + "\n §c•§r §nDislikes§r: Potato, §7Parrot, Chicken" + "\n §6•§r §nCombat Style§r: Melee, §cPoison"));
	}
}
