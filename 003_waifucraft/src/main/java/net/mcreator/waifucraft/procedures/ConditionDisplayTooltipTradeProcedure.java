/*
 * Decides whether the trade tooltip shows by reading selected_waifu from the entity's player
 * variables. It returns true only for 11 or 31, and false for every other value or a null entity.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class ConditionDisplayTooltipTradeProcedure {
public static boolean execute(Entity entity) {
if (entity == null)
return false;
if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 11) {
		return true;
	}
else  if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 31) {
		return true;
	}
		return false;
}
}
