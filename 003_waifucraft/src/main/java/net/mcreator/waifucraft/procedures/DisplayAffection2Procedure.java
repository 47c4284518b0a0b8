/*
 * True when selected_level is above 4 and below 7, so 5 and 6 pass while 4 and 7 fail; null gives
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayAffection2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level < 7 && (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level > 4;
	}
}
