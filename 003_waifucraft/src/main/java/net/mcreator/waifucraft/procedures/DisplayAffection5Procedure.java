/*
 * True for any selected_level of 10 or more, with no upper bound; a null entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayAffection5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10;
	}
}
