/*
 * Passes once selected_level is 7 or more, so 6 fails and 7 passes; a null entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayButtonOutfitProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 7;
	}
}
