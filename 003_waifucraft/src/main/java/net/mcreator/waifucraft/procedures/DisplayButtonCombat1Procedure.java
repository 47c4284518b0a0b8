/*
 * Reports whether the entity's selected_combat player variable is anything other than 1; a null
 * entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayButtonCombat1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_combat != 1;
	}
}
