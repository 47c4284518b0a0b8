/*
 * Tests whether selected_level is from 2 inclusive up to 5 exclusive; a null entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayAffection1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Worked: 2 and 4 pass, while 1 fails the lower bound and 5 fails the upper.
		return (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level < 5 && (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 2;
	}
}
