/*
 * Passes once selected_level is 5 or more, so 4 fails and 5 passes; a null entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayButtonHeadPatProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 5;
	}
}
