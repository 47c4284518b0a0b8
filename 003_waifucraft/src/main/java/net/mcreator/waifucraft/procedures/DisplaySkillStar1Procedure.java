/*
 * Returns true when selected_task_skill is at least 1, so a value of 0 fails here but still passes
 * the 0 check.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplaySkillStar1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_skill >= 1)
			return true;
		return false;
	}
}
