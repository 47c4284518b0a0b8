/*
 * Builds the affection label from the player variable selected_level. Values below 9 give
 * "Affection: N/10", 9 gives the ring message, and anything above 9 gives an empty string.
 */
package net.mcreator.waifucraft.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class MenuTamedValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level < 9) {
			// The "##" pattern prints no decimal places, so a level of 4 reads "Affection: 4/10".
			return "Affection: " + new DecimalFormat("##").format((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level) + "/10";
		} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level == 9) {
			return "She is ready to accept a ring!";
		} else {
			return "";
		}
	}
}
