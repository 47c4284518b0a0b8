/*
 * Chooses effect tooltip text from the entity's selected_waifu player variable, and null entities
 * and unmatched values give an empty string.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class TooltipTradeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String tooltip = "";
		// Only values 11 and 31 produce text, and each gives effect names with their durations.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 11) {
			tooltip = "§dAqua's Blessing" + "\n" + "§9Undying (10:00)";
		} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 31) {
			tooltip = "§dZero Gravity" + "\n" + "§9Levitation (0:06)" + "\n" + "§9Slow Falling (0:10)";
		} else {
			tooltip = "";
		}
		return tooltip;
	}
}
