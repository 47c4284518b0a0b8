/*
 * Reports whether the entity's attached player variables hold a nyan_timer of 240 or more; a null
 * entity gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayNyanMeter9Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).nyan_timer) >= 240;
	}
}
