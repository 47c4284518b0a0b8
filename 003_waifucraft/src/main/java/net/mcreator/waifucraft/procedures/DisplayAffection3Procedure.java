/*
 * True when selected_level is above 6 and below 9, so 7 and 8 pass while 6 and 9 fail; null gives
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayAffection3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level < 9 && (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level > 6;
	}
}
