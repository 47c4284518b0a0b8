/*
 * Returns a constant Albedo tooltip styled with Minecraft § formatting codes, with no state.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipAlbedoProcedure {
	public static String execute() {
		return "§d§nAlbedo\n§7§oOverlord\n§3Slow falling, Increased health\n\n §a•§r §nLikes§r: Bone, Skull\n §c•§r §nDislikes§r: Player Head\n §6•§r §nCombat Style§r: Melee";
	}
}
