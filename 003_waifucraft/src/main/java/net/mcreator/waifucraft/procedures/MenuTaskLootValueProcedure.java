/*
 * Maps the player variable selected_task_skill to a line of text. A value of 2 gives the "excels"
 * message and 1 gives the "okay" one. Every other value, including 0 or negatives, gives the "not
 * very good" one.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class MenuTaskLootValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_skill == 2) {
			return "She excels at this task!";
		} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_skill == 1) {
			return "She is okay at this task.";
		} else {
			return "She is not very good at this task...";
		}
	}
}
