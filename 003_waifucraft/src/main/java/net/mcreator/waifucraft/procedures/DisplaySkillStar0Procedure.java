/*
 * Returns true when selected_task_skill is 0 or more, so only a negative value or a null entity
 * gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplaySkillStar0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_skill >= 0)
			return true;
		return false;
	}
}
