/*
 * Returns true only when the entity's ocarina_note is exactly 9; any other value, or a null
 * entity, gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayC2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_note == 9;
	}
}
