/*
 * Returns one guide bullet about the Golden Bouquet, highlighted by §d.
 */
package net.mcreator.waifucraft.procedures;

public class TooltipBookBouquetProcedure {
	public static String execute() {
		return "• The §dGolden Bouquet§r is liked by every waifu, and will increase their level by 3.";
	}
}
