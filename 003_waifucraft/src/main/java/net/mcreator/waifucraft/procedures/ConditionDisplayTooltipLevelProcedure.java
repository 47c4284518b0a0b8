/*
 * Decides whether the level tooltip shows: a null entity or a player whose selected_level is 10
 * returns false, and any other level returns true.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class ConditionDisplayTooltipLevelProcedure {
public static boolean execute(Entity entity) {
if (entity == null)
return false;
if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level == 10) {
		return false;
	}
		return true;
}
}
