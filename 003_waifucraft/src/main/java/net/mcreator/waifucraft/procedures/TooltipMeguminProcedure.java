/*
 * Returns a fixed multi-line tooltip with formatting codes; an extra line describes explosion
 * immunity and a spell with a one-minute cooldown.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipMeguminProcedure {
	public static String execute() {
		return ((("§d§nMegumin") + "\n§7§oKonoSuba" + "\n§3Immune to explosions, Casts an explosion spell in combat (1:00 Cooldown)" + "\n" + "\n §a•§r §nLikes§r: TNT, Gunpowder, Bottle o' Enchanting" + "\n §c•§r §nDislikes§r: Slime" + "\n §6•§r §nCombat Style§r: Ranged, §cExplosion"));
	}
}
