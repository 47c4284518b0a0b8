/*
 * Returns true when the entity's stored player variables have a selected_task_skill of at least 2;
 * a null entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplaySkillStar2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		return (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_skill >= 2);
	}
}
