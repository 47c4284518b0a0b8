/*
 * Builds the affection label from selected_level with DecimalFormat("##"), for example 7 gives
 * "Affection: 7/10". A null entity gives an empty string.
 */
package net.mcreator.waifucraft.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class MenuUntamedValueProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Affection: " + new DecimalFormat("##").format((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level) + "/10";
	}
}
