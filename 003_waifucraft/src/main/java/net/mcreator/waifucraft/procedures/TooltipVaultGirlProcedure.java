/*
 * Returns fixed tooltip text with § formatting codes: name, series, two liked drinks, two dislikes
 * and ranged combat style.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipVaultGirlProcedure {
	public static String execute() {
		return "§d§nVault Girl\n§7§oFallout\n\n §a•§r §nLikes§r: Nuka-Cola, Nuka-Cola Quantum\n §c•§r §nDislikes§r: Red Banner, Hoe\n §6•§r §nCombat Style§r: Ranged";
	}
}
