/*
 * Returns a fixed tooltip with an aqua ability line, three liked items and four disliked items.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipSuuProcedure {
	public static String execute() {
		String tooltip = "";
		tooltip = "§d§nSuu" + "\n" + "§7§oMonster Musume" + "\n" + "§3Grows/shrinks when given gifts" + "\n" + "\n" + " §a•§r §nLikes§r: Slime, Water Bucket, Wet Sponge" + "\n"
				+ " §c•§r §nDislikes§r: Magma Cream, Magma Block, Lava Bucket, Sponge" + "\n" + " §6•§r §nCombat Style§r: Melee";
		return tooltip;
	}
}
